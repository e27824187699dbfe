/*
 * Posted tasks run one at a time, in order; the thread factory records the thread it builds so
 * checkOnWorkerThread can compare against it.
 */
package app.bridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The host of the app.bridge components: runs their background work on one worker thread. */
public final class ErrorDialogCallback {
    private volatile Thread workerThread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "bridge-worker");
        thread.setDaemon(true);
        workerThread = thread;
        return thread;
    });

    public void post(Runnable task) {
        worker.execute(task);
    }

    public void checkOnWorkerThread() {
        // Before the first post no worker thread exists yet, so this check fails on every thread.
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
