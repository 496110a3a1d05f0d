package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A unit of work for the Dispatcher.
 */
public abstract class Task implements Runnable {
    @Override
    public void run() {
        execute();
    }

    public void execute() {
    }
}
