/*
 * Task that, when run, gives its ModuleHandler the group, the context and the argument list with
 * itself at the front.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DeferredCall extends Task {
    private ModuleHandler handler;
    private AdUnitGroup group;
    private List arguments;
    private CallContext context;

    DeferredCall(List arguments, ModuleHandler handler, AdUnitGroup group, CallContext context) {
        this.arguments = arguments;
        this.handler = handler;
        this.group = group;
        this.context = context;
    }

    @Override
    public final void execute() {
        // Prepending lets the handler see the running task as argument 0; removing it afterwards
        // restores the list for a later execute.
        this.arguments.add(0, this);
        this.handler.handle(this.group, this.context, this.arguments);
        this.arguments.remove(0);
    }
}
