/*
 * Runs a step list as a protected block and, if it throws anything, runs a second step list with
 * the thrown object stored under an encoded key in the group handed to it. The try list gets a new
 * AdUnitGroup built from the caller's group. The catch list gets one built from the error map plus
 * the caller's group. Equality and hashing cover all three parts, and a null part matches only
 * null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class CatchStep extends Step {
    private ListStep tryBlock;
    private KeyedAction errorInfo;
    private ListStep catchBlock;

    public CatchStep(ListStep tryBlock, ListStep catchBlock, KeyedAction errorInfo) {
        this.tryBlock = tryBlock;
        this.catchBlock = catchBlock;
        this.errorInfo = errorInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CatchStep.class == obj.getClass()) {
            CatchStep catchStep = (CatchStep) obj;
            if (this.tryBlock != null ? !this.tryBlock.equals(catchStep.tryBlock) : catchStep.tryBlock != null) {
                return false;
            }
            if (this.catchBlock != null ? !this.catchBlock.equals(catchStep.catchBlock) : catchStep.catchBlock != null) {
                return false;
            }
            KeyedAction errorInfo = this.errorInfo;
            KeyedAction otherErrorInfo = catchStep.errorInfo;
            // errorInfo is compared last, and when it is null here the steps are equal only if the
            // other's errorInfo is null too.
            if (errorInfo != null) {
                return errorInfo.equals(otherErrorInfo);
            }
            if (otherErrorInfo == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual base-31 combination with null parts counted as 0; part hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        return (((this.tryBlock != null ? this.tryBlock.hashCode() : 0) * 31) + (this.catchBlock != null ? this.catchBlock.hashCode() : 0)) * 31 + (this.errorInfo != null ? this.errorInfo.hashCode() : 0);
    }

    @Override
    public final Result execute(AdUnitGroup adUnitGroup, CallContext callContext) {
        try {
            Step tryBlock = this.tryBlock;
            if (tryBlock != null) {
                return tryBlock.execute(new AdUnitGroup(adUnitGroup), callContext);
            }
        } catch (Throwable th) {
            if (this.catchBlock != null) {
                Map<String, Object> map = new HashMap<>();
                KeyedAction errorInfo = this.errorInfo;
                if (errorInfo != null) {
                    // Lets the catch list read the thrown object under the encoded form of the
                    // error key; without errorInfo the map stays empty.
                    map.put(KeyEncoder.encode(errorInfo.getKey()), th);
                }
                return this.catchBlock.execute(new AdUnitGroup(map, adUnitGroup), callContext);
            }
        }
        // Also reached when the try list is null.
        return new Result(null);
    }
}
