/*
 * Checks how a Subscription from its Builder decides whether to take an event, given as a
 * FieldAccess that pairs a declared field of Ad with an Ad instance. exactType and assignableFrom
 * test the field's declared type, while instanceOf tests the instance. A matching event runs the
 * handler, a two-parameter function that receives the event and the first extra argument, and the
 * handler's result decides the return value of handle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    static class Ad {
        String title = "banner";
        /**
         * Declared as Object although it holds an Integer, so type matchers see Object, not the
         * value's class.
         */
        Object extra = 7;
    }

    static final class VideoAd extends Ad {
    }

    private final AdUnitGroup group = new AdUnitGroup(null);

    private static FieldAccess event(String field, Ad ad) throws Exception {
        // The field is looked up on Ad even for a VideoAd instance, since both fields are declared
        // there.
        return new FieldAccess(Ad.class.getDeclaredField(field), ad);
    }

    // function (event, x) { seen.add([event, x]); return result }
    private static ModuleHandler handler(final List<Object> seen, final Object result) throws Exception {
        // Actions.function binds the call's arguments to the parameter names event and x, which
        // the body then reads back from the group.
        return Actions.function("onEvent", Actions.of((g, c) -> {
            seen.add(g.get("event"));
            seen.add(g.get("x"));
            return result;
        }), "event", "x");
    }

    @Test
    public void matchingEventRunsTheHandler() throws Exception {
        List<Object> seen = new ArrayList<>();
        Subscription subscription = new Subscription.Builder().exactType(String.class).handler(handler(seen, "taken")).build();
        FieldAccess title = event("title", new Ad());

        // The handler sees the FieldAccess as event and the first list element "arg" as x.
        assertTrue(subscription.handle(title, group, null, Arrays.<Object>asList("arg")));
        assertEquals(Arrays.asList(title, "arg"), seen);

        // extra is declared Object, so exactType(String) fails, the handler never runs, and seen
        // stays at 2.
        assertFalse(subscription.handle(event("extra", new Ad()), group, null, Arrays.<Object>asList("arg")));
        assertEquals(2, seen.size());
    }

    @Test
    public void matchersCheckTheFieldTypeOrTheInstance() throws Exception {
        // exactType wants String itself; CharSequence.isAssignableFrom(String) is what makes the
        // next line pass.
        assertFalse(new Subscription.Builder().exactType(CharSequence.class).build().handle(event("title", new Ad()), group, null, new ArrayList<>()));
        assertTrue(new Subscription.Builder().assignableFrom(CharSequence.class).build().handle(event("title", new Ad()), group, null, new ArrayList<>()));
        // Integer is not assignable from the declared type Object, even though the value is 7.
        assertFalse(new Subscription.Builder().assignableFrom(Integer.class).build().handle(event("extra", new Ad()), group, null, new ArrayList<>()));

        Subscription videos = new Subscription.Builder().instanceOf(VideoAd.class).build();
        assertTrue(videos.handle(event("title", new VideoAd()), group, null, new ArrayList<>()));
        assertFalse(videos.handle(event("title", new Ad()), group, null, new ArrayList<>()));
    }

    @Test
    public void handlerResultDecidesWhetherTheEventWasTaken() throws Exception {
        List<Object> seen = new ArrayList<>();
        assertFalse(new Subscription.Builder().instanceOf(Ad.class).handler(handler(seen, false)).build()
                .handle(event("title", new Ad()), group, null, new ArrayList<>()));
        assertFalse(new Subscription.Builder().handler(handler(seen, null)).build()
                .handle(event("title", new Ad()), group, null, new ArrayList<>()));
        // Both handlers ran (two entries each), yet false and null each count as not taken.
        assertEquals(4, seen.size());
        // With no matcher and no handler, any event is taken.
        assertTrue(new Subscription.Builder().build().handle(event("extra", new Ad()), group, null, new ArrayList<>()));
    }
}
