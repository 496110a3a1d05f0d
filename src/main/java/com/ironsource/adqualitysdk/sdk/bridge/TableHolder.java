package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The lookup tables of the block decoder: four empty tables, no key material.
 */
public final class TableHolder {
    public static final TableHolder instance = new TableHolder();
    public final int[][] tables = {new int[0], new int[0], new int[0], new int[0]};
}
