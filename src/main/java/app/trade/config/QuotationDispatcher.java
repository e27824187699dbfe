/*
 * Runs a PositionTask for a symbols string on a shared cached thread pool, so callers don't block.
 * A null or empty string is ignored.
 */
package app.trade.config;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.trade.click.PositionTask;

public final class QuotationDispatcher {
    public static QuotationDispatcher instance = new QuotationDispatcher();
    public ExecutorService executor = Executors.newCachedThreadPool();

    public final void dispatch(String symbols) {
        if (!TextUtils.isEmpty(symbols)) {
            if (this.executor != null) {
                this.executor.execute(new PositionTask(symbols, 1));
            }
        }
    }
}
