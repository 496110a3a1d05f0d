package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The running context of one network's script: fires its handlers in its group until released.
 */
public final class CallContext {
    private TaskManager manager;
    private Reporter reporter;
    private State state;
    private TaskHolder holder;
    private AdUnitGroup group;
    private volatile boolean released;

    public CallContext(TaskManager manager, Reporter reporter, State state, TaskHolder holder, AdUnitGroup group) {
        this.manager = manager;
        this.reporter = reporter;
        this.state = state;
        this.holder = holder;
        this.group = group;
    }

    public final TaskHolder getHolder() {
        return this.holder;
    }

    // The network's name.
    public final String getTag() {
        return this.holder.getName();
    }

    // Runs the handler of that name, found through the holder chain, in this context's group.
    public final void fire(String event, List<Object> args) {
        if (this.released) {
            return;
        }
        ModuleHandler handler = this.holder.findHandler(event);
        if (handler != null) {
            handler.handle(this.group, this, args);
        }
    }

    public final void release() {
        this.released = true;
    }
}
