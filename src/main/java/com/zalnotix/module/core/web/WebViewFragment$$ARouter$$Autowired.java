/*
 * Fills the ARouter-annotated field of a WebViewFragment. inject looks up the service registered
 * at /user/provider and stores it in the fragment's userProvider, after fetching the
 * SerializationService into its own field. A target that is not a WebViewFragment makes the cast
 * throw ClassCastException.
 */
package com.zalnotix.module.core.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zalnotix.module.core.provider.IUserProvider;

import router.ARouterHelper;

public class WebViewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouterHelper.getInstance().navigation(SerializationService.class);
    WebViewFragment substitute = (WebViewFragment)target;
    substitute.userProvider = (IUserProvider) ARouterHelper.getInstance().build("/user/provider").navigation();
  }
}
