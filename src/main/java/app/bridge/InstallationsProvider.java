/*
 * Shared instances serve two roles. resolve reads the installations setting from the config-flag
 * supplier and casts it to int. create builds an instance by delegating to the first component
 * that the installations registrar declares. check throws IllegalStateException carrying the given
 * message when its condition is false.
 */
package app.bridge;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.List;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import flags.ConfigFlags;
import flags.ConfigFlagsHolder;

public final class InstallationsProvider implements ValueSource, ComponentFactory {
    public static final InstallationsProvider INSTANCE = new InstallationsProvider();
    public static final InstallationsProvider INSTANCE_ALT = new InstallationsProvider();

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    @Override
    public Object resolve() {
        List items = SourceRegistry.ALL;
        return (int)((ConfigFlags)ConfigFlagsHolder.SUPPLIER.get()).installationsSetting();
    }

    /**
     * A new registrar is built on every call, and the code depends on the installations component
     * being at index 0 of its list.
     */
    @Override
    public Object create(ComponentContainer container) {
        // Delegates instance creation to the registrar's installations component.
        return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
    }
}
