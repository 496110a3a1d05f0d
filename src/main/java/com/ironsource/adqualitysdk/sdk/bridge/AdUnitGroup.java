/*
 * A scoped map for the script interpreter. A lookup checks this group's own entries first and,
 * when the key is absent and a parent exists, asks the parent chain. The registry of contexts is
 * shared by walking up to the nearest group flagged as root, or to the topmost group.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scope of the script interpreter: its own values, falling back to the parent's.
 */
public class AdUnitGroup extends HashMap<String, Object> {
    private AdUnitGroup parent;
    private boolean root;
    private Map<String, CallContext> registry = new HashMap<>();
    private List<String> stringItems;
    private List<String> keys;

    public AdUnitGroup(AdUnitGroup parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public AdUnitGroup(Map<String, ?> values, AdUnitGroup parent) {
        this(values, parent, false);
    }

    public AdUnitGroup(Map<String, ?> values, AdUnitGroup parent, boolean root) {
        super(values);
        this.parent = parent;
        this.root = root;
    }

    @Override
    public Object get(Object key) {
        // containsKey is used rather than a null check, so a key stored here with a null value
        // still hides the parent's value.
        if (this.parent == null || containsKey(key)) {
            return super.get(key);
        }
        return this.parent.get(key);
    }

    // The contexts of the root group, by network name.
    public Map<String, CallContext> getRegistry() {
        return this.root || this.parent == null ? this.registry : this.parent.getRegistry();
    }

    public void addStringItems(List<String> items) {
        this.stringItems = items;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
