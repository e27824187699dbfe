package com.github.jalvitra.klinechart.model;

/**
 * One trading period in epoch milliseconds, start and end included.
 */
public class TimeInfo {
    public long startTime;
    public long endTime;

    public TimeInfo(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
