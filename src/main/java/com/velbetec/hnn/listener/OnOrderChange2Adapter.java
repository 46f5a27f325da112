/*
 * Implements the order actions of OnOrderChange2Listener with dialogs, screen launches and one
 * network call. Cancelling asks for confirmation and then sends the cancel request through XHttp
 * with the shared progress loader. Editing converts the order into a SettleLocalInfo via
 * packageSettle and opens MulGoodsSettle2Activity with it. Rebuy and receipt confirmation are
 * handed to their dialogs, all built on the context given at construction.
 */
package com.velbetec.hnn.listener;

import android.content.Context;

import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.OrderList2Info;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.entitylocal.SettleLocalInfo;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.ui.order.DialogConfirmReceive;
import com.velbetec.hnn.ui.order.DialogOneOrder;
import com.velbetec.hnn.ui.settle.MulGoodsSettle2Activity;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.dialog.CustomDialog;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnOrderChange2Adapter implements OnOrderChange2Listener {

    private Context mContext;
    private IProgressLoader iProgressLoader;

    public OnOrderChange2Adapter(Context mContext, IProgressLoader iProgressLoader) {
        this.mContext = mContext;
        this.iProgressLoader = iProgressLoader;
    }

    @Override
    public void onCancelOrder(String orderNo) {
        // The negative button only dismisses; the cancel request is sent only after the positive
        // button.
        new CustomDialog.Builder(mContext)
                .content("确认取消该订单？")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    executeOrderCancel(orderNo);
                })
                .show();
    }

    @Override
    public void onUpdateOrder(OrderList2Info.DataBean order) {
        // The settle screen receives method 0, the packed order and the current user's domain id.
        SettleLocalInfo localInfo = packageSettle(order);
        Map<String, Object> params = new HashMap<>();
        params.put("key_settle_details_method", 0);
        params.put("key_settle_details_bean", localInfo);
        params.put("key_settle_details_domainid", UserHelper.getDomainId());
        ActivityUtils.startActivity(MulGoodsSettle2Activity.class, params);
    }

    @Override
    public void onOrderRebuy(List<SkuStocksBean> list, String domainId) {
        DialogOneOrder dialog = new DialogOneOrder(mContext);
        dialog.setSkuList(list);
        dialog.setShopId(domainId);
        dialog.show();
    }

    @Override
    public void onConfirmOrder(String orderNo, List<SkuStocksBean> list) {
        DialogConfirmReceive dialog = new DialogConfirmReceive(mContext);
        // Passes false as the last flag, where OnOrderChangeAdapter passes true.
        dialog.setOrderGoodsList(orderNo, list, false);
        dialog.show();
    }

    /**
     * The request runs on an IO thread and delivers on the main thread. The success callback is
     * empty, so it adds nothing beyond what TipProgressLoadingSubscriber does.
     */
    private void executeOrderCancel(String orderNo) {
        XHttp.custom(HnnApi.Order2Service.class)
                .order2Cancel(orderNo)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(iProgressLoader) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> data) {
                    }
                });
    }

    /**
     * Builds settle data from the order's goods. Only entries with a positive quantity count, and
     * they all go under one shop taken from the order itself. For goods (price 150, qty 2), (80,
     * 0) and (30, 1), the amount is 330, the number is 3 and two SKUs are listed. With no
     * qualifying goods, the shop list stays empty and both totals are 0.
     */
    private SettleLocalInfo packageSettle(OrderList2Info.DataBean o) {
        int goodsNumber = 0, goodsAmount = 0;
        boolean hasSpGoods;
        List<SettleLocalInfo.ShopBean> shopList = new ArrayList<>();
        List<SkuStocksBean> skuList;

        hasSpGoods = false;
        skuList = new ArrayList<>();
        if (o.orderGoods != null && o.orderGoods.size() > 0) {
            for (SkuStocksBean e : o.orderGoods) {
                if (e.getQuantity() > 0) {
                    // The beans are the order's own objects, changed in place. Each setter here
                    // receives the bean's own field, except setSkuId, which takes orderGoodsId.
                    e.setPicUrl(e.picUrl);
                    e.setGoodsName(e.getGoodsName());
                    e.setItemNo(e.itemNo);
                    e.setDomainId(e.domainId);
                    e.setSkuId(e.orderGoodsId);

                    skuList.add(e);
                    hasSpGoods = true;
                    goodsAmount += e.price * e.getQuantity();
                    goodsNumber += e.getQuantity();
                }
            }
            if (hasSpGoods) {
                SettleLocalInfo.ShopBean shop = new SettleLocalInfo.ShopBean();
                shop.setShopName(o.shopName);
                shop.setDomainId(o.domainId);
                shop.setDomainName("");
                shop.setSkus(skuList);
                shopList.add(shop);
            }
        }
        SettleLocalInfo info = new SettleLocalInfo();
        info.setGoodsAmount(goodsAmount);
        info.setGoodsNumber(goodsNumber);
        info.setShops(shopList);
        // Unlike OnOrderChangeAdapter, this version sends the order number, the remark and a false
        // settle flag along with the data.
        info.setSettle(false);
        info.setOrderNo(o.orderNo);
        info.setOrderRemark(o.remarks);
        return info;
    }
}
