package indicator;

/**
 * Outcome of an indicator function in FacebookManager; only Success means the outputs were
 * written.
 */
public enum OrderUpdateEvent {
    Success,
    BadParam,
    OutOfRangeStartIndex,
    OutOfRangeEndIndex,
    AllocErr,
    InternalError
}
