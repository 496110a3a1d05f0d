package com.ironsource.adqualitysdk.sdk;

/**
 * The ad formats.
 */
public enum ISAdQualityAdType {
    UNKNOWN,
    INTERSTITIAL,
    REWARDED_VIDEO,
    BANNER,
    NATIVE_AD;

    // The format of that number, or UNKNOWN.
    public static ISAdQualityAdType fromInt(int value) {
        return value > 0 && value < values().length ? values()[value] : UNKNOWN;
    }
}
