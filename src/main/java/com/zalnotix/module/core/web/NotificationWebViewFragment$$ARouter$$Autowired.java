/*
 * Fills NotificationWebViewFragment's @Autowired field through ARouterHelper lookups, so
 * userProvider is usable once inject has run on the fragment.
 */
package com.zalnotix.module.core.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zalnotix.module.core.provider.IUserProvider;

import router.ARouterHelper;

public class NotificationWebViewFragment$$ARouter$$Autowired implements ISyringe {
  /**
   * The SerializationService is looked up and stored on each inject, but the shown injection does
   * not read it.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouterHelper.getContext();
    serializationService = (SerializationService) ARouterHelper.getServiceProvider(SerializationService.class);
    NotificationWebViewFragment substitute = (NotificationWebViewFragment)target;
    ARouterHelper.getContext();
    // The path matches the name in the fragment's @Autowired annotation. The target must be a
    // NotificationWebViewFragment, or the cast throws.
    substitute.userProvider = (IUserProvider) ARouterHelper.getServiceProviderByPath("/user/provider").navigation();
  }
}
