package state;

/**
 * Posted on the event bus after an expired session was cleared (errCode 10009), so screens showing
 * account data can reset. It carries no data.
 */
public final class SessionClearedEvent {
}
