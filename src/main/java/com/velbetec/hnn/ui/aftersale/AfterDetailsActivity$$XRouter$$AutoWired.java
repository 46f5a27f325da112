/*
 * Injects the launch argument into AfterDetailsActivity: inject casts its target to that activity,
 * so any other object throws ClassCastException, and copies the intent's "key_after_sn" string
 * extra into needRefundSn.
 */
package com.velbetec.hnn.ui.aftersale;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AfterDetailsActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AfterDetailsActivity substitute = (AfterDetailsActivity)target;
    substitute.needRefundSn = substitute.getIntent().getStringExtra("key_after_sn");
  }
}
