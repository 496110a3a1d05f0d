package com.ironsource.adqualitysdk.sdk.bridge;

final class SettingsUtils {
    private static volatile AdSettings current;

    // Makes the settings the current ones.
    static void apply(AdSettings settings) {
        current = settings;
    }
}
