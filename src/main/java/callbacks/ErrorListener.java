package callbacks;

/** Told of a failure while the chart's indicator settings are read. */
public interface ErrorListener {
    void onError(Exception exc);
}
