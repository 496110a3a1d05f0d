package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The settings section of a configuration.
 */
public final class AdSettings {
    private JSONObject json;

    public AdSettings(JSONObject json) {
        this.json = json;
    }
}
