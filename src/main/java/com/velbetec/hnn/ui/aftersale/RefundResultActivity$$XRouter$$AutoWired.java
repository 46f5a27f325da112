/*
 * Copies the "key_order_sn" intent extra into needOrderSn of the RefundResultActivity passed as
 * target, and the cast requires that type. It also fetches the serialization service.
 */
package com.velbetec.hnn.ui.aftersale;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class RefundResultActivity$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        RefundResultActivity substitute = (RefundResultActivity) target;
        substitute.needOrderSn = substitute.getIntent().getStringExtra("key_order_sn");
    }
}
