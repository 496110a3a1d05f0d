/*
 * Tests WebViewImpressionTracker through a subclass that supplies a fixed list of web views and
 * records each session it creates. RecordingSession logs prepare calls and keys in one list, so
 * their order is visible, and keeps the configure arguments and added views. The tests cover one
 * session per ad against one shared session, the hash key added when views are registered, and
 * EventPayloads.filterViews dropping obstructed views.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewImpressionTrackerTest {
    // A session that keeps what the tracker gives it.
    static final class RecordingSession extends ImpressionSession {
        final List<String> keys = new ArrayList<>();
        final List<WebView> webViews = new ArrayList<>();
        /**
         * Stays null until configure is called.
         */
        List<Object> configuration;

        @Override
        public void prepare() {
            super.prepare();
            keys.add("(prepare)");
        }

        @Override
        public void configure(String contentId, List<String> obstructions, boolean useContentId, boolean sendAll,
                              boolean trackVisibility, boolean trackOverlays) {
            // The order here fixes the positions asserted in the tests: contentId, obstructions,
            // useContentId, sendAll, trackVisibility, trackOverlays.
            configuration = Arrays.asList(contentId, obstructions, useContentId, sendAll, trackVisibility, trackOverlays);
        }

        @Override
        public void addKey(String key) {
            keys.add(key);
        }

        @Override
        public void addWebViews(List<WebView> views) {
            webViews.addAll(views);
        }
    }

    static final class Tracker extends WebViewImpressionTracker<Object> {
        final List<RecordingSession> sessions = new ArrayList<>();
        final List<WebView> webViews = new ArrayList<>();

        Tracker() {
            super(null);
        }

        @Override
        EventSink<WebView, Object> getViewCollector() {
            return null;
        }

        @Override
        void collectWebViews(Object ad, List<WebView> views) {
            // Copies this tracker's web views into the list the base class passes in.
            views.addAll(webViews);
        }

        @Override
        View findView(Object ad) {
            return null;
        }

        @Override
        ImpressionSession createSession() {
            // Each created session is kept so the tests can count sessions and inspect them.
            RecordingSession session = new RecordingSession();
            sessions.add(session);
            return session;
        }

        @Override
        protected String toPayload(Object ad) {
            return String.valueOf(ad);
        }
    }

    private static WebView webView() {
        return new WebView(RuntimeEnvironment.getApplication());
    }

    // Viewability with asynchronous sending: the report waits on the main Looper, which these tests leave idle.
    private static Tracker tracker(boolean perViewSession, boolean hashEnabled) {
        Tracker tracker = new Tracker();
        // Options is an inner class, so it is created through the tracker instance; trackOverlays
        // is never set and reads false in the configuration check.
        tracker.setOptions(tracker.new Options().setUseViewability(true).setAsyncSend(true)
                .setPerViewSession(perViewSession).setHashEnabled(hashEnabled)
                .setContentId("content").setUseContentId(true).setObstructions(Arrays.asList("overlay"))
                .setSendAll(true).setTrackVisibility(true));
        tracker.webViews.add(webView());
        return tracker;
    }

    @Test
    public void trackImpressionPreparesOneSessionPerAd() {
        Tracker tracker = tracker(true, false);
        tracker.setDelegate(new NoOpEventSink());
        Object first = "first";
        Object second = "second";

        tracker.track(first, "impression");
        tracker.track(second, "impression");
        tracker.track(first, "show");

        // Two distinct ads give two sessions; tracking first again reuses its session, which is
        // prepared again before the new key.
        assertEquals(2, tracker.sessions.size());
        RecordingSession firstSession = tracker.sessions.get(0);
        assertEquals(Arrays.asList("(prepare)", "impression", "(prepare)", "show"), firstSession.keys);
        assertEquals(Arrays.<Object>asList("content", Arrays.asList("overlay"), true, true, true, false),
                firstSession.configuration);
        // The tracker's session id for an ad matches the id its own session reports.
        assertEquals(firstSession.getSessionId(first), tracker.getSessionId(first));
        assertEquals(tracker.sessions.get(1).getSessionId(second), tracker.getSessionId(second));
    }

    @Test
    public void sharedSessionServesEveryAd() {
        Tracker tracker = tracker(false, false);
        // These options replace the earlier ones, so useContentId falls back to false, checked at
        // index 2 below.
        tracker.setOptions(tracker.new Options().setUseViewability(true).setAsyncSend(true).setContentId(""));
        tracker.track("first", "impression");
        tracker.track("second", "impression");

        // Without per-view sessions both ads share one session, yet each ad still gets its own
        // session id.
        assertEquals(1, tracker.sessions.size());
        RecordingSession session = tracker.sessions.get(0);
        assertEquals(Arrays.asList("(prepare)", "impression", "(prepare)", "impression"), session.keys);
        assertEquals(false, session.configuration.get(2));
        assertEquals(session.getSessionId("second"), tracker.getSessionId("second"));
        assertNotEquals(tracker.getSessionId("first"), tracker.getSessionId("second"));
    }

    @Test
    public void registerViewsAddsTheViewsAndTheFirstOnesHash() {
        Tracker tracker = tracker(true, true);
        tracker.track("ad", "impression");
        List<WebView> views = Arrays.asList(webView(), webView());

        // With hashing on, the views are added, plus a key made of the first view's hashCode in
        // hex.
        tracker.registerViews("ad", views);

        RecordingSession session = tracker.sessions.get(0);
        assertEquals(views, session.webViews);
        assertEquals(Arrays.asList("(prepare)", "impression", Integer.toHexString(views.get(0).hashCode())), session.keys);

        Tracker plain = tracker(true, false);
        plain.track("ad", "impression");
        plain.registerViews("ad", views);
        // Without hashing, registering views adds no key.
        assertEquals(Arrays.asList("(prepare)", "impression"), plain.sessions.get(0).keys);
    }

    @Test
    public void filterViewsLeavesOutObstructions() {
        WebView visible = webView();
        WebView covered = webView();
        assertEquals(Arrays.asList(visible),
                EventPayloads.filterViews(Arrays.asList(covered, visible), Collections.<View>singletonList(covered)));
        assertTrue(EventPayloads.filterViews(Arrays.asList(covered), Collections.<View>singletonList(covered)).isEmpty());
    }
}
