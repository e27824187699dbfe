package app.bridge;

/**
 * A part of the components' host: set up once through {@link #initialize()}, read only after
 * that, and doing its background work on the host's worker thread.
 */
public abstract class BaseComponent {
    protected final ErrorDialogCallback host;
    private boolean initialized;

    protected BaseComponent(ErrorDialogCallback host) {
        this.host = host;
    }

    /** Fills the component's values; called once by {@link #initialize()}. */
    public abstract boolean refreshLocale();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        refreshLocale();
        initialized = true;
    }

    protected final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected final void checkOnWorkerThread() {
        host.checkOnWorkerThread();
    }
}
