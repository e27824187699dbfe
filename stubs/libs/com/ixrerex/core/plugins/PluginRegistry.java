// Stand-in for the ID verification SDK's PluginRegistry (com.ixrerex, not served by any registry).
package com.ixrerex.core.plugins;

/** Names the SDK's capture plug-ins. */
public final class PluginRegistry {
    private PluginRegistry() {
    }

    public enum PluginMode {
        FACE_JALLELOR
    }
}
