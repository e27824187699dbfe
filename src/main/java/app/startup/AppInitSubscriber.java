package app.startup;

import com.zalnotix.app.Application;

import io.reactivex.functions.Consumer;
import service.registry.ServiceRegistry;

/**
 * The part of the application's start that runs off the main thread once onCreate has set up the
 * providers: the app provider starts push, config and the socket.
 */
public final class AppInitSubscriber implements Consumer<Object> {
    private final Application application;

    public AppInitSubscriber(Application application) {
        this.application = application;
    }

    @Override
    public void accept(Object ignored) {
        ServiceRegistry.getInstance().appProvider.initSdk(application.getApplicationContext());
    }
}
