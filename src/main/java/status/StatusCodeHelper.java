/*
 * Maps a StatusInfo's status and sub-status strings to one int code in getStatusCode, and the
 * other five public methods return its result unchanged, so any of them gives the same code for
 * the same input. The sub-status is read only when the status is MARKET_OPEN. No state is kept
 * between calls.
 */
package status;

import com.zalnotix.module.trade.trade.model.StatusInfo;

/**
 * Turns an instrument's trading status into the code the trade screens switch on:
 * 0 open, 1 closed, 2 unknown, 3 unavailable, and while open with a restriction 4 buy only,
 * 5 sell only, 6 close only.
 */
public final class StatusCodeHelper {
    public static final int OPEN = 0;
    public static final int CLOSED = 1;
    public static final int UNKNOWN = 2;
    public static final int UNAVAILABLE = 3;
    /**
     * ONLY_SELL is declared before ONLY_BUY but takes the higher value, 5 against 4.
     */
    public static final int ONLY_SELL = 5;
    public static final int ONLY_BUY = 4;
    public static final int ONLY_CLOSE = 6;

    private StatusCodeHelper() {
    }

    public static int getStatusCode(StatusInfo info) {
        if (info == null || info.getStatus() == null) {
            return UNKNOWN;
        }
        // Any status string not listed, for example a lower-case "market_open", falls to the
        // default and gives UNKNOWN.
        switch (info.getStatus()) {
            case "MARKET_OPEN":
                // A null sub-status becomes "" because a Java string switch on null throws. ""
                // then matches no case and gives OPEN. So MARKET_OPEN with a null sub-status gives
                // 0, and with "ONLY_CLOSE" gives 6.
                String subStatus = info.getSubStatus() == null ? "" : info.getSubStatus();
                switch (subStatus) {
                    case "ONLY_SELL":
                        return ONLY_SELL;
                    case "ONLY_BUY":
                        return ONLY_BUY;
                    case "ONLY_CLOSE":
                        return ONLY_CLOSE;
                    default:
                        return OPEN;
                }
            // A closed market gives 1 whatever its sub-status holds.
            case "MARKET_CLOSED":
                return CLOSED;
            case "UNAVAILABLE":
                return UNAVAILABLE;
            default:
                return UNKNOWN;
        }
    }

    public static int getCode(StatusInfo info) {
        return getStatusCode(info);
    }

    public static int getStatusType(StatusInfo info) {
        return getStatusCode(info);
    }

    public static int getLevel(StatusInfo info) {
        return getStatusCode(info);
    }

    public static int toStatusId(StatusInfo info) {
        return getStatusCode(info);
    }

    public static int handle(StatusInfo info) {
        return getStatusCode(info);
    }
}
