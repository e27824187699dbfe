package service.registry;

import com.zalnotix.module.core.provider.IAppProvider;
import com.zalnotix.module.core.provider.IInformationProvider;
import com.zalnotix.module.core.provider.IPeldaVik;
import com.zalnotix.module.core.provider.IUserProvider;

/**
 * Holds the four module providers that ARouter injected into the application. The application
 * creates the one instance in onCreate (see com.zalnotix.app.Application); every other class reads
 * the providers from it.
 */
public class ServiceRegistry {
    public static ServiceRegistry instance;

    public final IPeldaVik peldaVik;
    public final IInformationProvider informationProvider;
    public final IUserProvider userProvider;
    public final IAppProvider appProvider;

    public ServiceRegistry(IPeldaVik peldaVik, IInformationProvider informationProvider,
                           IUserProvider userProvider, IAppProvider appProvider) {
        this.peldaVik = peldaVik;
        this.informationProvider = informationProvider;
        this.userProvider = userProvider;
        this.appProvider = appProvider;
    }

    public static ServiceRegistry getInstance() {
        return instance;
    }

    public static ServiceRegistry sharedManager() {
        return instance;
    }
}
