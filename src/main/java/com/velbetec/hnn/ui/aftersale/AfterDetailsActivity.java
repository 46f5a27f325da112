/*
 * Shows one after-sale request. The refund number arrives as the "key_after_sn" intent extra and
 * is injected into needRefundSn while the view binding is inflated; initData then loads the
 * details from the after-sale service. On success the response is kept in mDetailsInfo, the title
 * is set from the refund type, and setPageView fills the fields and picks a step layout from
 * orderStatus, which toggles the progress flow, info rows and bottom buttons. Click handlers and
 * the follow-up requests (cancel, return address, progress times) all read mDetailsInfo, so they
 * depend on the details having loaded first. Each request runs on an IO thread, delivers on the
 * main thread and shows a progress loader while it runs.
 */
package com.velbetec.hnn.ui.aftersale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.AfterActivityDetailsBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.AfterDetailsInfo;
import com.velbetec.hnn.http.entity.ImageViewInfo;
import com.velbetec.hnn.http.entity.LogisticsBackInfo;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.ui.activity.LogisticsActivity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.dialog.CustomDialog;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterDetailsActivity extends BaseDataActivity<AfterActivityDetailsBinding> {

    /**
     * The sn is stored under "key_after_sn", the same key the AutoWired field and its generated
     * injector read, so changing one key without the others leaves needRefundSn null.
     */
    public static void start(Context context, String sn) {
        Bundle bundle = new Bundle();
        bundle.putString("key_after_sn", sn);
        Intent intent = new Intent(context, AfterDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Filled by XRouter injection from the launch intent; it stays null if the activity was
     * started without that extra.
     */
    @AutoWired(name = "key_after_sn")
    protected String needRefundSn;

    @Override
    protected void initData() {
        // Reads needRefundSn, so it relies on the injection done in viewBindingInflate having
        // already run.
        executeOrderDetail(needRefundSn);
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(view -> finish());
        // The copy handlers copy whatever right-hand text setPageView wrote into these rows, i.e.
        // the order and refund numbers.
        binding.tvOrderSn.setOnClickListener(view -> AppHelper.toCopy(binding.tvOrderSn.getRightString()));
        binding.tvRefundSn.setOnClickListener(view -> AppHelper.toCopy(binding.tvRefundSn.getRightString()));

        // Both success rows fetch the progress timestamps of this refund and show them in a
        // DialogProgress.
        binding.rlRefundSuccess.setOnClickListener(view -> executeAfterCompleteList(mDetailsInfo.refundNo));
        binding.rlReturnSuccess.setOnClickListener(view -> executeAfterCompleteList(mDetailsInfo.refundNo));
        // Opens the logistics screen keyed by the order number and the return shipment's express
        // number.
        binding.rlLogisticsSuccess.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("key_order_order_sn", mDetailsInfo.orderNo);
            map.put("key_order_package_id", mDetailsInfo.refundExpressNo);
            ActivityUtils.startActivity(LogisticsActivity.class, map);
        });

        // Cancelling asks for confirmation first; only the positive button dismisses the dialog
        // and sends the cancel request.
        binding.tvCancel.setOnClickListener(view -> new CustomDialog.Builder(getContext())
                .content("确定要撤销本次售后申请吗？")
                .onNegative((dialog, action) -> dialog.dismiss()).onPositive((dialog, action) -> {
                    dialog.dismiss();
                    executeAfterDelete();
                }).show());
        // Starts a new after-sale application for the same order number.
        binding.tvAfter.setOnClickListener(view -> AfterApplyActivity.start(getContext(), mDetailsInfo.orderNo));
        binding.tvLogistics.setOnClickListener(view -> {
            new DialogLogistics(getContext(), mDetailsInfo.refundNo).show();
        });
    }

    @Override
    protected AfterActivityDetailsBinding viewBindingInflate(LayoutInflater inflater) {
        // Injection runs here, before the binding is created; the generated injector casts its
        // target to AfterDetailsActivity, so the inflater's context must be this activity.
        XRouter.getInstance().inject(inflater.getContext());
        return AfterActivityDetailsBinding.inflate(inflater);
    }

    /**
     * Assigned only when the details request succeeds; every click handler and follow-up request
     * reads it.
     */
    private AfterDetailsInfo mDetailsInfo;

    /**
     * 订单详情获取
     *
     * @param sn
     */
    private void executeOrderDetail(String sn) {
        // Requests the details of refund sn for the current user id; results arrive on the main
        // thread.
        XHttp.custom(HnnApi.AfterService.class)
                .orderAfterDetails(UserHelper.getUserId(), sn)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<AfterDetailsInfo>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<AfterDetailsInfo> result) {
                        // Stored before setPageView runs because showStep2 (status 1 or 2) calls
                        // executeBackAddress, which reads expressId from this field.
                        mDetailsInfo = result.getData();
                        // The title depends only on refundType, not on the status.
                        binding.titleBar.setTitle(AppHelper.getRefundTitleStr(result.getData().refundType));
                        setPageView(result.getData());
                    }
                });
    }

    /**
     * 设置界面信息
     *
     */
    private void setPageView(AfterDetailsInfo data) {
        // Chooses the step layout; statuses 1 and 2 share one layout, as do 9 and 10. An unlisted
        // status such as 5 leaves every visibility unchanged, while the text fields below are
        // filled in all cases.
        switch (data.orderStatus) {
            case 0:
                showStep1(data);
                break;
            case 98:
                showStep98(data);
                break;
            case 99:
                showStep99(data);
                break;
            case 9:
            case 10:
                showStep5(data);
                break;
            case 1:
            case 2:
                showStep2(data);
                break;
            case 3:
                showStep3(data);
                break;
            case 4:
                showStep4(data);
                break;
            default:
                break;
        }
        // Both rows get the same finish time; which of them is visible is decided only in
        // showStep5, and every other step hides both.
        binding.tvRefundTime.setText(data.getRefundFinishTime());
        binding.tvReturnTime.setText(data.getRefundFinishTime());
        // Formatting a null name or number writes the text "null", which replace strips; a null
        // name with number "A123" becomes "  A123".
        binding.tvLogisticsName.setText(String.format("%s  %s", data.refundExpressName, data.refundExpressNo).replace("null", ""));
        binding.tvRefundAmount.setRightString(MoneyUtils.transPrice(data.refundAmount));
        // The left text names the payment type the money goes back to, and the right text repeats
        // the refund amount.
        binding.tvRefundWay.setLeftString(String.format("退回 %s 支付方式", AppHelper.getPayTypeStr(data.payType)));
        binding.tvRefundWay.setRightString(MoneyUtils.transPrice(data.refundAmount));

        List<SkuStocksBean> listRefundOrderGoods = data.listRefundOrderGoods;
        binding.rvDetailsGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the goods list does not scroll on its own inside the
        // page.
        binding.rvDetailsGoods.setNestedScrollingEnabled(false);
        binding.rvDetailsGoods.setAdapter(getGoodsAdapter(listRefundOrderGoods));

        binding.tvGoodsTotalPrice.setRightString(MoneyUtils.transPrice(data.purchaseFee));
        binding.tvFreightPrice.setRightString(MoneyUtils.transPrice(data.expressFee));
        binding.tvHandlingFee.setRightString(MoneyUtils.transPrice(data.handlingFee));
        binding.tvQualityFee.setRightString(MoneyUtils.transPrice(data.qualityFee));
        binding.tvPackFee.setRightString(MoneyUtils.transPrice(data.packFee));
        binding.tvOrderNumber.setText(String.format("共%s件商品 实付款：", data.goodsNumber));
        binding.tvOrderPrice.setText(MoneyUtils.transPrice(data.orderAmount));
        binding.tvRefundType.setRightString(AppHelper.getRefundTypeStr(data.refundType));
        binding.tvRefundReason.setRightString(AppHelper.getRefundReasonStr(data.reason));
        binding.tvRefundDesc.getRightTextView().setGravity(Gravity.START);
        binding.tvRefundDesc.setRightString(data.remarks);
        binding.tvOrderSn.setRightString(data.orderNo);
        binding.tvRefundSn.setRightString(data.refundNo);

        // Images arrive as one comma-separated string; "a.jpg,b.jpg" yields two items in a
        // horizontal list spaced by a 20-unit divider, and an empty value skips the image list
        // setup.
        if (!StringUtils.isEmpty(data.refundImgesUrl)) {
            String[] ss = data.refundImgesUrl.split(",");
            List<ImageViewInfo> list = new ArrayList<>();
            for (String url : ss) {
                list.add(new ImageViewInfo(url));
            }
            binding.rvImages.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rvImages.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL, 20, 0));
            binding.rvImages.setAdapter(getImageAdapter(list));

        }
    }

    /**
     * 获取适配器
     */
    private BaseRecyclerAdapter<SkuStocksBean> getGoodsAdapter(List<SkuStocksBean> mData) {
        // Binds every refunded goods line into the shared goods-item layout.
        return new BaseRecyclerAdapter<SkuStocksBean>(mData) {
            @Override
            protected int getItemLayoutId(int i) {
                return R.layout.order_activity_details_goods_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int i, SkuStocksBean goodsListBean) {
                holder.text(R.id.tv_shop_name, goodsListBean.shopName);
                holder.text(R.id.tv_goods_name, goodsListBean.getGoodsName());
                holder.text(R.id.tv_goods_price, MoneyUtils.transPrice(goodsListBean.price));
                holder.text(R.id.tv_goods_spec, AppHelper.formatPropertiesName(goodsListBean.propertiesName));
                holder.text(R.id.tv_goods_item_no, String.format("货号：%s", goodsListBean.itemNo));
                holder.text(R.id.tv_goods_number, String.format("x %s", goodsListBean.getQuantity()));
                holder.text(R.id.tv_goods_status, String.format("%s", goodsListBean.goodsOrderStatusName));
                // Only position 0 shows the shop header, so all items appear under the first
                // item's shop name.
                holder.visible(R.id.rl_shop_layout, i == 0 ? View.VISIBLE : View.GONE);
                ImageLoader.get().loadImage(holder.getImageView(R.id.iv_goods_pic), goodsListBean.picUrl);
                // Padding and background of the goods row are cleared on every bind, so the item's
                // default spacing and background never show here.
                holder.getView(R.id.rl_goods).setPadding(0, 0, 0, 0);
                holder.backgroundResId(R.id.rl_goods, 0);
            }
        };
    }

    /**
     * 获取适配器
     */
    private BaseRecyclerAdapter<ImageViewInfo> getImageAdapter(List<ImageViewInfo> mData) {
        return new BaseRecyclerAdapter<ImageViewInfo>(mData) {
            @Override
            protected int getItemLayoutId(int i) {
                return R.layout.after_activity_apply_image_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ImageViewInfo data) {
                ImageLoader.get().loadImage(holder.getImageView(R.id.iv_image), data.getUrl());
                // Tapping an image opens a single-image preview of that item.
                holder.click(R.id.iv_image, view -> AppHelper.showSinglePreview(AfterDetailsActivity.this.getActivity(), data));
            }
        };
    }

    /**
     * 撤销售后申请
     */
    public void executeAfterDelete() {
        // Cancels by the loaded refund number; on success this screen closes.
        XHttp.custom(HnnApi.AfterService.class)
                .orderAfterCancel(mDetailsInfo.refundNo)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> result) {
                        // Qualified with the outer class because plain this inside the subscriber
                        // refers to the subscriber.
                        AfterDetailsActivity.this.finish();
                    }
                });
    }

    /**
     * 获取退货地址
     *
     */
    public void executeBackAddress() {
        // Called from showStep2; loads the return address by the details' expressId, fills the
        // address block, then arms the copy button.
        XHttp.custom(HnnApi.AfterService.class)
                .getBackAddress(mDetailsInfo.expressId)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<LogisticsBackInfo>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<LogisticsBackInfo> result) {
                        binding.tvBackName.setText(result.getData().name);
                        binding.tvBackPhone.setText(result.getData().mobile);
                        binding.tvBackAddress.setText(result.getData().getAddressDetail());
                        setBackCopyListener(result.getData());
                    }
                });
    }

    private void setBackCopyListener(LogisticsBackInfo data) {
        // Copies name, phone and full address as three newline-separated lines; this listener is
        // set only once an address has loaded.
        binding.tvBackCopy.setOnClickListener(view -> AppHelper.toCopy(data.name + "\n" + data.mobile + "\n" + data.getAddressDetail()));
    }

    public void executeAfterCompleteList(String refundNo) {
        XHttp.custom(HnnApi.AfterService.class)
                .orderAfterTimes(refundNo)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<List<List<String>>>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<List<List<String>>> result) {
                        // Each inner list of the result is passed as-is to DialogProgress.
                        new DialogProgress(AfterDetailsActivity.this.getContext(), result.getData()).show();
                    }
                });
    }

    /**
     * 显示售后进度第1步
     *
     */
    private void showStep1(AfterDetailsInfo data) {
        // Step 1 of 5 of the hflow5 labels; only the cancel button is offered and every return,
        // refund and logistics row stays hidden. Each showStep method sets the visibility of the
        // same thirteen views, so switching layouts leaves nothing from an earlier one showing.
        String[] listStep = getResources().getStringArray(R.array.hflow5);
        binding.hflowview.setProgress(1, 5, listStep, null);
        binding.hflowview.setVisibility(View.VISIBLE);
        binding.rlBackTime.setVisibility(View.GONE);
        binding.rlBackAddress.setVisibility(View.GONE);
        binding.rlRefundSuccess.setVisibility(View.GONE);
        binding.rlReturnSuccess.setVisibility(View.GONE);
        binding.rlLogisticsSuccess.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.VISIBLE);
        binding.tvAfter.setVisibility(View.GONE);
        binding.tvLogistics.setVisibility(View.GONE);
        binding.tvRefundAmount.setVisibility(View.GONE);
        binding.tvRefundWay.setVisibility(View.GONE);
        binding.tvRefundPath.setVisibility(View.GONE);
    }

    /**
     * Status 1 or 2: step 2 of 5 with the return time and address rows, plus the cancel and
     * logistics buttons; it also starts the return-address request.
     */
    private void showStep2(AfterDetailsInfo data) {
        String[] listStep = getResources().getStringArray(R.array.hflow5);
        binding.hflowview.setProgress(2, 5, listStep, null);
        binding.hflowview.setVisibility(View.VISIBLE);
        binding.rlBackTime.setVisibility(View.VISIBLE);
        binding.rlBackAddress.setVisibility(View.VISIBLE);
        binding.rlRefundSuccess.setVisibility(View.GONE);
        binding.rlReturnSuccess.setVisibility(View.GONE);
        binding.rlLogisticsSuccess.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.VISIBLE);
        binding.tvAfter.setVisibility(View.GONE);
        binding.tvLogistics.setVisibility(View.VISIBLE);
        binding.tvRefundAmount.setVisibility(View.GONE);
        binding.tvRefundWay.setVisibility(View.GONE);
        binding.tvRefundPath.setVisibility(View.GONE);
        executeBackAddress();
    }

    /**
     * Status 3: step 3 of 5 with every optional row and the bottom bar hidden, so no action is
     * offered.
     */
    private void showStep3(AfterDetailsInfo data) {
        String[] listStep = getResources().getStringArray(R.array.hflow5);
        binding.hflowview.setProgress(3, 5, listStep, null);
        binding.hflowview.setVisibility(View.VISIBLE);
        binding.rlBackTime.setVisibility(View.GONE);
        binding.rlBackAddress.setVisibility(View.GONE);
        binding.rlRefundSuccess.setVisibility(View.GONE);
        binding.rlReturnSuccess.setVisibility(View.GONE);
        binding.rlLogisticsSuccess.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvAfter.setVisibility(View.GONE);
        binding.tvLogistics.setVisibility(View.GONE);
        binding.tvRefundAmount.setVisibility(View.GONE);
        binding.tvRefundWay.setVisibility(View.GONE);
        binding.tvRefundPath.setVisibility(View.GONE);
    }

    /**
     * Status 4: step 4 of 5; only the logistics row is shown, and its click opens shipment
     * tracking.
     */
    private void showStep4(AfterDetailsInfo data) {
        String[] listStep = getResources().getStringArray(R.array.hflow5);
        binding.hflowview.setProgress(4, 5, listStep, null);
        binding.hflowview.setVisibility(View.VISIBLE);
        binding.rlBackTime.setVisibility(View.GONE);
        binding.rlBackAddress.setVisibility(View.GONE);
        binding.rlRefundSuccess.setVisibility(View.GONE);
        binding.rlReturnSuccess.setVisibility(View.GONE);
        binding.rlLogisticsSuccess.setVisibility(View.VISIBLE);
        binding.llBottom.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvAfter.setVisibility(View.GONE);
        binding.tvLogistics.setVisibility(View.GONE);
        binding.tvRefundAmount.setVisibility(View.GONE);
        binding.tvRefundWay.setVisibility(View.GONE);
        binding.tvRefundPath.setVisibility(View.GONE);
    }

    /**
     * Status 9 or 10: the flow is set to 5 of 5 but hidden. refundType 0 shows the refund-success
     * row; any other value shows the return-success and logistics rows. The refund amount, way and
     * path rows are shown only by this method.
     */
    private void showStep5(AfterDetailsInfo data) {
        String[] listStep = getResources().getStringArray(R.array.hflow5);
        binding.hflowview.setProgress(5, 5, listStep, null);
        binding.hflowview.setVisibility(View.GONE);
        binding.rlBackTime.setVisibility(View.GONE);
        binding.rlBackAddress.setVisibility(View.GONE);
        binding.rlRefundSuccess.setVisibility(data.refundType == 0 ? View.VISIBLE : View.GONE);
        binding.rlReturnSuccess.setVisibility(data.refundType == 0 ? View.GONE : View.VISIBLE);
        binding.rlLogisticsSuccess.setVisibility(data.refundType == 0 ? View.GONE : View.VISIBLE);
        binding.llBottom.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvAfter.setVisibility(View.GONE);
        binding.tvLogistics.setVisibility(View.GONE);
        binding.tvRefundAmount.setVisibility(View.VISIBLE);
        binding.tvRefundWay.setVisibility(View.VISIBLE);
        binding.tvRefundPath.setVisibility(View.VISIBLE);
    }

    /**
     * Status 98: uses the hflow6 labels at step 2 of 5 and offers only the re-apply button.
     */
    private void showStep98(AfterDetailsInfo data) {
        String[] listStep = getResources().getStringArray(R.array.hflow6);
        binding.hflowview.setProgress(2, 5, listStep, null);
        binding.hflowview.setVisibility(View.VISIBLE);
        binding.rlBackTime.setVisibility(View.GONE);
        binding.rlBackAddress.setVisibility(View.GONE);
        binding.rlRefundSuccess.setVisibility(View.GONE);
        binding.rlReturnSuccess.setVisibility(View.GONE);
        binding.rlLogisticsSuccess.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvAfter.setVisibility(View.VISIBLE);
        binding.tvLogistics.setVisibility(View.GONE);
        binding.tvRefundAmount.setVisibility(View.GONE);
        binding.tvRefundWay.setVisibility(View.GONE);
        binding.tvRefundPath.setVisibility(View.GONE);
    }

    /**
     * Status 99: hides the progress flow without setting its steps and offers only the re-apply
     * button.
     */
    private void showStep99(AfterDetailsInfo data) {
        binding.hflowview.setVisibility(View.GONE);
        binding.rlBackTime.setVisibility(View.GONE);
        binding.rlBackAddress.setVisibility(View.GONE);
        binding.rlRefundSuccess.setVisibility(View.GONE);
        binding.rlReturnSuccess.setVisibility(View.GONE);
        binding.rlLogisticsSuccess.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvAfter.setVisibility(View.VISIBLE);
        binding.tvLogistics.setVisibility(View.GONE);
        binding.tvRefundAmount.setVisibility(View.GONE);
        binding.tvRefundWay.setVisibility(View.GONE);
        binding.tvRefundPath.setVisibility(View.GONE);
    }
}
