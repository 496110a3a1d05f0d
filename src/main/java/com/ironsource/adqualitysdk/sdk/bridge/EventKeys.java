/*
 * Two string constants used as payload and extras keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventKeys {
    static final String PAYLOAD = "payload";
    static final String EXTRAS = "extras";
}
