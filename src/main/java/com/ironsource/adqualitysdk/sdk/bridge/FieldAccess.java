package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * An event: a field and the object it was read from.
 */
final class FieldAccess {
    private Field target;
    private Object instance;

    FieldAccess(Field target, Object instance) {
        this.target = target;
        this.instance = instance;
    }

    final Field getTarget() {
        return this.target;
    }

    final Object getInstance() {
        return this.instance;
    }
}
