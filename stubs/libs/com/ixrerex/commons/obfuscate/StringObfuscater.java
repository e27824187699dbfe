// Stand-in for the ID verification SDK's StringObfuscater (com.ixrerex, not served by any registry).
package com.ixrerex.commons.obfuscate;

import java.nio.charset.StandardCharsets;

/**
 * The SDK keeps some of its strings hidden as byte arrays with a key. This stand-in does not decode them:
 * the bytes are handed back unchanged (one char per byte) and the key is not used.
 */
public final class StringObfuscater {
    private StringObfuscater() {
    }

    public static String format(byte[] data, long key) {
        return data == null ? "" : new String(data, StandardCharsets.ISO_8859_1);
    }
}
