package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class CatchStep extends Step {
    private ListStep first;
    private KeyedAction errorInfo;
    private ListStep second;

    public CatchStep(ListStep condition, ListStep condition2, KeyedAction keyedAction) {
        this.first = condition;
        this.second = condition2;
        this.errorInfo = keyedAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CatchStep.class == obj.getClass()) {
            CatchStep catchStep = (CatchStep) obj;
            if (this.first != null ? !this.first.equals(catchStep.first) : catchStep.first != null) {
                return false;
            }
            if (this.second != null ? !this.second.equals(catchStep.second) : catchStep.second != null) {
                return false;
            }
            KeyedAction errorInfo = this.errorInfo;
            KeyedAction otherErrorInfo = catchStep.errorInfo;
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
        return (((this.first != null ? this.first.hashCode() : 0) * 31) + (this.second != null ? this.second.hashCode() : 0)) * 31 + (this.errorInfo != null ? this.errorInfo.hashCode() : 0);
    }

    @Override
    public final Result execute(AdUnitGroup adUnitGroup, CallContext callContext) {
        try {
            Step first = this.first;
            if (first != null) {
                return first.execute(new AdUnitGroup(adUnitGroup), callContext);
            }
        } catch (Throwable th) {
            if (this.second != null) {
                Map<String, Object> map = new HashMap<>();
                KeyedAction errorInfo = this.errorInfo;
                if (errorInfo != null) {
                    map.put(KeyEncoder.encode(errorInfo.getKey()), th);
                }
                return this.second.execute(new AdUnitGroup(map, adUnitGroup), callContext);
            }
        }
        return new Result(null);
    }
}
