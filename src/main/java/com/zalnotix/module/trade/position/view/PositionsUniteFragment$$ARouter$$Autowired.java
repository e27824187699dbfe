/*
 * Fills a PositionsUniteFragment's dependencies. inject first fetches a SerializationService, then
 * resolves the "/user/provider" route into the fragment's userProvider field, which the fragment
 * reads as soon as it chooses its content.
 */
package com.zalnotix.module.trade.position.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zalnotix.module.core.provider.IUserProvider;

import router.ARouterHelper;

public class PositionsUniteFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouterHelper.getInstance().navigation(SerializationService.class);
    // The cast makes inject throw ClassCastException for any other target type.
    PositionsUniteFragment t = (PositionsUniteFragment)target;
    t.userProvider = (IUserProvider) ARouterHelper.getInstance().build("/user/provider").navigation();
  }
}
