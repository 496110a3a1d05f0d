package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class UnitGroupFactory implements JsonParser.MapValueFactory {
    private AdConfig2 config;

    UnitGroupFactory(AdConfig2 config) {
        this.config = config;
    }

    @Override
    public final Object create(JSONObject json, String str) {
        return new ParamMapParser(AdConfig2.adNameOf(this.config)).create(json, str);
    }
}
