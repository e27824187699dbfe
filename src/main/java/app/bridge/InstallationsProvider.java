package app.bridge;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.List;

import components.DependencyContainer;
import components.InstanceFactory;
import flags.ConfigFlags;
import flags.ConfigFlagsHolder;

public final class InstallationsProvider implements ValueSource, InstanceFactory {
    public static final InstallationsProvider INSTANCE = new InstallationsProvider();
    public static final InstallationsProvider INSTANCE_ALT = new InstallationsProvider();

    /**
     * Throws IllegalStateException with the given message when the condition is false, and does
     * nothing otherwise.
     */
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    @Override
    public Object resolve() {
        List items = SourceRegistry.ALL;
        // installationsSetting is cast to int, so the result is a boxed Integer.
        return (int)((ConfigFlags)ConfigFlagsHolder.SUPPLIER.get()).installationsSetting();
    }

    @Override
    public Object create(DependencyContainer container) {
        // Delegates instance creation to the registrar's component lambda.
        return FirebaseInstallationsRegistrar._lambda$getComponents$0(container);
    }
}
