/*
 * Chains network configs so a handler lookup falls back to the parent holder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A network's handlers, falling back to those of the network it extends.
 */
final class TaskHolder {
    private NetworkConfig config;
    private TaskHolder parent;

    TaskHolder(NetworkConfig config, TaskHolder parent) {
        this.config = config;
        this.parent = parent;
    }

    final String getName() {
        return this.config.getName();
    }

    /**
     * Walks up the chain until some config has the name; null means none has it, and the chain
     * must end for the recursion to end.
     */
    final ModuleHandler findHandler(String name) {
        ModuleHandler handler = this.config.getEntriesByName().get(name);
        if (handler == null && this.parent != null) {
            return this.parent.findHandler(name);
        }
        return handler;
    }
}
