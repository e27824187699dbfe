package com.zalnotix.module.core.model;

/**
 * The maintenance notice the server sends with errCode 20005: the window in which trading is down
 * (epoch milliseconds).
 */
public class SystemError {
    public SystemErrorTime value;

    public static class SystemErrorTime {
        public long startTime;
        public long stopTime;
    }
}
