// Stand-in for the face-liveness SDK's JalleLorException (com.jallelor, not served by any registry).
package com.jallelor.sdk.core.exception;

/** A face scan that could not run; {@link #getCode()} says why (see the constants). */
public class JalleLorException extends Exception {
    public static final int INVALID_SESSION = 1;
    public static final int CAMERA_UNAVAILABLE = 2;

    private final int code;

    public JalleLorException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
