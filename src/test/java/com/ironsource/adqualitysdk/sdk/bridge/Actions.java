package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.function.BiFunction;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The caller's expressions, for the tests and the example: these files hold no parser.
 */
final class Actions {
    private Actions() {
    }

    // An expression computed by the function.
    static Action of(final BiFunction<AdUnitGroup, CallContext, Object> function) {
        return new Action() {
            @Override
            public Result apply(AdUnitGroup adUnitGroup, CallContext callContext) {
                Object value = function.apply(adUnitGroup, callContext);
                return value instanceof Result ? (Result) value : new Result(value);
            }
        };
    }

    // An assignment: binds the expression's value to the key in the group.
    static Action set(final String key, final BiFunction<AdUnitGroup, CallContext, Object> function) {
        return of((group, context) -> {
            group.put(key, function.apply(group, context));
            return null;
        });
    }

    // A script function in its definition form: {"params": [...], "body": Action}.
    static ModuleHandler function(String name, Action body, String... params) throws JSONException {
        return new ModuleHandler("", name, new JSONObject().put("params", new JSONArray(Arrays.asList(params))).put("body", body));
    }
}
