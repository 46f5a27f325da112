/*
 * Copies the "key_order_sn" extra from the launching intent into OrderDetailsActivity.needOrderSn
 * when the router injects that activity.
 */
package com.velbetec.hnn.ui.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderDetailsActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // The target must be an OrderDetailsActivity, or this cast throws a ClassCastException.
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    substitute.needOrderSn = substitute.getIntent().getStringExtra("key_order_sn");
  }
}
