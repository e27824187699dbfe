// Stand-in for the ID verification SDK's PlatformNotSupportedException (com.ixrerex, not served by any registry).
package com.ixrerex.core.exceptions;

/** Thrown when the device cannot run a verification. */
public class PlatformNotSupportedException extends Exception {
    public PlatformNotSupportedException(String message) {
        super(message);
    }
}
