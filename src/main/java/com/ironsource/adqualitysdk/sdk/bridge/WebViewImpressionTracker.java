package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Base class for WebView-based impression trackers.
 */
public abstract class WebViewImpressionTracker<T> extends AbstractEventReporter {
    private Map<T, ImpressionSession> sessions = new WeakHashMap<>();
    private ImpressionSession sharedSession;
    private WebViewImpressionTracker<T>.Options options = new Options();
    private ObstructionProvider obstructionProvider;

    /**
     * Constructor
     *
     * @param obstructionProvider source of obstructions per ad, may be null
     */
    public WebViewImpressionTracker(ObstructionProvider obstructionProvider) {
        this.obstructionProvider = obstructionProvider;
    }

    final void registerViews(T adConfig, List<WebView> views) {
        ImpressionSession session = options.perViewSession ? sessions.get(adConfig) : sharedSession;
        session.addWebViews(views);

        if (options.hashEnabled) {
            session.addKey(Integer.toHexString(views.get(0).hashCode()));
        }
    }

    final void setObstructionProvider(ObstructionProvider obstructionProvider) {
        this.obstructionProvider = obstructionProvider;
    }

    void sendWithViews(T adConfig) {
        ImpressionSession session = options.perViewSession ? sessions.get(adConfig) : sharedSession;
        final String sessionId = session.getId();
        reportFailure(new JSONObject(), sessionId, adConfig);
    }

    abstract EventSink<WebView, T> getViewCollector();

    final void setOptions(Options options) {
        this.options = options;
    }

    abstract void collectWebViews(T adConfig, List<WebView> views);

    abstract View findView(T adConfig);

    abstract ImpressionSession createSession();

    void track(T adConfig, String eventName) {
        trackImpression(new JSONObject(), adConfig, eventName);
    }

    protected final String getSessionId(Object obj) {
        final ImpressionSession session = options.perViewSession ? sessions.get(obj) : sharedSession;
        return session.getSessionId(obj);
    }

    public final void sendEvent(JSONObject report, Object webView, Object adConfig) {
        super.reportClose(report, (WebView) webView, (T) adConfig);
    }

    final void trackImpression(JSONObject customReport, final T adConfig, String eventName) {
        boolean enableUserData = options.useContentId && !TextUtils.isEmpty(options.contentId);

        ImpressionSession session = options.perViewSession ? sessions.get(adConfig) : sharedSession;
        if (session == null) {
            session = createSession();
            if (options.perViewSession) {
                sessions.put(adConfig, session);
            } else {
                sharedSession = session;
            }
            session.setViewCollector(getViewCollector());
        }
        session.prepare();
        session.configure(options.contentId, options.obstructions, enableUserData, options.sendAll, options.trackVisibility, options.trackOverlays);
        session.addKey(eventName);

        if (!options.useViewability) {
            super.reportImpression(customReport, null, adConfig);
            return;
        }

        ArrayList<WebView> webViews = new ArrayList<>();
        collectWebViews(adConfig, webViews);
        final List<View> finalObstructions = obstructionProvider != null ? obstructionProvider.getObstructions(adConfig) : new ArrayList<View>();

        List<WebView> finalWebviews = EventPayloads.filterViews(webViews, finalObstructions);
        if (finalWebviews.isEmpty() || options.forceSend) {
            View view = findView(adConfig);
            if (view != null) {
                final WebViewImpressionTracker<T> impressionTracker = this;
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    private static final long KEY_SEED = -7168586014285265310L;
                    private static final int KEY_MASK = 0;
                    private static final char KEY_CHAR = 0;

                    private String decrypt(String state, String input, String key, char keyMask, int stateOffset) {
                        char[] keyInit = key != null ? key.toCharArray() : null;
                        char[] inputChars = input != null ? input.toCharArray() : null;
                        char[] stateInit = state != null ? state.toCharArray() : null;
                        synchronized (IntArrayUtils.lock) {
                            char[] keyChars = keyInit.clone();
                            char[] stateChars = stateInit.clone();
                            keyChars[0] = (char) (keyMask ^ keyChars[0]);
                            stateChars[2] += (char) stateOffset;
                            int length = inputChars.length;
                            char[] output = new char[length];
                            IntArrayUtils.index = 0;
                            while (true) {
                                int index = IntArrayUtils.index;
                                if (index >= length) {
                                    return new String(output);
                                }
                                int source = (index + 2) % 4;
                                int target = (index + 3) % 4;
                                int scaled = keyChars[index % 4] * 32718;
                                char stateChar = stateChars[source];
                                char current = (char) ((scaled + stateChar) % 65535);
                                IntArrayUtils.last = current;
                                stateChars[target] = (char) ((keyChars[target] * 32718 + stateChar) / 65535);
                                keyChars[target] = current;
                                int position = IntArrayUtils.index;
                                output[position] = (char) (current ^ inputChars[position] ^ KEY_SEED ^ KEY_MASK ^ KEY_CHAR);
                                IntArrayUtils.index = position + 1;
                            }
                        }
                    }

                    @Override
                    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        try {
                            List<WebView> webviews = new ArrayList<>();
                            impressionTracker.collectWebViews(adConfig, webviews);
                            if (!webviews.isEmpty()) {
                                View trackedView = impressionTracker.findView(adConfig);
                                // with force send the listener stays attached
                                if (trackedView != null && !impressionTracker.options.forceSend) {
                                    trackedView.removeOnLayoutChangeListener(this);
                                }
                                impressionTracker.registerViews(adConfig, webviews);
                                impressionTracker.reportClick(new JSONObject(), webviews.get(0), adConfig);
                            }
                        } catch (Throwable t) {
                            String tag = decrypt("",
                                    "",
                                    "", (char) (TextUtils.getCapsMode("", 0, 0) + 45269),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) - 710729320).intern();
                            char keyMask = (char) (-1 - android.os.Process.getGidForName(""));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ErrorLog.logError(tag,
                                    decrypt("",
                                    "",
                                    "", keyMask,
                                    -1308618882 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), t);
                        }
                    }
                });
            }

            if (finalWebviews.isEmpty()) {
                super.reportImpression(customReport, null, adConfig);
                return;
            }
        }

        if (!options.asyncSend) {
            registerViews(adConfig, finalWebviews);
            super.reportImpression(customReport, finalWebviews.get(0), adConfig);
        } else {
            Dispatcher.getHandler().post(new SendEventTask<>(this, adConfig, finalWebviews, customReport));
        }
    }

    /**
     * Settings of the impression tracker.
     */
    public class Options {
        protected List<String> extraParams = new ArrayList<>();
        private boolean trackVisibility;
        private boolean perViewSession;
        private boolean useViewability;
        private boolean trackOverlays;
        private String contentId;
        private boolean useContentId;
        private boolean asyncSend;
        private boolean sendAll;
        private boolean forceSend;
        private boolean hashEnabled;
        private List<String> obstructions;

        /**
         * @param trackOverlays passed to the session configuration
         * @return The same configuration class, that can be adjusted further
         */
        public final WebViewImpressionTracker<T>.Options setTrackOverlays(boolean trackOverlays) {
            this.trackOverlays = trackOverlays;
            return this;
        }

        /**
         * @param extraParams extra params; null keeps the current list
         * @return The same configuration class, that can be adjusted further
         */
        public final WebViewImpressionTracker<T>.Options setExtraParams(List<String> extraParams) {
            if (extraParams != null) {
                this.extraParams = extraParams;
            }
            return this;
        }

        /**
         * @param sendAll passed to the session configuration
         * @return The same configuration class, that can be adjusted further.
         */
        public final WebViewImpressionTracker<T>.Options setSendAll(boolean sendAll) {
            this.sendAll = sendAll;
            return this;
        }

        /**
         * @param obstructions passed to the session configuration
         * @return The same configuration class, that can be adjusted further.
         */
        public final WebViewImpressionTracker<T>.Options setObstructions(List<String> obstructions) {
            this.obstructions = obstructions;
            return this;
        }

        /**
         * @param enableLoadHash adds the hash of the first WebView as a session key
         * @return The same configuration class, that can be adjusted further.
         */
        public final WebViewImpressionTracker<T>.Options setHashEnabled(boolean enableLoadHash) {
            this.hashEnabled = enableLoadHash;
            return this;
        }

        /**
         * @param contentId content id passed to the session configuration
         * @return The same configuration class, that can be adjusted further.
         */
        public final WebViewImpressionTracker<T>.Options setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        /**
         * @param useContentId whether a non-empty content id is used
         * @return The same configuration class, that can be adjusted further
         */
        public final WebViewImpressionTracker<T>.Options setUseContentId(boolean useContentId) {
            this.useContentId = useContentId;
            return this;
        }

        /**
         * @param useViewability true means WebViews are collected and filtered, false - no
         * @return The same configuration class, that can be adjusted further.
         */
        public final WebViewImpressionTracker<T>.Options setUseViewability(boolean useViewability) {
            this.useViewability = useViewability;
            return this;
        }

        /**
         * @param asyncSend send events through the handler
         * @return The same configuration class, that can be adjusted further.
         */
        public final WebViewImpressionTracker<T>.Options setAsyncSend(boolean asyncSend) {
            this.asyncSend = asyncSend;
            return this;
        }

        /**
         * Enable using different ImpressionSession for distinct adConfigs.
         *
         * @param newSession true means one session per adConfig
         * @return The same configuration class, that can be adjusted further.
         */
        public final WebViewImpressionTracker<T>.Options setPerViewSession(boolean newSession) {
            this.perViewSession = newSession;
            return this;
        }

        /**
         * @param forceSend true keeps listening to layout changes even when WebViews were found
         * @return The same configuration class, that can be adjusted further.
         */
        public final WebViewImpressionTracker<T>.Options setForceSend(boolean forceSend) {
            this.forceSend = forceSend;
            return this;
        }

        /**
         * @param trackVisibility passed to the session configuration
         * @return The same configuration class, that can be adjusted further.
         */
        public final WebViewImpressionTracker<T>.Options setTrackVisibility(boolean trackVisibility) {
            this.trackVisibility = trackVisibility;
            return this;
        }
    }
}
