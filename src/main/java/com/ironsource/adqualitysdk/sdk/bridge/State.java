package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What the host tells of the running SDK.
 */
public interface State {
    String getToken();

    String getAppId();

    boolean isActive();
}
