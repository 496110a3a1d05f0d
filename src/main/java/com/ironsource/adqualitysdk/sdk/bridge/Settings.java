package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The host's settings, handed to the TaskManager.
 */
public interface Settings {
}
