/*
 * A callback interface, generic in its key and target types, for reporting clicks, closes,
 * impressions, loads and failures. Impression, load and failure each have a second overload that
 * also takes an extra object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Receives the ad events.
 */
public interface EventSink<K, T> {
    void reportClick(JSONObject event, K key, T target);

    void reportClose(JSONObject event, K key, T target);

    void reportImpression(JSONObject event, K key, T target);

    void reportLoad(JSONObject event, K key, T target);

    void reportFailure(JSONObject event, K key, T target);

    void reportImpression(JSONObject event, K key, Object extra, T target);

    void reportLoad(JSONObject event, K key, Object extra, T target);

    void reportFailure(JSONObject event, K key, Object extra, T target);
}
