package klineevents;

import com.github.jalvitra.klinechart.KLineEntity;

/** Posted on the event bus with the latest K-line bar of the chart's instrument (tag: which chart, null for any). */
public final class KLineEntityEvent {
    public String tag;
    public KLineEntity entity;
}
