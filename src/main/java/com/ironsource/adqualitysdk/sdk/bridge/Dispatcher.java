/*
 * Static helpers that run a Task either inline or through a Handler on the main Looper, created on
 * first use. Tasks can be posted once, delayed, or repeated. The repeating map ties each scheduled
 * task to its current Runnable so that stop can find and remove it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs tasks now, or on the main Looper: queued, delayed, or repeated until stopped.
 */
final class Dispatcher {
    private static Handler handler;
    private static Map<Task, Runnable> repeating = new ConcurrentHashMap<>();

    static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    static void run(Task task) {
        task.run();
    }

    static void queue(Task task) {
        getHandler().post(task);
    }

    static void delay(Task task, long ms) {
        getHandler().postDelayed(task, ms);
    }

    // Runs the task every ms until stop(task).
    static void schedule(final Task task, final long ms) {
        Runnable repeat = new Runnable() {
            @Override
            public void run() {
                task.run();
                // This identity check ends the chain once stop has removed the task, or once
                // schedule is called again for the same task, because the map then holds a
                // different Runnable. Without it, an old chain would keep reposting itself.
                if (repeating.get(task) == this) {
                    getHandler().postDelayed(this, ms);
                }
            }
        };
        repeating.put(task, repeat);
        getHandler().postDelayed(repeat, ms);
    }

    static void stop(Task task) {
        Runnable repeat = repeating.remove(task);
        if (repeat != null) {
            getHandler().removeCallbacks(repeat);
        }
    }

    static void cancel(Task task) {
        getHandler().removeCallbacks(task);
    }
}
