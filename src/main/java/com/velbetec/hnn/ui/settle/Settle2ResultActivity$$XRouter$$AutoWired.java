/*
 * Copies the Parcelable extra stored under "key_settle2_result_bean" from the target activity's
 * intent into its mResultInfo field when XRouter injects it.
 */
package com.velbetec.hnn.ui.settle;

import com.velbetec.hnn.http.entity.Settle2ResultInfo;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class Settle2ResultActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =
        XRouter.getInstance().navigation(SerializationService.class);
    Settle2ResultActivity substitute = (Settle2ResultActivity)target;
    // The key must match the one Settle2ResultActivity.start puts into the bundle, and a missing
    // extra leaves mResultInfo null.
    substitute.mResultInfo = (Settle2ResultInfo) substitute.getIntent().getParcelableExtra("key_settle2_result_bean");
  }
}
