package bus;

/**
 * The app's event bus (greenrobot's default bus) under the name these callers use.
 */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public static org.greenrobot.eventbus.EventBus getInstance() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
