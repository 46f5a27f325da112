/*
 * Bottom-anchored notice that reports the result of urging an order's delivery. Callers use
 * showSyn instead of show: it sends the hasten request first and displays the dialog only after
 * the server reports success. The fl view, the close icon and the acknowledge button all only
 * dismiss.
 */
package com.velbetec.hnn.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogUrgeDeliveryBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;

public class DialogUrgeDelivery extends BaseProgressLoadingDialog {
    private DialogUrgeDeliveryBinding binding;

    public DialogUrgeDelivery(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUrgeDeliveryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDialogSize(-1,-1);

        binding.fl.setOnClickListener(v->{ dismiss(); });

        binding.ivClose.setOnClickListener(v->{ dismiss(); });
        binding.btnKnow.setOnClickListener(v->{ dismiss(); });
    }

    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        Window window = this.getWindow();
        // A missing window leaves the size unchanged. The dialog still returns itself, so calls
        // can be chained.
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

    /**
     * Does not show the dialog right away. If the request fails, the dialog is never shown and the
     * subscriber handles the error.
     */
    public void showSyn(String orderNo){
        executeOrderHasten(orderNo);
    }

    private void executeOrderHasten(String orderNo){
        XHttp.custom(HnnApi.OrderService.class)
                .orderHasten(orderNo)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> result) {
                        // show runs on the main thread because the request's result is delivered
                        // through _io_main_o, which Android requires for window operations.
                        show();
                    }
                });
    }
}
