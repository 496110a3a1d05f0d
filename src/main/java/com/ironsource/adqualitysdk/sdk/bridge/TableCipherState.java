package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared state of the substitution-table string decoders.
 */
public final class TableCipherState {
    public static final Object lock = new Object();
    public static int length = 0;
    public static int index = 0;
}
