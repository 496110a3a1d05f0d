package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A name: gives the value bound to its key in the group.
 */
public class KeyedAction extends Action {
    private String key;

    public KeyedAction(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public Result apply(AdUnitGroup adUnitGroup, CallContext callContext) {
        return new Result(adUnitGroup.get(this.key));
    }
}
