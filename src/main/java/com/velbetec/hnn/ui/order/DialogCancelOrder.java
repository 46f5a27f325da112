/*
 * Bottom-anchored dialog that cancels one order. The order number is fixed when the dialog is
 * built. The user picks a reason from a radio group, and confirm sends the order number and the
 * checked button's text to the order-cancel endpoint. On success it shows a toast, posts refresh
 * events for the order list and the order details over the RxBus, and then dismisses. The fl view
 * and the close icon only dismiss.
 */
package com.velbetec.hnn.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogCancelOrderBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xui.utils.XToastUtils;

public class DialogCancelOrder extends BaseProgressLoadingDialog {
    private DialogCancelOrderBinding binding;
    private String orderNo;

    public DialogCancelOrder(Context context,
                             String orderNo) {
        super(context);
        this.orderNo = orderNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCancelOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both arguments are -1, which is WindowManager.LayoutParams.MATCH_PARENT, so the window
        // fills the screen and setDialogSize pins it to the bottom.
        setDialogSize(-1,-1);

        // Preselects the "other" option, so a reason is normally checked when confirm is pressed.
        binding.rbOther.setChecked(true);

        binding.fl.setOnClickListener(v->{ dismiss(); });

        binding.ivClose.setOnClickListener(v->{ dismiss(); });
        binding.btnConfirm.setOnClickListener(v->{ executeOrderCancel(); });
    }

    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        Window window = this.getWindow();
        // getWindow can return null if the dialog has no window yet; the size is then left alone,
        // and this is still returned for chaining.
        if(window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            // 关键代码，底部显示
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        return this;
    }

    private void executeOrderCancel(){
        // With nothing checked, the id is -1 (View.NO_ID), findViewById returns null for it, and
        // the reason sent becomes "".
        int id = binding.rgGroup.getCheckedRadioButtonId();
        RadioButton btn = binding.getRoot().findViewById(id);
        String reason = btn != null ? btn.getText().toString() : "";
        // The request runs on an IO thread and delivers its result on the main thread. The
        // subscriber drives this dialog's progress loader and handles failures itself; only
        // success is handled here.
        XHttp.custom(HnnApi.OrderService.class)
                .orderCancel(orderNo, reason)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> result) {
                        XToastUtils.toast("订单已取消");
                        // The events are plain string keys, so the subscribers that reload must
                        // use exactly these strings.
                        RxBusUtils.get().post("event_refresh_order_list");
                        RxBusUtils.get().post("event_refresh_order_details");
                        dismiss();
                    }
                });
    }
}
