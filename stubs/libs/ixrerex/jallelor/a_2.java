// Stand-in for the ID verification SDK's face-liveness error table (ixrerex.jallelor.a_2, not served by any registry).
package ixrerex.jallelor;

import com.ixrerex.jallelor.R;
import com.jallelor.sdk.core.exception.JalleLorException;

/** A face-scan error: {@code b()} its two-digit analytics code, {@code c()} its message. */
public enum a_2 {
    INVALID_SESSION(JalleLorException.INVALID_SESSION, "11", R.string.jallelor_error_session),
    CAMERA_UNAVAILABLE(JalleLorException.CAMERA_UNAVAILABLE, "12", R.string.jallelor_error_camera),
    UNKNOWN(0, "19", R.string.jallelor_error_session);

    /** Looks an error up by the exception's code. */
    public static final Lookup f = new Lookup();

    private final int errorCode;
    private final String code;
    private final int message;

    a_2(int errorCode, String code, int message) {
        this.errorCode = errorCode;
        this.code = code;
        this.message = message;
    }

    public String b() {
        return code;
    }

    public int c() {
        return message;
    }

    public static final class Lookup {
        /** The error of that exception; a null exception or an unknown code gives UNKNOWN. */
        public a_2 a(JalleLorException exception) {
            if (exception != null) {
                for (a_2 error : values()) {
                    if (error.errorCode == exception.getCode()) {
                        return error;
                    }
                }
            }
            return UNKNOWN;
        }
    }
}
