/*
 * Creates empty JSON payloads and filters a list of web views by removing those found among the
 * obstructions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class EventPayloads {
    static JSONObject defaultPayload() {
        return new JSONObject();
    }

    // The web views that are not obstructions.
    static List<WebView> filterViews(List<WebView> webViews, List<View> obstructions) {
        // Matching uses List.contains, so it relies on equals; input order is kept, and duplicates
        // in webViews are kept.
        List<WebView> views = new ArrayList<>();
        for (WebView webView : webViews) {
            if (!obstructions.contains(webView)) {
                views.add(webView);
            }
        }
        return views;
    }
}
