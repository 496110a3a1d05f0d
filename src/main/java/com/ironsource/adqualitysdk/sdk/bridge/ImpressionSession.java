package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * One impression tracking session: its options, keys and web views, and the ids of its ads.
 */
public class ImpressionSession {
    private String id = UUID.randomUUID().toString();
    private Map<Object, String> adIds = new WeakHashMap<>();
    private List<String> keys = new ArrayList<>();
    private List<WebView> webViews = new ArrayList<>();
    private EventSink viewCollector;
    private String contentId;
    private List<String> obstructions;
    private boolean useContentId;
    private boolean sendAll;
    private boolean trackVisibility;
    private boolean trackOverlays;

    // Starts a new impression: the keys and web views of the last one are dropped.
    public void prepare() {
        this.keys.clear();
        this.webViews.clear();
    }

    public void configure(String contentId, List<String> obstructions, boolean useContentId, boolean sendAll,
                          boolean trackVisibility, boolean trackOverlays) {
        this.contentId = contentId;
        this.obstructions = obstructions;
        this.useContentId = useContentId;
        this.sendAll = sendAll;
        this.trackVisibility = trackVisibility;
        this.trackOverlays = trackOverlays;
    }

    public void addKey(String key) {
        this.keys.add(key);
    }

    public void addWebViews(List<WebView> views) {
        this.webViews.addAll(views);
    }

    public void setViewCollector(EventSink viewCollector) {
        this.viewCollector = viewCollector;
    }

    public final String getId() {
        return this.id;
    }

    // The id of that ad within this session.
    public final synchronized String getSessionId(Object ad) {
        String adId = this.adIds.get(ad);
        if (adId == null) {
            adId = UUID.randomUUID().toString();
            this.adIds.put(ad, adId);
        }
        return adId;
    }
}
