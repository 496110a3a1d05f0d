/*
 * Runs a short tour: interprets a counting loop and a try/catch built from Step and Action
 * objects, schedules one script function both queued and timed on the Robolectric main looper,
 * calls MatchFunctions, and passes a FieldAccess event to a Subscription; every result is printed
 * rather than checked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A short tour, run under Robolectric: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Its String field title is the target of the FieldAccess event built at the end.
     */
    static class Ad {
        String title = "banner";
    }

    @Test
    public void run() throws Exception {
        // { total = 0; for (i = 1; i < 100; i++) { if (i > 4) break; total += i; } try { throw } catch (e) { caught = e } }
        AdUnitGroup group = new AdUnitGroup(null);
        // The loop body: with i above 4 it returns the outcome of a BreakStep, otherwise it adds i
        // to total.
        Step body = new WrapperStep(Actions.of((g, c) -> {
            if ((Integer) g.get("i") > 4) {
                return new BreakStep().execute(g, c);
            }
            g.put("total", (Integer) g.get("total") + (Integer) g.get("i"));
            return null;
        }));
        ListStep script = new ListStep(Arrays.asList(
                Actions.set("total", (g, c) -> 0),
                new ForStep(Actions.set("i", (g, c) -> 1), Actions.of((g, c) -> (Integer) g.get("i") < 100),
                        Actions.set("i", (g, c) -> (Integer) g.get("i") + 1), body),
                new CatchStep(new ListStep(Arrays.asList(Actions.of((g, c) -> {
                    // Writes to the outer group directly so the caught value can be read from it
                    // after execute, whatever group the catch body runs in.
                    throw new IllegalStateException("thrown in try");
                }))), new ListStep(Arrays.asList(Actions.of((g, c) -> group.put("caught", g.get("e"))))),
                        new KeyedAction("e"))));
        // No CallContext is needed here, so null is passed.
        script.execute(group, null);
        System.out.println("loop: total=" + group.get("total") + " i=" + group.get("i"));
        System.out.println("catch: " + group.get("caught"));

        // function tick(task, name) { log(name); on the fourth call, stop(task) }: queued once, and scheduled every 100 ms
        BridgeCommands commands = new BridgeCommands();
        final List<String> log = new ArrayList<>();
        ModuleHandler tick = Actions.function("tick", Actions.of((g, c) -> {
            // Each log entry joins the name with the looper clock, showing when each run happened.
            log.add(g.get("name") + "@" + android.os.SystemClock.uptimeMillis());
            // The queued run comes first, at the first idle; the timed task then runs at 100, 200
            // and 300 ms, so the fourth entry is the timed task stopping itself within the one
            // second of idling.
            if (log.size() == 4) {
                commands.dispatchStop(c, new ArrayList<Object>(Arrays.asList(g.get("task"))), g);
            }
            return null;
        }), "task", "name");
        commands.dispatchQueued(null, new ArrayList<Object>(Arrays.asList(tick, "queued")), group);
        commands.dispatchTimed(null, new ArrayList<Object>(Arrays.asList(tick, 100, "timed")), group);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("tasks: " + log);

        // Version order gives a positive result, as part 10 is numerically above 9.
        System.out.println("compareStrings(1.10, 1.9): " + MatchFunctions.compareStrings(Arrays.<Object>asList("1.10", "1.9")));
        // Splits at either separator, giving a, b and c.
        System.out.println("splitStrings: " + MatchFunctions.splitStrings(Arrays.<Object>asList("a,b;c", Arrays.asList(",", ";"))));
        // false makes the match case-insensitive, so "world" finds World.
        System.out.println("matchString: " + MatchFunctions.matchString(Arrays.<Object>asList("Hello World", "world", false)));
        // \d+ and ad occur in ad_123 while x does not, so two expressions come back, under the
        // limit of 5.
        System.out.println("findMatches: " + MatchFunctions.findMatches(Arrays.<Object>asList("ad_123", Arrays.asList("\\d+", "x", "ad"), 5)));

        // Accepts events whose type is exactly String; the title field is a String.
        Subscription subscription = new Subscription.Builder().exactType(String.class)
                .handler(Actions.function("onTitle", Actions.of((g, c) -> {
                    FieldAccess event = (FieldAccess) g.get("event");
                    System.out.println("handler got field " + event.getTarget().getName());
                    // true is a value Result counts as taken (not null, not false).
                    return true;
                }), "event")).build();
        boolean taken = subscription.handle(new FieldAccess(Ad.class.getDeclaredField("title"), new Ad()), group, null,
                new ArrayList<>());
        System.out.println("subscription took the event: " + taken);
    }
}
