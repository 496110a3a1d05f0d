package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The outcome of running an action: its value, and whether it breaks or returns.
 */
public final class Result {
    private Object value;
    private boolean found;
    private boolean returned;

    public Result(Object value) {
        this.value = value;
    }

    public final void markBreak() {
        this.found = true;
    }

    public final boolean isFound() {
        return this.found;
    }

    public final boolean isReturn() {
        return this.returned;
    }

    public final boolean isFailure() {
        return this.value == null || Boolean.FALSE.equals(this.value);
    }

    // True when the value counts as taken (not null, not false).
    public final boolean execute() {
        return !isFailure();
    }
}
