/*
 * Fills ResetMobilePwdActivity's @Autowired fields: inject calls ssssWssssssw.sssWsssssWw, looks
 * up a SerializationService through ssssWssssssw.sssWsssssw, then copies the intent's "phoneInfo"
 * string extra into the activity's phoneInfo field.
 */
package com.zalnotix.module.user.setting.security.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import ssWsssswWs.ssssWssssssw;

public class ResetMobilePwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ssssWssssssw.sssWsssssWw();
    serializationService = (SerializationService) ssssWssssssw.sssWsssssw(SerializationService.class);
    ResetMobilePwdActivity substitute = (ResetMobilePwdActivity)target;
    substitute.phoneInfo = substitute.getIntent().getStringExtra("phoneInfo");
  }
}
