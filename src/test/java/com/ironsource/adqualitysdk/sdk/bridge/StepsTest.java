/*
 * Runs the bridge's script steps (a for loop, a try/catch, a wrapper around one action and a list
 * of steps) against an AdUnitGroup that serves as their variable store, then checks the values
 * left in it. Actions are built from lambdas with Actions.of and Actions.set, and Declare stands
 * in for a variable declaration inside a list. The last test pins equals and hashCode so that
 * steps built from the same parts compare equal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepsTest {
    // A declaration: names its key, and binds it to 0 when it runs.
    private static final class Declare extends Action implements Holder {
        /**
         * Name the list hands to the group when this declaration is reached.
         */
        private final String key;

        Declare(String key) {
            this.key = key;
        }

        @Override
        public KeyedAction getKeyedAction() {
            // A new KeyedAction is built on each call; the catch tests expect two KeyedActions of
            // the same name to make CatchSteps unequal.
            return new KeyedAction(this.key);
        }

        @Override
        public Result apply(AdUnitGroup adUnitGroup, CallContext callContext) {
            adUnitGroup.put(this.key, 0);
            return new Result(null);
        }
    }

    /**
     * The cast demands an Integer, and unboxing into int throws NullPointerException if get yields
     * null.
     */
    private static int intOf(AdUnitGroup group, String key) {
        return (Integer) group.get(key);
    }

    @Test
    public void blockRunsForLoopThatBreaks() {
        final List<String> keysSeen = new ArrayList<>();
        // The override records the first key of each setKeys call, together with whether the group
        // already holds that key at that moment.
        AdUnitGroup group = new AdUnitGroup(null) {
            @Override
            public void setKeys(List<String> keys) {
                keysSeen.add(keys.get(0) + (containsKey(keys.get(0)) ? "=bound" : "=unbound"));
            }
        };
        // sum = 0; for (i = 0; i < 10; i++) { if (i == 3) break; sum += i; }
        Step body = new WrapperStep(Actions.of((g, c) -> {
            if (intOf(g, "i") == 3) {
                // Break is signalled by returning the Result of a BreakStep run inside the action,
                // not by throwing.
                return new BreakStep().execute(g, c);
            }
            g.put("sum", intOf(g, "sum") + intOf(g, "i"));
            return null;
        }));
        // Argument order is initializer, condition, update, body. Trace: i=0 gives sum 0, i=1
        // gives sum 1, i=2 gives sum 3, and at i=3 the body breaks before the update, so i stays
        // 3.
        ForStep loop = new ForStep(Actions.set("i", (g, c) -> 0),
                Actions.of((g, c) -> intOf(g, "i") < 10),
                Actions.set("i", (g, c) -> intOf(g, "i") + 1), body);
        new ListStep(Arrays.asList(new Declare("sum"), new KeyedAction("sum"), loop)).execute(group, null);

        assertEquals(3, intOf(group, "sum"));
        assertEquals(3, intOf(group, "i"));
        // setKeys is seen twice for sum: first while it is still unbound, then once Declare has
        // bound it.
        assertEquals(Arrays.asList("sum=unbound", "sum=bound"), keysSeen);
    }

    @Test
    public void loopStopsAtDirectBreakAndSkipsBodyWhenConditionFails() {
        AdUnitGroup group = new AdUnitGroup(null);
        Action count = Actions.set("updates", (g, c) -> intOf(g, "updates") + 1);

        // A bare BreakStep body stops the first pass, so the update never runs and updates stays
        // at the initial 0.
        new ForStep(Actions.set("updates", (g, c) -> 0), Actions.of((g, c) -> true), count, new BreakStep())
                .execute(group, null);
        assertEquals(0, intOf(group, "updates"));

        final List<String> ran = new ArrayList<>();
        // With a false condition the initializer still runs (updates becomes 5), but the body and
        // update never do.
        new ForStep(Actions.set("updates", (g, c) -> 5), Actions.of((g, c) -> false), count,
                new WrapperStep(Actions.of((g, c) -> ran.add("body")))).execute(group, null);
        assertEquals(5, intOf(group, "updates"));
        assertTrue(ran.isEmpty());

        // No initializer: the loop runs from the group's own values.
        group.put("updates", 8);
        // From 8 the body runs, the update makes 9, the body runs, the update makes 10, and 10 <
        // 10 ends it: two bodies.
        new ForStep(null, Actions.of((g, c) -> intOf(g, "updates") < 10), count,
                new WrapperStep(Actions.of((g, c) -> ran.add("body")))).execute(group, null);
        assertEquals(10, intOf(group, "updates"));
        assertEquals(2, ran.size());
    }

    @Test
    public void catchBindsTheErrorAndSeesOuterValues() {
        final IllegalStateException error = new IllegalStateException("boom");
        AdUnitGroup group = new AdUnitGroup(null);
        group.put("outer", "kept");
        final List<Object> seen = new ArrayList<>();
        ListStep tryBlock = new ListStep(Arrays.asList(
                Actions.set("local", (g, c) -> 1),
                Actions.of((g, c) -> {
                    throw error;
                })));
        ListStep catchBlock = new ListStep(Arrays.asList(Actions.of((g, c) -> {
            // Inside the catch block, e holds the very exception thrown, outer values are visible,
            // and local from the try block reads as null.
            seen.add(g.get("e"));
            seen.add(g.get("outer"));
            return seen.add(g.get("local"));
        })));

        // The caught run still reports failure, and neither the try block's local nor the error
        // name is left in the group afterwards.
        Result result = new CatchStep(tryBlock, catchBlock, new KeyedAction("e")).execute(group, null);

        assertTrue(result.isFailure());
        assertEquals(Arrays.asList(error, "kept", null), seen);
        assertFalse(group.containsKey("local"));
        assertFalse(group.containsKey("e"));
    }

    @Test
    public void catchWithoutCatchBlockSwallowsTheError() {
        ListStep tryBlock = new ListStep(Arrays.asList(Actions.of((g, c) -> {
            throw new IllegalStateException();
        })));
        // With no catch block and no error name, the error is swallowed rather than thrown, and
        // the step still reports failure.
        assertTrue(new CatchStep(tryBlock, null, null).execute(new AdUnitGroup(null), null).isFailure());

        // A catch block without a name for the error still runs, with nothing bound.
        final List<Object> seen = new ArrayList<>();
        new CatchStep(tryBlock, new ListStep(Arrays.asList(Actions.of((g, c) -> seen.add(g.size())))), null)
                .execute(new AdUnitGroup(null), null);
        // Size 0 shows that no name was bound for the error.
        assertEquals(Arrays.asList(0), seen);
    }

    @Test
    public void wrapperGivesItsActionsResult() {
        Result result = new WrapperStep(Actions.of((g, c) -> g.get("x")))
                .execute(new AdUnitGroup(new HashMap<String, Object>() {{ put("x", "value"); }}, null), null);
        // A wrapper whose action returns a value gives a Result whose execute() is true; a null
        // action gives a failure.
        assertTrue(result.execute());
        assertTrue(new WrapperStep(null).execute(new AdUnitGroup(null), null).isFailure());
    }

    @Test
    public void stepsCompareTheirParts() {
        Action a = Actions.of((g, c) -> 1);
        Action b = Actions.of((g, c) -> 2);
        Step body = new WrapperStep(a);
        ListStep list = new ListStep(Arrays.asList(a));
        KeyedAction key = new KeyedAction("e");

        assertEquals(new ForStep(a, b, null, body), new ForStep(a, b, null, body));
        assertEquals(new ForStep(a, b, a, body).hashCode(), new ForStep(a, b, a, body).hashCode());
        // Changing the condition or the update part alone breaks equality; a null update compares
        // equal to a null update.
        assertNotEquals(new ForStep(a, b, null, body), new ForStep(a, a, null, body));
        assertNotEquals(new ForStep(a, b, a, body), new ForStep(a, b, b, body));

        assertEquals(new CatchStep(list, list, key), new CatchStep(list, list, key));
        assertEquals(new CatchStep(list, null, key).hashCode(), new CatchStep(list, null, key).hashCode());
        assertNotEquals(new CatchStep(list, list, key), new CatchStep(list, list, new KeyedAction("e")));

        assertEquals(new WrapperStep(a), new WrapperStep(a));
        // A wrapper's hash is its action's hash, and a null action hashes to 0.
        assertEquals(new WrapperStep(a).hashCode(), a.hashCode());
        assertNotEquals(new WrapperStep(a), new WrapperStep(b));
        assertEquals(new WrapperStep(null), new WrapperStep(null));
        assertEquals(0, new WrapperStep(null).hashCode());
    }
}
