/*
 * When XRouter injects a PayResultActivity, copies the order-number and pay-result string extras
 * from its launching Intent into the matching fields.
 */
package com.velbetec.hnn.ui.settle;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class PayResultActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity) target;
    substitute.needOrderSn = substitute.getIntent().getStringExtra("key_order_sn");
    substitute.needPayResult = substitute.getIntent().getStringExtra("key_pay_result");
  }
}
