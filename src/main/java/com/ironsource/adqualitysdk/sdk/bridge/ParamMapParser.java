/*
 * Map value factory that builds a ModuleHandler from the prefix fixed at construction, the entry's
 * key and the object under that key, which is null when missing or not an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ParamMapParser implements JsonParser.MapValueFactory {
    private String prefix;

    ParamMapParser(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Object create(JSONObject json, String str) {
        return new ModuleHandler(this.prefix, str, json.optJSONObject(str));
    }
}
