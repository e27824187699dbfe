/*
 * Injects InformationApplication's userProvider by building the "/user/provider" route through
 * RouterHelper and casting the result to IUserProvider, after first looking up a
 * SerializationService. target must be an InformationApplication, or the cast throws.
 */
package com.zalnotix.module.information.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zalnotix.module.core.provider.IUserProvider;

import router.RouterHelper;

public class InformationApplication$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    RouterHelper.getInstance();
    serializationService = (SerializationService) RouterHelper.getService(SerializationService.class);
    InformationApplication substitute = (InformationApplication)target;
    RouterHelper.getInstance();
    substitute.userProvider = (IUserProvider) RouterHelper.build("/user/provider").navigation();
  }
}
