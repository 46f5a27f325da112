/*
 * Copies the order number from the launch intent's extras into the target's needOrderSn when
 * XRouter injects it; the target must be an OrderDetails2Activity or the cast fails.
 */
package com.velbetec.hnn.ui.order;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OrderDetails2Activity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OrderDetails2Activity substitute = (OrderDetails2Activity)target;
    substitute.needOrderSn = substitute.getIntent().getStringExtra("key_order_sn");
  }
}
