/*
 * Makes a script statement usable as an Action: apply forwards to execute, so subclasses implement
 * only execute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A statement of the script interpreter.
 */
public abstract class Step extends Action {
    public abstract Result execute(AdUnitGroup adUnitGroup, CallContext callContext);

    @Override
    public Result apply(AdUnitGroup adUnitGroup, CallContext callContext) {
        return execute(adUnitGroup, callContext);
    }
}
