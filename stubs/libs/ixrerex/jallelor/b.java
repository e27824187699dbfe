// Stand-in for the ID verification SDK's face-liveness failure table (ixrerex.jallelor.b, not served by any registry).
package ixrerex.jallelor;

import com.ixrerex.jallelor.R;
import com.jallelor.sdk.JalleLor;

/** A face-scan failure: {@code a()} its name, {@code b()} its two-digit analytics code, {@code c()} its message. */
public enum b {
    NO_FACE(JalleLor.FEEDBACK_NO_FACE, "01", R.string.jallelor_failure_no_face),
    NOT_LIVE(JalleLor.FEEDBACK_NOT_LIVE, "02", R.string.jallelor_failure_not_live),
    UNKNOWN(0, "99", R.string.jallelor_failure_not_live);

    /** Looks a failure up by the SDK's feedback code. */
    public static final Lookup f = new Lookup();

    private final int feedbackCode;
    private final String code;
    private final int message;

    b(int feedbackCode, String code, int message) {
        this.feedbackCode = feedbackCode;
        this.code = code;
        this.message = message;
    }

    public String a() {
        return name();
    }

    public String b() {
        return code;
    }

    public int c() {
        return message;
    }

    public static final class Lookup {
        /** The failure of that feedback code; unknown codes give UNKNOWN. */
        public b a(int feedbackCode) {
            for (b failure : values()) {
                if (failure.feedbackCode == feedbackCode) {
                    return failure;
                }
            }
            return UNKNOWN;
        }
    }
}
