/*
 * Checks BridgeCommands scheduling against the Robolectric main looper, whose clock only moves
 * when the test idles it: a plain call runs at once, a queued one waits for the looper, a delayed
 * one runs once after its delay, a timed one repeats each period until stopped, and stop and
 * cancel take the Task itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeCommandsTest {
    /**
     * JUnit makes a new instance per test, so commands, group and calls start empty each time.
     */
    private final BridgeCommands commands = new BridgeCommands();
    private final AdUnitGroup group = new AdUnitGroup(null);
    private final List<List<Object>> calls = new ArrayList<>();

    // function (task, a, b) { calls.add([task, a, b]) }
    private ModuleHandler recorder() throws Exception {
        // The function records the task it is given and its next two arguments; a missing argument
        // stays unbound and reads as null.
        return Actions.function("record",
                Actions.of((g, c) -> calls.add(Arrays.asList(g.get("task"), g.get("a"), g.get("b")))), "task", "a", "b");
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void runsQueuesAndDelaysScriptFunctions() throws Exception {
        ModuleHandler handler = recorder();

        // Runs before the call returns; the function sees the Task first, then x and y, while the
        // 0 after the handler is not passed on.
        commands.dispatchPlain(null, new ArrayList<Object>(Arrays.asList(handler, 0, "x", "y")), group);
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).get(0) instanceof Task);
        assertEquals(Arrays.asList("x", "y"), calls.get(0).subList(1, 3));

        // Queued work waits until the looper idles, so calls stays at 1 until idle(); with only
        // one argument, b reads null.
        commands.dispatchQueued(null, new ArrayList<Object>(Arrays.asList(handler, "only")), group);
        assertEquals(1, calls.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("only", null), calls.get(1).subList(1, 3));

        // Delay 100: nothing at 99 ms, one run at 100 ms, and no repeat in the next second.
        commands.dispatchDelayed(null, new ArrayList<Object>(Arrays.asList(handler, 100, "late")), group);
        idleFor(99);
        assertEquals(2, calls.size());
        idleFor(1);
        assertEquals(3, calls.size());
        idleFor(1000);
        assertEquals(3, calls.size());
    }

    @Test
    public void timedRunsEveryPeriodUntilItStopsItself() throws Exception {
        final List<Object> tasks = new ArrayList<>();
        ModuleHandler selfStopping = Actions.function("tick", Actions.of((g, c) -> {
            tasks.add(g.get("task"));
            // limit is the run count at which the function stops its own task.
            if (tasks.size() == (Integer) g.get("limit")) {
                commands.dispatchStop(c, new ArrayList<Object>(Arrays.asList(g.get("task"))), g);
            }
            return null;
        }), "task", "limit");

        // Period 50: no run by 49 ms, then runs at 50, 100 and 150 ms, the third of which stops
        // the task.
        commands.dispatchTimed(null, new ArrayList<Object>(Arrays.asList(selfStopping, 50, 3)), group);
        idleFor(49);
        assertTrue(tasks.isEmpty());
        idleFor(101);
        assertEquals(3, tasks.size());
        idleFor(500);
        assertEquals(3, tasks.size());
        // Each run gets the same Task object, which is what lets the function stop itself.
        assertSame(tasks.get(0), tasks.get(2));
    }

    @Test
    public void stopAndCancelTakeTheTaskItself() {
        final int[] runs = new int[1];
        Task task = new Task() {
            @Override
            public void execute() {
                runs[0]++;
            }
        };
        // Period 10 over 20 ms gives two runs, at 10 and 20.
        commands.dispatchTimed(null, new ArrayList<Object>(Arrays.asList(task, 10)), group);
        idleFor(20);
        assertEquals(2, runs[0]);
        commands.dispatchStop(null, new ArrayList<Object>(Arrays.asList(task)), group);
        idleFor(100);
        assertEquals(2, runs[0]);

        // Cancelling right after scheduling keeps the delayed run from happening, so the count
        // stays 2.
        commands.dispatchDelayed(null, new ArrayList<Object>(Arrays.asList(task, 10)), group);
        commands.dispatchCancel(null, new ArrayList<Object>(Arrays.asList(task)), group);
        idleFor(100);
        assertEquals(2, runs[0]);
    }
}
