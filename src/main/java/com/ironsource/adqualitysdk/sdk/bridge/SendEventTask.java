/*
 * Packs a tracker, an ad, its web views and a report so that running the task registers the views
 * with the tracker and then reports the impression.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * Registers an ad's web views and reports its impression, on the Dispatcher's handler.
 */
final class SendEventTask<T> extends Task {
    private WebViewImpressionTracker<T> tracker;
    private T ad;
    private List<WebView> webViews;
    private JSONObject report;

    SendEventTask(WebViewImpressionTracker<T> tracker, T ad, List<WebView> webViews, JSONObject report) {
        this.tracker = tracker;
        this.ad = ad;
        this.webViews = webViews;
        this.report = report;
    }

    @Override
    public final void execute() {
        this.tracker.registerViews(this.ad, this.webViews);
        // Needs at least one web view: the impression is reported against the first one, after
        // registration.
        this.tracker.reportImpression(this.report, this.webViews.get(0), this.ad);
    }
}
