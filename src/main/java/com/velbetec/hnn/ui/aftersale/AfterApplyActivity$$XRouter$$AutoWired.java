/*
 * Fills AfterApplyActivity's needOrderSn from the "key_order_sn" intent extra when XRouter injects
 * into that activity.
 */
package com.velbetec.hnn.ui.aftersale;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AfterApplyActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // The target must be an AfterApplyActivity; any other type fails this cast.
    AfterApplyActivity substitute = (AfterApplyActivity)target;
    substitute.needOrderSn = substitute.getIntent().getStringExtra("key_order_sn");
  }
}
