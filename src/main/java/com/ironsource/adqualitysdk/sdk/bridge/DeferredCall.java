package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DeferredCall extends Task {
    private ModuleHandler context;
    private AdUnitGroup handler;
    private List arguments;
    private CallContext session;

    DeferredCall(List list, ModuleHandler moduleHandler, AdUnitGroup group, CallContext callContext) {
        this.arguments = list;
        this.context = moduleHandler;
        this.handler = group;
        this.session = callContext;
    }

    @Override
    public final void execute() {
        this.arguments.add(0, this);
        this.context.handle(this.handler, this.session, this.arguments);
        this.arguments.remove(0);
    }
}
