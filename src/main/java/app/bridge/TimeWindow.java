/*
 * A plain mutable holder for five long values, with no behaviour or checks of its own.
 */
package app.bridge;

public final class TimeWindow {
    public long first;
    public long second;
    public long third;
    public long fourth;
    public long fifth;
}
