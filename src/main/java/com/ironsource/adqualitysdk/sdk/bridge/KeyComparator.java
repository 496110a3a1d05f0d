/*
 * Orders keys by casting both arguments to String and delegating to StringComparator.compare.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

/*package*/final class KeyComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        return StringComparator.compare((String) obj1, (String) obj2);
    }
}
