package tradedata;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The one background thread trade data is written on, so that writes keep their order.
 */
public final class ExecutorHolder {
    public static final ExecutorHolder instance = new ExecutorHolder();
    public final Executor executor = Executors.newSingleThreadExecutor();

    private ExecutorHolder() {
    }
}
