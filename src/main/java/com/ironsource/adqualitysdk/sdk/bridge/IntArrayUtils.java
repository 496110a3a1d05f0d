/*
 * Holds static counters and a lock shared with decoding code, plus array reversal and a four-table
 * byte lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntArrayUtils {
    public static int index = 0;
    public static int count = 0;
    public static int last = 0;
    public static int counterA = 0;
    public static int counterB = 0;
    public static int counterC = 0;
    public static final Object lock = new Object();
    /**
     * Swaps mirrored pairs up to the middle, so an odd-length array keeps its centre; [1,2,3]
     * becomes [3,2,1].
     */
    public static void reverseArray(int[] arr) {

        for (int i = 0; i < arr.length / 2; i++) {

            int temp = arr[i];

            arr[i] = arr[arr.length - i - 1];

            arr[arr.length - i - 1] = temp;

        }
	}
	/**
	 * Each byte of value, from high to low, indexes one table. Entries 0 and 1 are added, XORed
	 * with entry 2, then entry 3 is added.
	 */
	public static int tableLookup(int value){
        int[][] tables = TableHolder.instance.tables;
        int low = value & 0xFF;
        int mixed = tables[2][(value >>> 8) & 0xFF];
        return (tables[0][value >>> 24]+ tables[1][((value >>> 16) & 0xFF)] ^ mixed ) + tables[3][low];
    }

}
