/*
 * Builds a TaskManager from a ContextWrapper around the test Application, an empty Settings and a
 * stub State, with null for its other two inputs. It checks that the getters answer from those
 * inputs, then that dispatching an event and disposing complete without error once the main Looper
 * has run its pending work.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Looper;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {
    @Test
    public void answersFromWhatItWasGiven() {
        Application application = RuntimeEnvironment.getApplication();
        Settings settings = new Settings() {
        };
        State state = new State() {
            @Override
            public String getToken() {
                return "token";
            }

            @Override
            public String getAppId() {
                return "app";
            }

            @Override
            public boolean isActive() {
                return true;
            }
        };
        TaskManager manager = new TaskManager(new ContextWrapper(application), null, settings, null, state);

        // The Application itself is expected back, not the wrapper that was passed in.
        assertSame(application, manager.getContext());
        assertSame(settings, manager.getSettings());
        assertEquals("token", manager.getToken());
        assertEquals("app", manager.getAppId());

        // No network was started (init stops at a hidden string): events and disposal reach no task.
        manager.dispatch("event", Arrays.<Object>asList("arg"));
        manager.dispose();
        // Idling the main Looper runs anything dispatch or dispose posted, so errors from it
        // surface inside this test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
