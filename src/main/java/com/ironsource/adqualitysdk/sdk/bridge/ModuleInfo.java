package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * An entry of a network's item table.
 */
public final class ModuleInfo {
    private JSONObject json;

    public ModuleInfo(JSONObject json) {
        this.json = json;
    }
}
