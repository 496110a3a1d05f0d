/*
 * Implements every EventSink callback as an empty body, so an event forwarded here is dropped;
 * AbstractEventReporter uses one as its fallback sink.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Declared against the raw EventSink type, so a single class can be assigned to any EventSink<K,
 * T> field.
 */
final class NoOpEventSink implements EventSink {
    @Override
    public final void reportClick(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override
    public final void reportClose(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override
    public final void reportImpression(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override
    public final void reportLoad(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override
    public final void reportFailure(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override
    public final void reportImpression(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
    }

    @Override
    public final void reportLoad(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
    }

    @Override
    public final void reportFailure(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
    }
}
