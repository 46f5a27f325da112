/*
 * Bottom-anchored dialog that confirms receipt of an order. Call setOrderGoodsList before the
 * first show, because onCreate reads totalNum, firstPicUrl and isOnline to draw the first item's
 * picture and the total piece count. Confirm sends the order number to one of two services, chosen
 * by isOnline. Either success path toasts, posts the order list and details refresh events, and
 * dismisses.
 */
package com.velbetec.hnn.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogConfirmReceiveBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.listener.OnBaseListener;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;

public class DialogConfirmReceive extends BaseProgressLoadingDialog implements OnBaseListener {
    private DialogConfirmReceiveBinding binding;

    private String orderNo;
    /**
     * Defaults to true. It decides both whether the piece count is visible and which service
     * receives the confirm request.
     */
    private boolean isOnline = true;
    /**
     * setOrderGoodsList adds to this without resetting it. Calling it twice on one instance sums
     * both lists: quantities 2 and 3, then 4, gives 9.
     */
    private int totalNum = 0;
    /**
     * Stays empty until setOrderGoodsList receives a non-empty list.
     */
    private String firstPicUrl = "";

    public DialogConfirmReceive(Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogConfirmReceiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDialogSize(-1,-1);
        // The binding must exist before initData fills the views and initViewObservable attaches
        // listeners, so this order is required.
        initParam();
        initData();
        initViewObservable();
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // This runs once, from onCreate, so setOrderGoodsList calls made after the first show do
        // not update the picture or the count.
        Glide.with(getContext()).load(firstPicUrl).into(binding.ivGoodsPic);
        // INVISIBLE hides the count but keeps its layout space, so the surrounding views do not
        // shift.
        binding.tvTotalNum.setVisibility(isOnline ? View.VISIBLE : View.INVISIBLE);
        // totalNum fills the placeholder of the string resource; for example, 5 pieces produces
        // that resource's text with 5 inserted.
        binding.tvTotalNum.setText(getContext().getString(R.string.text_order_pieces_in_total, totalNum));
    }

    @Override
    public void initViewObservable() {
        binding.fl.setOnClickListener(v->{ dismiss(); });

        binding.ivClose.setOnClickListener(v->{ dismiss(); });
        binding.btnConfirm.setOnClickListener(v->{ executeOrderConfirm(); });
    }

    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        Window window = this.getWindow();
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
     * stocksBeanList must not be null. An empty list adds nothing to the count and leaves the
     * picture URL unchanged.
     */
    public void setOrderGoodsList(String orderNo, List<SkuStocksBean> stocksBeanList, boolean isOnline){
        for(SkuStocksBean stocksBean : stocksBeanList){
            totalNum += stocksBean.getQuantity();
        }
        if(stocksBeanList.size() > 0){
            firstPicUrl = stocksBeanList.get(0).picUrl;
        }
        this.orderNo = orderNo;
        this.isOnline = isOnline;
    }

    private void executeOrderConfirm(){
        // When true the request goes to OrderService.orderConfirm, otherwise to
        // Order2Service.order2Confirm. The two success handlers are identical.
        if(isOnline){
            XHttp.custom(HnnApi.OrderService.class)
                    .orderConfirm(orderNo)
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                        @Override
                        protected void onSuccessResult(CustomApiResult<Object> result) {
                            XToastUtils.toast("收货成功");
                            RxBusUtils.get().post("event_refresh_order_list");
                            RxBusUtils.get().post("event_refresh_order_details");
                            dismiss();
                        }
                    });
        } else {
            XHttp.custom(HnnApi.Order2Service.class)
                    .order2Confirm(orderNo)
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                        @Override
                        protected void onSuccessResult(CustomApiResult<Object> result) {
                            XToastUtils.toast("收货成功");
                            RxBusUtils.get().post("event_refresh_order_list");
                            RxBusUtils.get().post("event_refresh_order_details");
                            dismiss();
                        }
                    });
        }
    }
}
