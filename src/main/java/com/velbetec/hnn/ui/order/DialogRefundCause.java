/*
 * Bottom-anchored dialog for choosing a refund reason, with two modes set by the constructor
 * arguments. If orderNo is empty by StringUtils.isEmpty and goodsList is null, confirm only posts
 * the selected button's tag on "event_refund_cause" and closes. Otherwise it submits a refund
 * application for the listed goods, opens the refund result screen and posts the order refresh
 * events. The underlined explanation text opens DialogShuoming.
 */
package com.velbetec.hnn.ui.order;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogRefundCauseBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.params.After;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.ui.aftersale.DialogShuoming;
import com.velbetec.hnn.ui.aftersale.RefundResultActivity;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogRefundCause extends BaseProgressLoadingDialog {
    private DialogRefundCauseBinding binding;
    private List<SkuStocksBean> goodsList;
    private String orderNo;

    public DialogRefundCause(Context context,
                             String orderNo,
                             List<SkuStocksBean> goodsList) {
        super(context);
        this.orderNo = orderNo;
        this.goodsList = goodsList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRefundCauseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDialogSize(-1, -1);

        // Preselecting "other" matters in picker mode, which calls getTag on the selected button
        // without a null check.
        binding.rbOther.setChecked(true);

        binding.fl.setOnClickListener(v -> {
            dismiss();
        });

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.btnConfirm.setOnClickListener(v -> {
            // Both conditions must hold for picker mode. A non-empty orderNo or a non-null goods
            // list alone sends the refund request.
            if (StringUtils.isEmpty(orderNo) && goodsList == null) {
                RadioButton mButton = getSelectedButton();
                // Picker mode posts the button's tag, while the request path sends the button's
                // visible text.
                Object title = mButton.getTag();
                RxBusUtils.get().post("event_refund_cause", title);
                dismiss();

            } else {
                executeOrderCancel();
            }
        });

        // setPaintFlags replaces every paint flag with underline only, so anti-aliasing has to be
        // turned back on in the next line.
        binding.tvRefundShuoming.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvRefundShuoming.getPaint().setAntiAlias(true);
        binding.tvRefundShuoming.setOnClickListener(v -> {
            new DialogShuoming(getContext()).show();
        });
    }

    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            // 关键代码，底部显示
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        return this;
    }

    private void executeOrderCancel() {
        RadioButton mButton = getSelectedButton();
        // With no radio checked, findViewById returns null for the -1 id and the reason becomes
        // "".
        String reason = mButton != null ? mButton.getText().toString() : "";
        After.RefundParam mParam = new After.RefundParam();
        mParam.setOrderNo(orderNo);
        mParam.setGoodslist(packageGoodsList());
        mParam.setReason(reason);
        // The refund type is fixed at 0, and the image URL and remarks are sent empty because this
        // dialog collects neither.
        mParam.setRefundType(0);
        mParam.setRefundImgesUrl("");
        mParam.setRemarks("");

        XHttp.custom(HnnApi.AfterService.class)
                .orderAfterApply(mParam.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> result) {
                        // The result screen is opened with the same order number before the list
                        // and details refresh events are posted.
                        RefundResultActivity.start(getContext(), orderNo);
                        RxBusUtils.get().post("event_refresh_order_list");
                        RxBusUtils.get().post("event_refresh_order_details");
                        dismiss();
                    }
                });
    }

    /**
     * Builds one map per goods item, with skuId and refundNumber set to the full quantity.
     * Quantities 1 and 4 give two maps, with refundNumber 1 and 4. A null goodsList gives an empty
     * list.
     */
    private List<Map<String, Object>> packageGoodsList() {
        List<Map<String, Object>> subList = new ArrayList<>();

        if (goodsList != null) {
            for (SkuStocksBean data : goodsList) {
                Map<String, Object> subMap = new HashMap<>();
                subMap.put("skuId", data.skuId);
                subMap.put("refundNumber", data.getQuantity());

                subList.add(subMap);
            }
        }

        return subList;
    }

    private RadioButton getSelectedButton() {
        // Returns null when nothing is checked, because -1 (View.NO_ID) matches no view.
        int id = binding.rgGroup.getCheckedRadioButtonId();
        return binding.getRoot().findViewById(id);
    }
}
