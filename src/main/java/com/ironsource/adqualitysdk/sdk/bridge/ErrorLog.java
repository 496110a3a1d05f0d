/*
 * Thin wrappers over android.util.Log: errors at error level with the throwable, and events at
 * debug level with the JSON appended.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONObject;

final class ErrorLog {
    static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    static void logEvent(String tag, String message, JSONObject event) {
        Log.d(tag, message + " " + event);
    }
}
