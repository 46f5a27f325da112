/*
 * Shows a bottom-anchored payment sheet that asks for a payment sign for a set of order numbers. A
 * caller sets the numbers and amount through the chained setters, then calls createShow.
 * Confirming reads the checked radio button's label and calls either the Alipay or the WeChat
 * endpoint. On success it stores the trade number in that platform's static field and broadcasts
 * the sign data under three event names. It also saves the order numbers as JSON in MMKV for
 * PayResultActivity.
 */
package com.velbetec.hnn.ui.settle;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogPayPlatformBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.PaySignInfo;
import com.velbetec.hnn.http.params.Order;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.ui.activity.AliPayResultActivity;
import com.velbetec.hnn.utils.MMKVUtils;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.wxapi.WXPayEntryActivity;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.common.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PayPlatformDialog extends BaseProgressLoadingDialog {

    private DialogPayPlatformBinding binding;

    private List<String> orderNos;
    /**
     * The amount is passed to MoneyUtils.transPrice for display.
     */
    private int orderAmount;

    public PayPlatformDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPayPlatformBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The amount is rendered when the dialog is created, so setOrderAmount must be called
        // before createShow.
        binding.tvPayAmount.setText(MoneyUtils.transPrice(orderAmount, 0.5f));
        binding.fl.setOnClickListener(v -> dismiss());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> executePayment());
    }

    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        return this;
    }

    private void executePayment() {
        int radioButtonId = binding.rgGroup.getCheckedRadioButtonId();
        // With nothing checked the id is -1, the lookup gives null, the label stays empty, and the
        // toast asks for a choice.
        RadioButton button = binding.getRoot().findViewById(radioButtonId);
        String selectedOption = "";
        //获取选项的文本内容
        if (button != null) {
            selectedOption = button.getText().toString();
        }
        if (StringUtils.isEmpty(selectedOption)) {
            XToastUtils.toast("请选择一个支付方式");
            return;
        }
        Order.PayParam payParam = new Order.PayParam();
        payParam.setOrderNos(orderNos);
        Observable<CustomApiResult<PaySignInfo>> paySignInfo;

        // The choice is made by the label's text. Any label other than exactly "支付宝" goes to the
        // WeChat endpoint.
        if (StringUtils.equals(selectedOption, "支付宝")) {
            paySignInfo = XHttp.custom(HnnApi.PayService.class).aliPay(payParam);
        } else {
            paySignInfo = XHttp.custom(HnnApi.PayService.class).wxPay(payParam);
        }
        // This effectively-final copy is needed so the anonymous subscriber can read the label.
        String finalSelectedOption = selectedOption;
        paySignInfo.compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<PaySignInfo>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<PaySignInfo> bodyData) {
                        if (StringUtils.equals(finalSelectedOption, "支付宝")) {
                            // Alipay's sign carries out_trade_no and WeChat's carries outTradeNo.
                            // Each is stored where that platform's result screen reads it.
                            AliPayResultActivity.paymentNo = bodyData.getData().out_trade_no;
                            RxBusUtils.get().post("event_alipay_for_payment_1", bodyData.getData());
                            RxBusUtils.get().post("event_alipay_for_payment_2", bodyData.getData());
                            RxBusUtils.get().post("event_alipay_for_payment_3", bodyData.getData());
                        } else {
                            WXPayEntryActivity.paymentNo = bodyData.getData().outTradeNo;
                            RxBusUtils.get().post("event_wechat_for_payment_1", bodyData.getData());
                            RxBusUtils.get().post("event_wechat_for_payment_2", bodyData.getData());
                            RxBusUtils.get().post("event_wechat_for_payment_3", bodyData.getData());
                        }
                        // The JSON list saved here is read by PayResultActivity's view-order
                        // button and removed in its onDestroy.
                        MMKVUtils.put(PayResultActivity.KEY_ORDER_SN, GsonUtils.toJson(orderNos));
                    }
                });
    }

    public PayPlatformDialog createShow() {
        super.show2();
        return this;
    }

    public PayPlatformDialog setOrderAmount(int amount) {
        this.orderAmount = amount;
        return this;
    }

    /**
     * Wraps a single number in a new list. setOrderNos keeps the list reference it is given.
     */
    public PayPlatformDialog setOrderNo(String orderNo) {
        orderNos = new ArrayList<>();
        orderNos.add(orderNo);
        return this;
    }

    public PayPlatformDialog setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
        return this;
    }

}
