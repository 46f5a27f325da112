/*
 * Bottom-anchored dialog that adds an order's goods to the offline stall cart in one request. Call
 * setSkuList before show, because onCreate builds the adapter from skuList; setShopId supplies the
 * shop sent with every item. The radio group drives part, which marks items checked (rb_01 all,
 * rb_02 only those with orderGoodsStatus 6) and shows the selected piece count. The add button
 * collects the checked items from the adapter into a Cart.New2Param, posts it to addOfflineCart,
 * and on success posts the cart refresh event and dismisses.
 */
package com.velbetec.hnn.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.velbetec.hnn.R;
import com.velbetec.hnn.adapter.order.OrderListChildAdapter;
import com.velbetec.hnn.core.BaseProgressLoadingDialog;
import com.velbetec.hnn.databinding.DialogOneOrderBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.params.Cart;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogOneOrder extends BaseProgressLoadingDialog {
    private DialogOneOrderBinding binding;
    private OrderListChildAdapter mChildAdapter;
    /**
     * The caller's list is stored as a reference, so the checked flags that part sets land on the
     * caller's bean objects.
     */
    private List<SkuStocksBean> skuList;
    private String shopId;

    public DialogOneOrder(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogOneOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDialogSize(-1, -1);

        // skuList must already be set here; the adapter is built from it once.
        mChildAdapter = new OrderListChildAdapter(skuList, true);
        binding.rvChildGoods.setLayoutManager(new XLinearLayoutManager(getContext()));
        binding.rvChildGoods.setItemAnimator(new DefaultItemAnimator());
        binding.rvChildGoods.setAdapter(mChildAdapter);

        binding.fl.setOnClickListener(v -> {
            dismiss();
        });

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.btnOneAdd.setOnClickListener(v -> {
            executeAddCart(packageOfflineCartParam());
        });

        binding.rgGroup.setOnCheckedChangeListener((group, checkedId) -> part(checkedId));
        // 0 matches neither radio id, so every item starts unchecked and the count shows 0 until
        // an option is chosen.
        part(0);
    }

    private void part(int checkedId) {
        // Sums the quantities of the items that end up checked. With quantities 2 and 3, rb_01
        // gives 5; rb_02 gives 3 if only the second item has status 6.
        int num = 0;
        for (SkuStocksBean bean : skuList) {
            // Every flag is cleared first, so switching from rb_01 to rb_02 does not keep the
            // earlier selections.
            bean.setChecked(false);
            switch (checkedId) {
                case R.id.rb_01:
                    bean.setChecked(true);
                    num += bean.getQuantity();
                    break;
                case R.id.rb_02:
                    if (bean.orderGoodsStatus == 6) {
                        bean.setChecked(true);
                        num += bean.getQuantity();
                    }
                    break;
            }
        }

        binding.tvSelectNum.setText(String.format("已选%s件", num));

        // A full refresh is used because any item's checked flag may have changed.
        mChildAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseProgressLoadingDialog setDialogSize(int width, int height) {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            params.width = width;
            // The width argument is used (-1 gives full width), but the height ignores its
            // argument and is set to 70% of the screen height.
            params.height = (int) (ScreenUtils.getScreenHeight() * 0.7);
            // 关键代码，底部显示
            params.gravity = Gravity.BOTTOM;

            window.setAttributes(params);
        }

        return this;
    }

    public void executeAddCart(Cart.New2Param param) {
        // If nothing is checked, for example before any radio is picked, only a toast is shown and
        // no request is sent.
        if (param.getCartGoods().size() > 0) {
            XHttp.custom(HnnApi.Cart2Service.class)
                    .addOfflineCart(param)
                    .compose(RxSchedulerUtils._io_main_o())
                    .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                        @Override
                        protected void onSuccessResult(CustomApiResult<Object> result) {
                            RxBusUtils.get().post("event_refresh_cart");
                            XToastUtils.toast("已加入线下档口报单");
                            dismiss();
                        }
                    });
        } else {
            XToastUtils.toast("没有加购商品");
        }
    }

    /**
     * Reads the adapter's data and relies on the isChecked flags that part sets. The domain id
     * comes from UserHelper, and every item gets the same shopId, which is null if setShopId was
     * never called.
     */
    private Cart.New2Param packageOfflineCartParam() {
        Cart.New2Param param = new Cart.New2Param();
        param.setDomainId(UserHelper.getDomainId());

        List<Cart.New2Param.CartGoodsBean> cartGoods = new ArrayList<>();
        for (SkuStocksBean bean : mChildAdapter.getData()) {
            if (bean.isChecked()) {
                Cart.New2Param.CartGoodsBean cartGoodsBean = new Cart.New2Param.CartGoodsBean();
                cartGoodsBean.setSkuId(bean.skuId);
                cartGoodsBean.setPicUrl(bean.picUrl);
                cartGoodsBean.setPrice(bean.price);
                cartGoodsBean.setColor(bean.color);
                cartGoodsBean.setSize(bean.size);
                // The item's full quantity is sent as the goods number; partial quantities cannot
                // be chosen here.
                cartGoodsBean.setGoodsNumber(bean.getQuantity());
                cartGoodsBean.setItemNo(bean.itemNo);
                cartGoodsBean.setTitle(bean.title);
                cartGoodsBean.setShopId(shopId);

                cartGoods.add(cartGoodsBean);
            }
        }
        param.setCartGoods(cartGoods);

        return param;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuList(List<SkuStocksBean> skuList) {
        this.skuList = skuList;
    }
}
