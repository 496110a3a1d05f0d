/*
 * Filters field-access events by the type of their target or instance and passes each matching
 * event to a module handler. Builder fills in a single Subscription. Each matcher method replaces
 * the previous matcher, so only the last one called takes effect. handle checks the matcher, puts
 * the event in front of a copy of the arguments, and runs the result of the handler's dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class Subscription {
    private TypeMatcher matcher;
    private ModuleHandler handler;

    public final boolean handle(FieldAccess event, AdUnitGroup group, CallContext context, List<Object> args) {
        // A null matcher accepts every event. If a match has no handler, handle returns true.
        // Otherwise the result comes from execute().
        if (this.matcher == null || this.matcher.matches(event)) {
            if (this.handler != null) {
                // The list is copied so the caller's args stay unchanged. The event becomes
                // element 0 and the original arguments move up by one.
                List<Object> newArgs = new ArrayList<Object>(args);
                newArgs.add(0, event);
                return this.handler.dispatch(group, context, newArgs).execute();
            } else {
                return true;
            }
        }
        return false;
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(FieldAccess event) {
            // Only the identical Class matches. Unlike AssignableMatcher, this rejects subclasses.
            return getType().equals(event.getTarget().getType());
        }
    }

    static final class AssignableMatcher extends TypeMatcher {
        AssignableMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(FieldAccess event) {
            return getType().isAssignableFrom(event.getTarget().getType());
        }
    }

    static final class InstanceMatcher extends TypeMatcher {
        InstanceMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(FieldAccess event) {
            // Checks the event's instance rather than its target's type.
            return getType().isInstance(event.getInstance());
        }
    }

    abstract static class TypeMatcher {
        private Class type;

        abstract boolean matches(FieldAccess event);

        TypeMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return this.type;
        }
    }

    public static final class Builder {
        private Subscription subscription = new Subscription();

        public final Subscription build() {
            return this.subscription;
        }

        public final Builder instanceOf(Class type) {
            this.subscription.matcher = new InstanceMatcher(type);
            return this;
        }

        public final Builder assignableFrom(Class type) {
            this.subscription.matcher = new AssignableMatcher(type);
            return this;
        }

        public final Builder exactType(Class type) {
            this.subscription.matcher = new ExactTypeMatcher(type);
            return this;
        }

        public final Builder handler(ModuleHandler handler) {
            this.subscription.handler = handler;
            return this;
        }
    }
}
