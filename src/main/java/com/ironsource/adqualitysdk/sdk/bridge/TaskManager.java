/*
 * Builds one CallContext per enabled network from a BridgeConfig and sends each event to all of
 * them. init caches the settings and registers the State in the unit group. It then chains each
 * network config to its parents and, while the state is active, records each task in the unit
 * group's registry by name. dispose releases each task and leaves clearing the list to the
 * Dispatcher queue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class TaskManager {
    private Context context;
    private AdSettings config;
    private Settings settings;
    private BridgeConfig source;
    private Reporter reporter;
    private List<CallContext> tasks;
    private State state;

    public TaskManager(Context context, BridgeConfig source, Settings settings, Reporter reporter, State state) {
        this.source = source;
        this.settings = settings;
        this.reporter = reporter;
        this.state = state;

        // Holding the application context keeps this long-lived manager from retaining the Context
        // it was given, such as an Activity.
        this.context = context.getApplicationContext();
        this.tasks = new ArrayList<CallContext>();
    }

    protected final synchronized AdSettings getConfig() {
        return this.config;
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it without holding the lock. A
     * null list yields an empty copy rather than null.
     */
    private synchronized List<CallContext> snapshotTasks() {
        return this.tasks != null
                ? new ArrayList(this.tasks)
                : new ArrayList();
    }

    public final Context getContext() {
        return this.context;
    }

    public final Settings getSettings() {
        return this.settings;
    }

    public final String getToken() {
        return this.state.getToken();
    }

    public final String getApiKey() {
        // Returns null when the app id is empty or equals either of two strings produced by
        // decryptString. Otherwise the app id is looked up in the source.
        String appId = getAppId();
        return TextUtils.isEmpty(appId) || decryptString("", ViewConfiguration.getTapTimeout() >> 16).intern().equals(appId) || decryptString("", Color.rgb(0, 0, 0) + 16777216).intern().equals(appId)
                ? null : this.source.findMatch(getAppId());
    }

    public final String getEndpoint() {
        return this.source.getAdLabel();
    }

    public final String getVersion() {
        return this.source.getAdUrl();
    }

    public final String getAppId() {
        return this.state.getAppId();
    }

    public final String getName() {
        return this.source.getAdType();
    }

    public final String getHost() {
        return this.source.getAdName();
    }

    public final void init() {
        // The settings are cached whatever the state, but they are applied through SettingsUtils
        // only while the state is active.
        AdSettings settings = this.source.getSettings();
        if (settings != null) {
            applyConfig(settings);
            if (this.state.isActive()) {
                SettingsUtils.apply(settings);
            }
        }
        // The state is registered before any task is built, because each CallContext below
        // receives this same unit group.
        this.source.getUnitGroup().put(
                decryptString("", TextUtils.indexOf("", "", 0, 0)).intern(), this.state
        );
        for (String network : this.source.getNetworks().keySet()) {
            NetworkConfig config = this.source.getNetworks().get(network);
            if (config.isEnabled()) {
                TaskHolder holder = buildHolder(config);
                CallContext task = new CallContext(this, this.reporter, this.state, holder, this.source.getUnitGroup());
                addTask(task);
            }
        }
        runTasks(this.source, this.state);
    }

    public final void dispose() {
        for (CallContext task : this.tasks) {
            task.release();
        }
        final TaskManager owner = this;
        // Each task is released right away in this thread, but the list is emptied only when the
        // Dispatcher runs the queued task.
        Dispatcher.queue(new Task() {
            @Override
            public final void run() {
                owner.tasks.clear();
            }
        });
    }

    public final String getPlatform() {
        return this.source.getAdFormat();
    }

    public final void dispatch(String event, List<Object> args) {
        for (CallContext task : snapshotTasks()) {
            task.fire(event, args);
        }
    }

    /**
     * Builds the holder recursively from the parent config named by getParentName, stopping when
     * that name maps to no config. For network A with parent B, where B has no parent, the result
     * is TaskHolder(A, TaskHolder(B, null)).
     */
    private TaskHolder buildHolder(NetworkConfig config) {
        if (config == null) {
            return null;
        }
        NetworkConfig parentConfig = this.source.getNetworks().get(config.getParentName());
        return new TaskHolder(config, buildHolder(parentConfig));
    }

    private void addTask(CallContext task) {
        this.tasks.add(task);
    }

    /**
     * Registers nothing while the state is inactive. Each task's key is its holder's name.
     */
    private synchronized void runTasks(BridgeConfig source, State state) {
        if (state.isActive()) {
            for (CallContext task : snapshotTasks()) {
                source.getUnitGroup().getRegistry().put(task.getHolder().getName(), task);
            }
        }
    }

    private void applyConfig(AdSettings config) {
        setConfig(config);
    }

    // The first four decoded characters act as the key for the rest of the string.
    private static String decryptString(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (XorCipherState.lock) {
            // Each character from index 4 onward is XORed with the key character at its position
            // modulo 4 and with a term built from its offset. The shared XorCipherState fields act
            // as loop variables, so the lock must cover the whole loop.
            char[] decoded = XorCipherState.prepare(-5021841739819550100L, charArray, i);
            for (XorCipherState.index = 4; XorCipherState.index < decoded.length; XorCipherState.index++) {
                XorCipherState.offset = XorCipherState.index - 4;
                int position = XorCipherState.index;
                decoded[position] = (char) (decoded[position] ^ decoded[position % 4] ^ XorCipherState.offset * -5021841739819550100L);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    private synchronized void setConfig(AdSettings config) {
        // A null config keeps the earlier value.
        if (config != null) {
            this.config = config;
        }
    }
}
