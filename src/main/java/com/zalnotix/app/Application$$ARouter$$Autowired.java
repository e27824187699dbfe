/*
 * Fills the four provider fields of an Application by building each route path through
 * ARouterHelper, navigating it and casting the result to that field's provider interface. The
 * target passed to inject must be an Application, or the cast throws ClassCastException.
 */
package com.zalnotix.app;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ARouterHelper;

public class Application$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call, replacing the instance from any earlier call.
    serializationService = (SerializationService) ARouterHelper.getInstance().getService(SerializationService.class);
    Application substitute = (Application)target;
    substitute.userProvider = (com.zalnotix.module.core.provider.IUserProvider) ARouterHelper.getInstance().build("/user/provider").navigation();
    substitute.peldaVik = (com.zalnotix.module.core.provider.IPeldaVik) ARouterHelper.getInstance().build("/trade/provider").navigation();
    substitute.informationProvider = (com.zalnotix.module.core.provider.IInformationProvider) ARouterHelper.getInstance().build("/information/provider").navigation();
    substitute.appProvider = (com.zalnotix.module.core.provider.IAppProvider) ARouterHelper.getInstance().build("/app/provider").navigation();
  }
}
