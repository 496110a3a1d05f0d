package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A script function. Its definition holds "params" (parameter names) and "body" (the Action to run).
 * A body given as text needs the script front end, which this library does not hold: such a function runs nothing.
 */
public final class ModuleHandler {
    private String prefix;
    private String name;
    private List<String> params;
    private Action body;

    public ModuleHandler(String prefix, String name, JSONObject definition) {
        this.prefix = prefix;
        this.name = name;
        this.params = JsonParser.parseList(definition, "params", new ArrayList<String>());
        Object body = definition.opt("body");
        this.body = body instanceof Action ? (Action) body : null;
    }

    // Binds the arguments to the parameter names in a new group under the given one and runs the body there.
    public final Result dispatch(AdUnitGroup adUnitGroup, CallContext callContext, List<Object> args) {
        AdUnitGroup scope = new AdUnitGroup(adUnitGroup);
        for (int i = 0; i < this.params.size() && i < args.size(); i++) {
            scope.put(this.params.get(i), args.get(i));
        }
        return this.body != null ? this.body.apply(scope, callContext) : new Result(null);
    }

    public final void handle(AdUnitGroup adUnitGroup, CallContext callContext, List<Object> args) {
        dispatch(adUnitGroup, callContext, args);
    }
}
