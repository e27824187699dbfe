package components;

/** Holds the component the app registers at start; readers get it from the one instance. */
public final class ComponentContainer {
    public static final ComponentContainer instance = new ComponentContainer();

    private volatile Object component;

    public void setComponent(Object component) {
        this.component = component;
    }

    public Object getComponent() {
        if (component == null) {
            throw new IllegalStateException("no component registered");
        }
        return component;
    }
}
