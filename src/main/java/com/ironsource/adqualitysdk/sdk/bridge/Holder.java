package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A declaration that introduces a name.
 */
public interface Holder {
    KeyedAction getKeyedAction();
}
