/*
 * Lets the user request after-sales service for goods from one order. The order number comes from
 * the intent, initData loads the order detail, and setPageView fills the goods list and an image
 * strip whose first entry is an upload tile. The refund reason arrives over the RxBus
 * "event_refund_cause" event, the type comes from the radio group, and images come from a chained
 * OSS upload that appends each finished picture. submitApply checks these inputs, sends the
 * checked goods with their quantities, posts order refresh events and closes the page.
 */
package com.velbetec.hnn.ui.aftersale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.AfterActivityApplyBinding;
import com.velbetec.hnn.http.HnnApi;
import com.velbetec.hnn.http.entity.OrderListInfo;
import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.params.After;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.http.request.CustomOssInfoRequest;
import com.velbetec.hnn.http.request.CustomOssTokenRequest;
import com.velbetec.hnn.http.request.TipProgressLoadingCallBack;
import com.velbetec.hnn.http.subscriber.TipProgressLoadingSubscriber;
import com.velbetec.hnn.httpold.OssRequestManage;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.ui.order.DialogRefundCause;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.widget.NumberPickerView;
import com.luck.picture.lib.app.PictureSDK;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils;
import com.xuexiang.rxutil2.rxjava.task.RxUITask;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class AfterApplyActivity extends BaseDataActivity<AfterActivityApplyBinding> {

    /**
     * Stores the order number under "key_order_sn", the key read by both initParam and the XRouter
     * injector.
     */
    public static void start(Context context, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("key_order_sn", orderSn);
        Intent intent = new Intent(context, AfterApplyActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Assigned both by XRouter injection and by initParam from the same extra. It is protected so
     * that the injector class in this package can set it.
     */
    protected String needOrderSn;
    private BaseRecyclerAdapter<SkuStocksBean> mGoodsAdapter;
    private BaseRecyclerAdapter<LocalMedia> mImageAdapter;
    /**
     * Null until the order detail request succeeds, and submitApply refuses to submit while it is
     * null.
     */
    private OrderListInfo.DataBean mDetailsInfo;
    /**
     * -1 means no type has been chosen. The radio group sets 0 for rb_01 and 1 for rb_02, and type
     * 1 requires at least one uploaded image.
     */
    private int selectedType = -1;
    /**
     * Empty until a reason event arrives, and submitApply rejects an empty reason.
     */
    private String selectedOption = "";

    @Override
    protected void initParam() {
        needOrderSn = getIntent().getStringExtra("key_order_sn");
    }

    @Override
    protected void initData() {
        executeOrderDetail(needOrderSn);
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(v -> {
            finish();
        });
        binding.tvSelectReason.setOnClickListener(v -> {
            new DialogRefundCause(getContext(), "", null).show();
        });
        binding.tvRefundShuoming.setOnClickListener(v -> {
            new DialogShuoming(getContext()).show();
        });

        // Checked ids other than these two leave selectedType unchanged.
        binding.rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_01:{
                    selectedType = 0;
                    break;
                }
                case R.id.rb_02:{
                    selectedType = 1;
                    break;
                }
            }
        });

        binding.btnConfirm.setOnClickListener(v -> {
            submitApply();
        });

        // 选择申请原因后回显
        RxBusUtils.get().onMainThread("event_refund_cause", String.class, refundCause -> {
            // The same converted text is both shown and kept as the reason sent with the request.
            binding.tvSelectReason.setText(AppHelper.getRefundReasonStr(refundCause));
            selectedOption = AppHelper.getRefundReasonStr(refundCause);
        });
    }

    @Override
    protected AfterActivityApplyBinding viewBindingInflate(LayoutInflater inflater) {
        // 依赖注入
        XRouter.getInstance().inject(inflater.getContext());
        // XRouter's injector for this activity assigns needOrderSn from "key_order_sn", the same
        // value that initParam reads.
        return AfterActivityApplyBinding.inflate(inflater);
    }

    private void executeOrderDetail(String needOrderSn) {
        XHttp.custom(HnnApi.OrderService.class)
                .orderDetail(UserHelper.getUserId(), needOrderSn)
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<OrderListInfo.DataBean>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<OrderListInfo.DataBean> data) {
                        // 得到订单详情数据
                        mDetailsInfo = data.getData();
                        setPageView(data.getData());
  
                    }
                });
    }

    private void setPageView(OrderListInfo.DataBean data) {
        binding.tvOrderSn.setText(String.format("订单编号：%s", data.orderNo));
        List<SkuStocksBean> goodsInfos = data.getListOrderGoods();
        binding.rvDetailsGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDetailsGoods.setNestedScrollingEnabled(false);
        // getGoodsAdapter uses goodsInfos only on its first call; a later call keeps the first
        // list.
        binding.rvDetailsGoods.setAdapter(getGoodsAdapter(goodsInfos));

        // 为了向第一个位置添加图片
        mImageAdapter = getImageAdapter();
        // Adds the upload tile. Its view type is 3, not 2, so bindData draws the upload icon and
        // submitApply skips it. Uploaded pictures are appended after it.
        mImageAdapter.add(new LocalMedia(3));
        binding.rvImages.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvImages.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL, 20, 0));
        binding.rvImages.setAdapter(mImageAdapter);
    }

    private BaseRecyclerAdapter<SkuStocksBean> getGoodsAdapter(List<SkuStocksBean> datas) {
        if (mGoodsAdapter == null) {
            mGoodsAdapter = new BaseRecyclerAdapter<SkuStocksBean>(datas) {
                @Override
                protected void bindData(RecyclerViewHolder holder, int position, SkuStocksBean item) {
                    holder.text(R.id.tv_shop_name, item.shopName);
                    holder.text(R.id.tv_shop_address, item.shopAddress);
                    holder.text(R.id.tv_goods_name, item.getGoodsName());
                    // 商品价格
                    holder.text(R.id.tv_goods_price, MoneyUtils.transPrice(item.price));
                    holder.text(R.id.tv_goods_spec, AppHelper.formatPropertiesName(item.propertiesName));
                    holder.text(R.id.tv_goods_item_no, String.format("货号：%s", item.itemNo));
                    holder.text(R.id.tv_goods_status, String.format("%s", item.goodsOrderStatusName));
                    ImageLoader.get().loadImage(holder.getImageView(R.id.iv_goods_pic), item.picUrl);
                    holder.visible(R.id.tv_goods_status, AppHelper.isInvisible(item.goodsOrderStatusName));
                    // The shop header appears only on the first row, so all goods are shown under
                    // one shop block.
                    holder.visible(R.id.rl_shop_layout, position == 0 ? View.VISIBLE : View.GONE);

                    // The quantity starts at the full returnable number when the adapter is
                    // built. An item the user never adjusts is therefore requested in full.
                    // 设置加减的商品数量
                    NumberPickerView npvNumber = (NumberPickerView) holder.getView(R.id.npv_number);
                    npvNumber.setMinDefaultNum(0);
                    // The picker ranges from 0 to the returnable number; for example, a returnable
                    // count of 3 allows 0 to 3.
                    npvNumber.setMaxValue(item.getReturnableNumber());
                    npvNumber.setOnInputNumberListener(inputNumber -> {
                        final String quantity = inputNumber.toString();
                        XLogger.d("加减数量=》" + quantity);
                        // Empty input is ignored, so the quantity keeps its previous value.
                        if (!StringUtils.isEmpty(quantity)) {
                            item.setQuantity(Integer.parseInt(quantity));
                        }
                    });
                    // Restores the stored quantity when a recycled row is bound again, so
                    // scrolling does not reset the count.
                    npvNumber.setCurrentNum(item.getQuantity());

                    final CheckedTextView CtvShopCheck = (CheckedTextView) holder.getView(R.id.ctv_shop_check);
                    CtvShopCheck.setChecked(item.isChecked());
                    // Toggling the shop box copies its new state to every item, and
                    // notifyDataSetChanged rebinds the rows so each item box shows it. Ticking
                    // items one by one does not change the shop box.
                    holder.click(R.id.ctv_shop_check, v -> {
                        CtvShopCheck.toggle();
                        for (SkuStocksBean supper : getData()) {
                            supper.setChecked(CtvShopCheck.isChecked());
                        }
                        notifyDataSetChanged();
                    });

                    final CheckedTextView CtvCheck = (CheckedTextView) holder.getView(R.id.ctv_check);
                    CtvCheck.setChecked(item.isChecked());
                    holder.click(R.id.ctv_check, v -> {
                        CtvCheck.toggle();
                        // Only this item's flag changes, and packageGoodsList reads it at submit
                        // time.
                        item.setChecked(CtvCheck.isChecked());
                    });

                    // ctv_check2 is shown only when nothing is returnable, that is, when
                    // getReturnableNumber is 0 or less.
                    holder.getView(R.id.ctv_check2).setVisibility(item.getReturnableNumber() > 0? View.GONE:View.VISIBLE);
                }

                @Override
                protected int getItemLayoutId(int viewType) {
                    return R.layout.after_activity_apply_goods_item;
                }
            };
            // Runs only when the adapter is first created, so later calls do not reset quantities
            // the user has changed.
            for (SkuStocksBean bean : mGoodsAdapter.getData()) {
                bean.setQuantity(bean.getReturnableNumber());
            }
        }
        return mGoodsAdapter;
    }

    private BaseRecyclerAdapter<LocalMedia> getImageAdapter() {
        // A new adapter is returned on each call. setPageView keeps it in mImageAdapter, which the
        // upload and submit code use.
        return new BaseRecyclerAdapter<LocalMedia>() {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, LocalMedia item) {
                // View type 2 marks an uploaded picture. Any other value, such as the 3 of the
                // upload tile, is drawn as the upload tile.
                if (item.getShowViewType() == 2) {
                    ImageLoader.get().loadImage(holder.getImageView(R.id.iv_image), item.getPath());
                    holder.click(R.id.iv_image, v -> {
                        // The preview receives the whole list, so index 0 in it is the upload
                        // tile.
                        PictureSDK.showPreview(AfterApplyActivity.this.getContext(), getData(), position);
                    });
                    holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
                } else {
                    holder.image(R.id.iv_image, R.mipmap.ic_upload_image);
                    holder.click(R.id.iv_image, v -> {
                        requestPermissionWithGallery();
                    });
                    holder.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
                }
                // Removes the entry at this row's position from the adapter's list and redraws the
                // strip through refreshImageLayout.
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    getData().remove(position);
                    refreshImageLayout();
                });

            }

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.after_activity_apply_image_item;
            }
        };
    }

    @Override
    protected void uploadSingleImage(LocalMedia localMedia, String fileName) {
        // The upload needs two requests in order: the OSS info first, then the token from inside
        // its success callback. Both results then go to loadImage, which is reached only after
        // both succeed.
        new CustomOssInfoRequest().execute(new TipProgressLoadingCallBack<OSSEntity>(getProgressLoader()) {
            @Override
            public void onSuccess(OSSEntity ossInfo) throws Throwable {
                new CustomOssTokenRequest().execute(new TipProgressLoadingCallBack<OSSEntity>(getProgressLoader()) {
                    @Override
                    public void onSuccess(OSSEntity ossToken) throws Throwable {
                        loadImage(ossInfo, ossToken, localMedia, fileName);
                    }
                });
            }
        });
    }

    private void submitApply() {
        // Stops a submit made before the order detail has loaded or after that request failed.
        if (mDetailsInfo == null) {
            XToastUtils.toast("页面错误，请重新进入");
            return;
        }

        if (selectedType == -1) {
            XToastUtils.toast("请选择售后类型");
            return;
        }

        if (StringUtils.isEmpty(selectedOption)) {
            XToastUtils.toast("请选择申请原因");
            return;
        }

        List<String> images = new ArrayList<>();
        // 只收集已上传的图片，跳过添加图片的条目
        for (LocalMedia localMedia : mImageAdapter.getData()) {
            if (localMedia.getShowViewType() == 2) {
                images.add(localMedia.getPath());
            }
        }
        // Example: type 1 with only the upload tile in the list gives an empty images list here
        // and stops; type 0 may go on without images.
        if (images.size() == 0 && selectedType == 1) {
            XToastUtils.toast("请上传图片");
            return;
        }

        After.RefundParam param = new After.RefundParam();
        param.setOrderNo(mDetailsInfo.orderNo);
        param.setGoodslist(packageGoodsList());
        param.setReason(selectedOption);
        param.setRefundType(selectedType);
        // These are the paths that loadImage stored after each upload, joined by
        // AppHelper.listOfString2.
        param.setRefundImgesUrl(AppHelper.listOfString2(images));
        param.setRemarks(binding.etRemark.getContentText());

        XHttp.custom(HnnApi.AfterService.class)
                .orderAfterApply(param.get())
                .compose(RxSchedulerUtils._io_main_o())
                .subscribeWith(new TipProgressLoadingSubscriber<CustomApiResult<Object>>(getProgressLoader()) {
                    @Override
                    protected void onSuccessResult(CustomApiResult<Object> data) {
                        // Both refresh events are posted before finish so that any open order
                        // pages reload.
                        RxBusUtils.get().post("event_refresh_order_list");
                        RxBusUtils.get().post("event_refresh_order_details");
                        finish();
                    }
                });
    }

    /**
     * Builds one map per checked item whose quantity is above 0, keyed "skuId" and "refundNumber".
     * Example: a checked item with quantity 2 gives its skuId with refundNumber 2, while an
     * unchecked item or one set to 0 is left out. The list can be empty.
     */
    private List<Map<String, Object>>  packageGoodsList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (SkuStocksBean bean : mGoodsAdapter.getData()) {
                if (bean.isChecked()) {
                    if (bean.getQuantity() > 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("skuId", bean.skuId);
                        map.put("refundNumber", bean.getQuantity());
                        list.add(map);
                    }
                }
            }
        return list;
    }

    @Override
    protected void onDestroy() {
        // Removes the reason subscription registered in initViewObservable so the event no longer
        // reaches this finished activity.
        RxBusUtils.get().unregisterAll("event_refund_cause");
        super.onDestroy();
    }

    private void loadImage(OSSEntity ossInfo, OSSEntity ossToken, LocalMedia localMedia, String path) {
        // The callback receives the uploaded file path, marks the media as type 2 and appends it
        // after the upload tile. It is then drawn as a picture and collected by submitApply.
        OssRequestManage manage = new OssRequestManage(getContext(), filePath -> {
            localMedia.setPath(filePath);
            localMedia.setShowViewType(2);
            mImageAdapter.getData().add(localMedia);
            refreshImageLayout();
        });
        // The fileName given to uploadSingleImage is the local path handed to the uploader.
        manage.upOssImage(path, ossInfo, ossToken);
    }

    private void refreshImageLayout() {
        // Routes the notify through the UI thread, so both the upload callback and the delete
        // click can call this method.
        RxJavaUtils.doInUIThread(new RxUITask<Boolean>(true) {
            @Override
            public void doInUIThread(Boolean aBoolean) {
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }
}
