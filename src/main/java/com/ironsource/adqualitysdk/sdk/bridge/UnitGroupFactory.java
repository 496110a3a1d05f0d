/*
 * Turns each map entry into a value by building a new ParamMapParser from the config's ad name and
 * delegating to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class UnitGroupFactory implements JsonParser.MapValueFactory {
    private BridgeConfig config;

    UnitGroupFactory(BridgeConfig config) {
        this.config = config;
    }

    @Override
    public final Object create(JSONObject json, String str) {
        return new ParamMapParser(BridgeConfig.adNameOf(this.config)).create(json, str);
    }
}
