package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The host's reporter, handed to each CallContext.
 */
public interface Reporter {
}
