package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An expression or statement of the script interpreter.
 */
public abstract class Action {
    public abstract Result apply(AdUnitGroup adUnitGroup, CallContext callContext);

    // Runs the action for its effect only.
    public void process(AdUnitGroup adUnitGroup, CallContext callContext) {
        apply(adUnitGroup, callContext);
    }
}
