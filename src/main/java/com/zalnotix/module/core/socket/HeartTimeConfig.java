package com.zalnotix.module.core.socket;

/**
 * Heartbeat timing parsed from the server's "config" text, in milliseconds: the wait between a pong
 * and the next ping, and the round trip from which the link counts as dead.
 */
public class HeartTimeConfig {
    public Long pingInterval;
    public long pingTimeOut;
}
