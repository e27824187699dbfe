package app.event;

/**
 * Posted once the trade start has filled the order cache (instruments, names, statuses, quotations,
 * orders and balance), for screens that wait for it.
 */
public final class TradeDataReadyEvent {
}
