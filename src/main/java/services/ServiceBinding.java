package services;

import core.CoreService;
import support.SupportService;

/** The core and support services one component was built with. */
public final class ServiceBinding {
    public final CoreService coreService;
    public final SupportService supportService;

    public ServiceBinding(CoreService coreService, SupportService supportService) {
        this.coreService = coreService;
        this.supportService = supportService;
    }
}
