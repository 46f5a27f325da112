/*
 * Drives a refund screen: init copies the selected goods, the order, any existing refund detail
 * and the page type from the view, and process then loads refund reasons and seeds the image list.
 * The user picks a reason through bus events, which arrive only between resume and pause. refund
 * either files a first request with per-goods quantities or re-files against the existing refund
 * detail, and both upload attached images as Base64 JPEG strings inside JSON. Every submission
 * disables the submit control and shows loading until its callback returns, a success posts
 * NotifyOrderListEvent so order lists reload, and destroy clears the refund files.
 */
package com.velbetec.hnn.presenter.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.frame.core.util.GsonUtil;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.cache.FileManager;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.order.DrawbackGoodsDetailBean;
import com.velbetec.data.model.order.OrderGoods;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.data.model.order.RefundReasonBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.DrawbackView;
import com.velbetec.hnn.util.otto.NotifyOrderListEvent;
import com.squareup.otto.Subscribe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 退款Presenter
 */
public class DrawbackPresenter extends BaseMvpPresenter<DrawbackView> {
    //订单列表中的选取的需要退款的商品
    private List<OrderGoods> list;
    //订单详情封装实体
    private RefundOrderBean orderDetailBean;
    //退款原因
    private RefundReasonBean refundReasonBean;
    //退货退款详情
    private DrawbackGoodsDetailBean bean;

    /**
     * Read from the view in init; it is sent with the reason request, and a value of 2 makes
     * checkRefund require at least one image.
     */
    private int pageType;

    public DrawbackPresenter(DrawbackView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    /**
     * Loads reasons for the current pageType, so init must have run first; an error only shows its
     * message.
     */
    private void getRefundReason() {
        RefundReasonBean.getRefundReason(pageType, new CommJsonObserver<List<RefundReasonBean>>() {
            @Override
            public void onSuccess(List<RefundReasonBean> list) {
                getView().setRefundReason(list);
            }

            @Override
            public void onError(int code, String message) {
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }
    /**
     * Sends an "apply" refund for the whole order by id, with no reason, text or images, so
     * orderDetailBean must be non-null.
     */
    public void directRefund(){
        getView().submitEnable(false);
        getView().showLoading();
        RefundOrderBean.directRefund(UserTabShare.getInstance().getUid(), orderDetailBean.getOrderId(), "apply", new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().submitEnable(true);
                getView().success();
                //发送刚刚退款成功的消息 让订单列表再次刷新
                BusProvider.getInstance().post(new NotifyOrderListEvent());
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().submitEnable(true);
                getView().showMessage(message);
            }
        },new NetworkConsumer());
    }
    /**
     * Chooses the path by whether the view supplied a refund detail: none means a first
     * application, otherwise the existing refund is resubmitted. The description is read from the
     * view once here and passed on.
     */
    public void refund() {
        String desc = getView().getReasonDesc();
        if (bean == null) {
            //首次退款申请
            refundGoods(desc);
        } else {
            //再次申请退款
            refundAgain(desc);
        }
    }

    /**
     * 获取已存在path的图片path
     *
     * @return
     */
    private List<String> filterImgs() {
        // Removes every empty-string entry from the list the view returns, in that list itself,
        // and returns the same list; the placeholder slot added by getImageFile is one such entry.
        List<String> list = getView().getImgPath();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().equals("")) it.remove();
        }
        return list;
    }

    /**
     * 再次申请退款
     */
    private void refundAgain(String refundDesc) {
        // Only the reason is checked here, because the resubmission is keyed by the existing
        // refund id from bean rather than by order and goods.
        if (refundReasonBean == null) {
            ToastUtil.showShort(getApplicationContext(), "请选择一种退款类型");
            return;
        }
        getView().submitEnable(false);
        getView().showLoading();
        List<String> list_path = filterImgs();
        List<String> base64Imgs = new ArrayList<>();
        for (String path : list_path) {
            Bitmap bitmap = BitmapFactory.decodeFile(path.replace("file://", ""));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            //压缩图片
            base64Imgs.add(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
            // Recycling right after encoding frees each bitmap before the next one is decoded, so
            // only one full image is held at a time.
            bitmap.recycle();
        }
        // The image list is always sent as one serialized string, even when no image was attached
        // and the list is empty.
        RefundOrderBean.refundAgain(UserTabShare.getInstance().getUid(), bean.getDecRefundId(), refundReasonBean.getReasonId(), refundDesc, GsonUtil.toJson(base64Imgs), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().submitEnable(true);
                getView().success();
                //发送刚刚退款成功的消息 让订单列表再次刷新
                BusProvider.getInstance().post(new NotifyOrderListEvent());
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().submitEnable(true);
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    /**
     * 退款
     */
    private void refundGoods(String refundDesc) {
        // A missing order ends silently, while missing goods or a missing reason show a toast; the
        // controls are locked only after all checks pass, so these early returns leave them
        // enabled.
        if (orderDetailBean == null) return;
        if (list == null) {
            ToastUtil.showShort(getApplicationContext(), "无可退的商品");
            return;
        }
        if (refundReasonBean == null) {
            ToastUtil.showShort(getApplicationContext(), "请选择一种退款类型");
            return;
        }
        getView().submitEnable(false);
        getView().showLoading();
        List<String> imgPath = filterImgs();
        requestRefund(refundDesc, imgPath);
    }

    /**
     * 退款请求
     *
     * @param refundDesc 申请说明
     * @param list_path  图片路径集合
     */
    private void requestRefund(String refundDesc, List<String> list_path) {
        List<String> base64Imgs = new ArrayList<>();
        // Maps each order-goods id to its chosen count; for example, goods "a" with 2 and "b" with
        // 1 give {a=2, b=1}, and a repeated id keeps the later count.
        Map<String, Integer> goodsList = new HashMap<>();
        for (OrderGoods goods : list) {
            goodsList.put(goods.getOrderGoodsId(), goods.getSelectNum());
        }

        for (int i = 0; i < list_path.size(); i++) {
            Bitmap bitmap = BitmapFactory.decodeFile(list_path.get(i).replace("file://", ""));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            //压缩图片
            base64Imgs.add(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
            bitmap.recycle();
        }
        // Both the goods map and the image list travel as JSON strings produced by GsonUtil.
        RefundOrderBean.goodsRefund(UserTabShare.getInstance().getUid(), orderDetailBean.getOrderId(), refundReasonBean.getReasonId(), refundDesc, GsonUtil.toJson(goodsList), GsonUtil.toJson(base64Imgs), new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().submitEnable(true);
                getView().success();
                //发送刚刚退款成功的消息 让订单列表再次刷新
                BusProvider.getInstance().post(new NotifyOrderListEvent());
            }

            @Override
            public void onError(int code, String message) {
                getView().hideLoading();
                getView().submitEnable(true);
                getView().showMessage(message);
            }
        }, new NetworkConsumer());
    }

    //设置图片数据
    private void getImageFile() {
        // Seeds the image adapter with one empty-string slot; filterImgs drops such slots before
        // upload and before the image check, so this slot is never sent or counted.
        List<String> list = new ArrayList<>();
        list.add("");
        getView().setImgAdapter(list);
    }

    public List<OrderGoods> getList() {
        return list;
    }

    public void setList(List<OrderGoods> list) {
        this.list = list;
    }

    public RefundOrderBean getOrderDetailBean() {
        return orderDetailBean;
    }

    /**
     * Prefers the order number from an existing refund detail, then the one from the order, and
     * returns an empty string when neither is set.
     */
    public String getOrderSn() {
        if (bean != null) {
            return bean.getOrderSn();
        } else if (orderDetailBean != null) {
            return orderDetailBean.getOrderSn();
        }
        return "";
    }

    public void setRefundReasonBean(RefundReasonBean refundReasonBean) {
        this.refundReasonBean = refundReasonBean;
    }

    public DrawbackGoodsDetailBean getBean() {
        return bean;
    }

    public void setBean(DrawbackGoodsDetailBean bean) {
        this.bean = bean;
    }

    @Override
    public void resume() {
        // Registering only while resumed means the two @Subscribe handlers below receive reason
        // and image events only between resume and pause.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);

    }

    @Override
    public void destroy() {
        // Deletes whatever FileManager resolves through getChileFile for the "refund" child.
        File file = FileManager.getInstance().getChileFile("refund");
        FileManager.getInstance().deleteFiles(file);
    }

    @Override
    public void init() {
        // These four values are read once here; process, refund and checkRefund all rely on them,
        // so init must run before them.
        list = getView().getSelectGoods();
        orderDetailBean = getView().getRefundOrder();
        bean = getView().getRefundDetail();
        pageType = getView().getPageType();
    }

    @Override
    public void process(Bundle bundle) {
        getRefundReason();
        getImageFile();
    }

    public boolean checkRefund() {
        // Goods and reason are checked only for a first application; on a resubmission,
        // refundAgain checks the reason itself.
        if (bean == null) {
            if (list == null) {
                ToastUtil.showShort(getApplicationContext(), "无可退的商品");
                return false;
            }
            if (refundReasonBean == null) {
                ToastUtil.showShort(getApplicationContext(), "请选择一种退款类型");
                return false;
            }
        }
        if (pageType == 2) {
            // At least one non-empty image path must remain, so the placeholder slot alone counts
            // as zero images.
            if (filterImgs().size() == 0) {
                ToastUtil.showShort(getApplicationContext(), "申请回收至少需要上传一张商品图片");
                return false;
            }
        }
        return true;
    }

    @Subscribe
    public void checkSingleSelect(RefundReasonBean bean) {
        // Keeps the tapped reason, shows its description as a tip and unchecks every other adapter
        // item by reasonId, leaving the tapped item's own flag as it came. For example, with A
        // checked earlier and C tapped, A becomes unchecked and C is untouched.
        setRefundReasonBean(bean);
        getView().setTip(bean.getReasonDesc());
        Iterator<RefundReasonBean> it = getView().getAdapterData().iterator();
        while (it.hasNext()) {
            RefundReasonBean b = it.next();
            if (!b.getReasonId().equals(bean.getReasonId())) {
                b.setCheck(false);
            }
        }
        getView().notifyAdapter();
    }

    @Subscribe
    public void checkUpdateImg(Integer position) {
        // Passes the bus-posted position straight to the view.
        getView().checkUpImg(position);
    }
}
