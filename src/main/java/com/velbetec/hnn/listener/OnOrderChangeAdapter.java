/*
 * Carries out the order actions of OnOrderChangeListener by opening dialogs and screens built on
 * the construction context, and by sending delete and add-to-cart requests through XHttp with the
 * shared progress loader. Deleting and adding to cart first ask for confirmation in a
 * CustomDialog, and only the positive button reaches the request methods. Rebuy converts the order
 * through packageSettle into a SettleLocalInfo for MulGoodsSettleActivity. Adding to cart converts
 * goods through packageNewCartParam into a Cart.NewParam, and a successful add posts
 * event_refresh_cart on RxBus.
 */
package com.velbetec.hnn.listener;

import android.content.Context;

import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.AddressInfo;
import com.velbetec.hnn.http.entity.OrderListInfo;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.entitylocal.SettleLocalInfo;
import com.velbetec.hnn.http.params.Cart;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.ui.activity.LogisticsActivity;
import com.velbetec.hnn.ui.address.AddressReplaceActivity;
import com.velbetec.hnn.ui.aftersale.AfterApplyActivity;
import com.velbetec.hnn.ui.aftersale.AfterDetailsActivity;
import com.velbetec.hnn.ui.order.DialogCancelOrder;
import com.velbetec.hnn.ui.order.DialogConfirmReceive;
import com.velbetec.hnn.ui.order.DialogRefundCause;
import com.velbetec.hnn.ui.order.DialogUrgeDelivery;
import com.velbetec.hnn.ui.settle.MulGoodsSettleActivity;
import com.velbetec.hnn.ui.settle.PayPlatformDialog;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.dialog.CustomDialog;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnOrderChangeAdapter implements OnOrderChangeListener {

    private Context mContext;
    private IProgressLoader iProgressLoader;

    public OnOrderChangeAdapter(Context mContext, IProgressLoader iProgressLoader) {
        this.mContext = mContext;
        this.iProgressLoader = iProgressLoader;
    }

    /**
     * 修改地址
     */
    @Override
    public void onReplaceAddress(String shouhuo, String phone, String shdz, String orderNo) {
        // The order's current consignee, phone and address prefill the replacement screen, with
        // the order number attached.
        AddressInfo.DatasBean data = new AddressInfo.DatasBean();
        data.setUserName(shouhuo);
        data.setMobile(phone);
        data.setAddressDetail(shdz);
        data.setOrderNo(orderNo);
        ActivityUtils.startActivity(AddressReplaceActivity.class, "key_address_replace", data);
    }

    /**
     * 取消订单
     */
    @Override
    public void onCancelOrder(String orderNo) {
        // DialogCancelOrder receives the order number and handles the rest.
        new DialogCancelOrder(mContext, orderNo).show();
    }

    /**
     * 删除订单
     */
    @Override
    public void onDeleteOrder(String orderNo) {
        // Deletion runs only from the positive button; the negative button just dismisses.
        new CustomDialog.Builder(mContext)
                .title("确认删除该订单")
                .content("确认删除之后，订单无法恢复，永久\n删掉，是否确定？")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    executeOrderDelete(orderNo);
                })
                .show();
    }

    /**
     * 查看物流
     */
    @Override
    public void onCheckLogistics(String orderSn, String packageId) {
        // Package ids arrive as one string: empty means there is no logistics yet, and a comma
        // means several packages to choose from. For "P1,P2" the dialog lists P1 and P2, and
        // picking P2 opens LogisticsActivity with package id P2. Trailing commas add no items,
        // because String.split drops trailing empty strings.
        if (StringUtils.isEmpty(packageId)) {
            XToastUtils.toast("暂无物流");
        } else {
            if (packageId.contains(",")) {
                //多物流
                String[] item = packageId.split(",");
                new MaterialDialog.Builder(mContext)
                        .title("请选择物流单号")
                        .items(item)
                        .itemsCallback((dialog, itemView, position, text) -> {
                            // The picked item's text is the package id, so only the chosen entry
                            // is passed on, not the whole string.
                            Map<String, Object> params = new HashMap<>();
                            params.put("key_order_order_sn", orderSn);
                            params.put("key_order_package_id", text);
                            ActivityUtils.startActivity(LogisticsActivity.class, params);
                        })
                        .show();
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("key_order_order_sn", orderSn);
                params.put("key_order_package_id", packageId);
                ActivityUtils.startActivity(LogisticsActivity.class, params);
            }
        }
    }

    /**
     * 催单
     */
    @Override
    public void onHastenOrder(String orderNo) {
        new DialogUrgeDelivery(mContext).showSyn(orderNo);
    }

    /**
     * 支付
     */
    @Override
    public void onContinuePay(String orderNo, int orderSumMoney) {
        new PayPlatformDialog(mContext)
                .setOrderAmount(orderSumMoney)
                .setOrderNo(orderNo)
                .show();
    }

    /**
     * 再次购买
     */
    @Override
    public void onOrderRebuy(OrderListInfo.DataBean data) {
        // Goods are repacked by packageSettle and opened in MulGoodsSettleActivity with method 0
        // and the current user's domain id.
        SettleLocalInfo localInfo = packageSettle(data);
        Map<String, Object> params = new HashMap<>();
        params.put("key_settle_details_method", 0);
        params.put("key_settle_details_bean", localInfo);
        params.put("key_settle_details_domainid", UserHelper.getDomainId());
        ActivityUtils.startActivity(MulGoodsSettleActivity.class, params);
    }

    /**
     * 确认收货
     */
    @Override
    public void onConfirmOrder(String orderNo, List<SkuStocksBean> list) {
        DialogConfirmReceive dialog = new DialogConfirmReceive(mContext);
        // Passes true as the last flag, where OnOrderChange2Adapter passes false.
        dialog.setOrderGoodsList(orderNo, list, true);
        dialog.show();
    }

    @Override
    public void onAddCart(List<SkuStocksBean> listOrderGoods) {
        new CustomDialog.Builder(mContext)
                .content("加进货车?")
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // Goods are turned into cart parameters only after confirmation.
                    executeAddCart(packageNewCartParam(listOrderGoods));
                })
                .show();
    }

    /**
     * 申请退款
     */
    @Override
    public void onApplyRefund(String orderNo, List<SkuStocksBean> listOrderGoods) {
        new DialogRefundCause(mContext, orderNo, listOrderGoods).show();
    }

    /**
     * 删除售后
     */
    @Override
    public void onDeleteAfter(String afterId) {

    }

    /**
     * 申请售后
     */
    @Override
    public void onApplyAfter(String orderNo) {
        AfterApplyActivity.start(mContext, orderNo);
    }

    /**
     * 售后详情
     */
    @Override
    public void onAfterDetails(String id) {
        AfterDetailsActivity.start(mContext, id);
    }

    /**
     * 删除订单
     */
    private void executeOrderDelete(String orderId) {
        // The request runs on an IO thread and delivers on the main thread. The success callback
        // is empty, so it adds nothing beyond the progress subscriber.
        XHttp.custom(HnnApi.OrderService.class)
                .orderDelete(orderId)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(iProgressLoader) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> data) {
                    }
                });
    }

    /**
     * Packs goods with a positive quantity into one shop. The amount is the sum of price times
     * quantity and the number is the sum of quantities; for example, (price 50, qty 3) and (20, 0)
     * give amount 150, number 3 and one SKU. The shop name and domain come from the first entry of
     * the full list, even if that entry's quantity was 0. No order number, remark or settle flag
     * is set here.
     */
    private SettleLocalInfo packageSettle(OrderListInfo.DataBean o) {
        int goodsNumber = 0, goodsAmount = 0;
        boolean hasSpGoods;
        List<SettleLocalInfo.ShopBean> shopList = new ArrayList<>();
        List<SkuStocksBean> skuList;

        hasSpGoods = false;
        skuList = new ArrayList<>();
        if (o.getListOrderGoods() != null && o.getListOrderGoods().size() > 0) {
            for (SkuStocksBean e : o.getListOrderGoods()) {
                if (e.getQuantity() > 0) {
                    // The goods beans are changed in place, and each setter receives the bean's
                    // own value, including its skuId.
                    e.setPicUrl(e.picUrl);
                    e.setGoodsName(e.getGoodsName());
                    e.setItemNo(e.itemNo);
                    e.setDomainId(e.domainId);
                    e.setSkuId(e.skuId);

                    skuList.add(e);
                    hasSpGoods = true;
                    goodsAmount += e.price * e.getQuantity();
                    goodsNumber += e.getQuantity();
                }
            }
            if (hasSpGoods) {
                SettleLocalInfo.ShopBean shop = new SettleLocalInfo.ShopBean();
                shop.setShopName(o.getListOrderGoods().get(0).shopName);
                shop.setDomainId(o.getListOrderGoods().get(0).domainId);
                shop.setDomainName("");
                shop.setSkus(skuList);
                shopList.add(shop);
            }
        }
        SettleLocalInfo info = new SettleLocalInfo();
        info.setGoodsAmount(goodsAmount);
        info.setGoodsNumber(goodsNumber);
        info.setShops(shopList);
        return info;
    }

    /**
     * 加入进货车
     */
    public void executeAddCart(Cart.NewParam params) {
        // On success this posts event_refresh_cart on RxBus and then shows a toast; no failure
        // handling is added here.
        XHttp.custom(HnnApi.CartService.class)
                .addCart(params.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(iProgressLoader) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> data) {
                        RxBusUtils.get().post("event_refresh_cart");
                        XToastUtils.toast("已加入线上进货车");
                    }
                });
    }

    /**
     * 组装 加入进货车需要的参数
     */
    private Cart.NewParam packageNewCartParam(List<SkuStocksBean> goodsList) {
        // Creates one cart entry per goods item, copying skuId, color, size, quantity and goods
        // id. Zero quantities are not filtered out, and an empty list gives an empty entry list.
        Cart.NewParam param = new Cart.NewParam();
        param.setCartGoodVoInList(new ArrayList<>());
        for (SkuStocksBean g : goodsList) {
            Cart.NewParam.CartGoodVoInBean bean = new Cart.NewParam.CartGoodVoInBean();
            bean.setSkuId(g.skuId);
            bean.setYanse(g.color);
            bean.setChima(g.size);
            bean.setShuliang(g.getQuantity());
            bean.setGoodsId(g.getGoodsId());
            param.getCartGoodVoInList().add(bean);
        }
        return param;
    }
}
