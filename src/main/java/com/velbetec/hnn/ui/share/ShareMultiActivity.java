/*
 * Lets the user pick up to nine images of one goods item, numbered in the order they were picked,
 * then either save them for WeChat sharing or return the picks to the caller. The image list
 * starts with the goods gallery and adds any images that AppHelper.jsoupByImgSrc extracts from the
 * detail info, and the first nine start selected. selectImages controls the badge numbers, the
 * card's main picture and what is saved or returned, so each change to it is followed by a full
 * adapter refresh. Sharing asks for the storage permission, then saves the images, copies the
 * goods text and offers to open WeChat.
 */
package com.velbetec.hnn.ui.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.ActivityShareMultiBinding;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.httpold.entity.MulImageEntity;
import com.velbetec.hnn.utils.ImageDownloader;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.share.SystemShare;
import com.luck.picture.lib.permission.PermissionDescription;
import com.luck.picture.lib.permission.PermissionInterceptor;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShareMultiActivity extends BaseDataActivity<ActivityShareMultiBinding> {
    /**
     * Gallery images come first, followed by detail images, and the list keeps that order in the
     * grid.
     */
    private List<MulImageEntity> allImages = new ArrayList<>();
    private BaseRecyclerAdapter<MulImageEntity> mAdapter;
    /**
     * Its order is the pick order: index 0 is the card's main picture and the first saved image,
     * and the list never grows past nine through packageSelectImages.
     */
    private ArrayList<MulImageEntity> selectImages = new ArrayList<>();
    /**
     * Used directly as a View visibility value, so 0 shows the QR checkbox and share button, while
     * 4 or 8 hides them; any value above 0 also adds the "完成" action.
     */
    private int showType;
    private SHARE_MEDIA mShareMedia;

    private GoodsEntity goodsEntity;

    @Override
    protected void initParam() {
        // The intent must carry the goods entity, because toString is called on it right away.
        goodsEntity = getIntent().getParcelableExtra("key_goods_details_bean");
        // A null or unknown name gives a value that is neither WEIXIN nor WEIXIN_CIRCLE, so the
        // later dialog title falls back to the Moments wording.
        mShareMedia = SHARE_MEDIA.convertToEmun(getIntent().getStringExtra("key_goods_details_share"));
        showType = getIntent().getIntExtra("key_goods_details_type", 0);

        XLogger.d(goodsEntity.toString() + "===" + showType);
        binding.cbFirstImageCode.setVisibility(showType);
        binding.tvStartShare.setVisibility(showType);
    }

    @Override
    protected void initData() {
        Map<String, List<String>> skuListMap = goodsEntity.getSkuStockseMapArray();
        String head = String.format("货号：%s#%s；", goodsEntity.getItemNo(), goodsEntity.getTitle());
        String color = String.format("颜色：%s；", AppHelper.listToString3(skuListMap.get("colorList")));
        String size = String.format("尺码：%s；", AppHelper.listToString3(skuListMap.get("sizeList")));
        String price = String.format("价格：%s；", MoneyUtils.formatPrice(goodsEntity.getPrice()));
        String link = String.format("详情：%s；", AppHelper.toDetailH5(goodsEntity.getId()));
        binding.tvItemnoTitleSkuLink.setText(String.format("%s%s%s%s%s",
                head, color,
                size, price,
                link));

        // 图片
        WidgetUtils.initGridRecyclerView(binding.rvImage, 4, 24, 0);
        // The adapter must be set before packageImages, because that method calls
        // mAdapter.loadMore.
        binding.rvImage.setAdapter(getAdapter());
        packageImages();

        binding.tvGoodsTitle.setText(goodsEntity.getTitle());
        binding.tvItemNo.setText(goodsEntity.getItemNo());
        binding.tvGoodsPrice.setText(MoneyUtils.transPrice(goodsEntity.getPrice()));
        binding.ivQrCode.setImageBitmap(generateQrCode());
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(view -> finish());
        // In picking mode the action returns the current selection as "selectImages" with
        // SharePuzzleActivity.REQUEST_CODE passed as the result code, then closes.
        if (showType > 0) {
            binding.titleBar.addAction(new TitleBar.TextAction("完成") {
                @Override
                public void performAction(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("selectImages", selectImages);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(SharePuzzleActivity.REQUEST_CODE, intent);
                    finish();
                }
            });
        }

        // Both share targets take the same path through the permission request.
        binding.tvStartShare.setOnClickListener(view -> {
            if (mShareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                requestPermissionImages();
            } else {
                requestPermissionImages();
            }
        });
    }

    @Override
    protected ActivityShareMultiBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityShareMultiBinding.inflate(inflater);
    }


    private Bitmap generateQrCode() {
        String link = AppHelper.toDetailH5(goodsEntity.getId());
        return XQRCode.createQRCodeWithLogo(link, 200, 200, null);
    }

    /**
     * Creates the adapter once and then returns the same instance on every call.
     */
    private BaseRecyclerAdapter<MulImageEntity> getAdapter() {
        if (null == mAdapter) {
            mAdapter = new BaseRecyclerAdapter<MulImageEntity>() {

                @Override
                protected int getItemLayoutId(int viewType) {
                    return R.layout.activity_share_multi_item;
                }

                @Override
                protected void bindData(RecyclerViewHolder holder, int position, MulImageEntity item) {
                    Glide.with(getContext())
                            .load(item.getImageUrl())
                            .into(holder.getImageView(R.id.iv_def_image));
                    // The badge is the 1-based position in selectImages, so the third pick shows
                    // "3"; an unpicked item gets 0 and its badge is hidden instead.
                    int num = selectImages.indexOf(item) + 1;
                    holder.text(R.id.tv_num, String.valueOf(num));
                    holder.getView(R.id.tv_num).setVisibility(
                            item.isCheck() ? View.VISIBLE : View.INVISIBLE);
                    // 第一张选中的图片作为分享图主图
                    showQrCodeImage(item.getImageUrl(), num);
                    CheckedTextView checkedTextView = holder.getView(R.id.ctv_check);
                    // The listener is rebound on every bind so it always refers to the item now
                    // shown in this recycled holder.
                    checkedTextView.setOnClickListener(view -> packageSelectImages(checkedTextView, item));
                    checkedTextView.setChecked(item.isCheck());
                }
            };
        }
        return mAdapter;
    }

    /**
     * 包装所有的图片
     */
    private void packageImages() {
        if (null != goodsEntity) {
            // Every image starts unchecked, and the loop below then checks the first nine; with 12
            // images, nine start picked and three do not.
            for (String image : goodsEntity.getImageArray()) {
                allImages.add(new MulImageEntity(image, false));
            }
            if (!StringUtils.isEmpty(goodsEntity.getDetailInfo())) {
                allImages.addAll(
                        AppHelper.jsoupByImgSrc(
                                goodsEntity.getDetailInfo()));
            }

            for (int i = 0; i < allImages.size(); i++) {
                MulImageEntity multipleImageEntity = allImages.get(i);
                if (i < 9) {
                    multipleImageEntity.setCheck(true);
                    selectImages.add(multipleImageEntity);
                }
            }
        }
        // Appends the built list to the adapter, and runs even when goodsEntity is null.
        mAdapter.loadMore(allImages);
    }

    /**
     * 包装选中的图片
     *
     * @param checkedTextView 按钮
     * @param item            数据
     */
    private void packageSelectImages(CheckedTextView checkedTextView, MulImageEntity item) {
        // Below nine picks any item can be toggled. At nine, only an item already picked can be
        // toggled, which unchecks it; tapping an unpicked item does nothing.
        if (selectImages.size() < 9) {
            checkedTextView.toggle();
            if (checkedTextView.isChecked()) {
                item.setCheck(true);
                selectImages.add(item);
            } else {
                item.setCheck(false);
                selectImages.remove(item);
            }
            // A full refresh is needed because removing one pick renumbers every badge after it
            // and can change the main picture.
            mAdapter.notifyDataSetChanged();
        } else {
            if (selectImages.contains(item)) {
                checkedTextView.toggle();
                if (checkedTextView.isChecked()) {
                    item.setCheck(true);
                    selectImages.add(item);
                } else {
                    item.setCheck(false);
                    selectImages.remove(item);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so its share flows get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 下载多张图片到微信
     */
    private void downloadImagesToWechat() {
        // Holds URL strings and, when the card is included, one Bitmap.
        List<Object> imageUrls = new ArrayList<>();

        // 保存图片
        for (MulImageEntity item : selectImages) {
            imageUrls.add(item.getImageUrl());
        }
        // The card snapshot replaces the first picked URL rather than being added, so picks [a, b,
        // c] become [card, b, c].
        if (imageUrls.size() > 0 && binding.cbFirstImageCode.isChecked()) {
            Bitmap bitmap = ImageUtils.view2Bitmap(binding.llDl);
            imageUrls.set(0, bitmap);
        }
        // Checked after the swap, but that swap only runs on a non-empty list, so an empty
        // selection still reaches the toast here.
        if (imageUrls.size() == 0) {
            XToastUtils.toast("至少选择一张图片");
            return;
        }

        ImageDownloader.downloadImages2(getContext(), imageUrls);
        // 保存文案
        AppHelper.toCopy(binding.tvItemnoTitleSkuLink.getText().toString());
        // The dialog title says WeChat only for WEIXIN and uses the Moments wording for every
        // other value.
        String positive = mShareMedia == SHARE_MEDIA.WEIXIN ? "去微信分享" : "去朋友圈分享";
        new MaterialDialog.Builder(getContext())
                .title(positive)
                .content("图片已保存到相册，商品文案已复制，分享时可直接粘贴！")
                .positiveText("打开微信")
                .onPositive((dialog, which) -> {
                    SystemShare.openWechat(getContext());
                })
                .show();
    }

    /**
     * 动态请求‘存储’权限
     */
    private void requestPermissionImages() {
        // Requests the manage-external-storage permission, and onResult runs the download whatever
        // ends up in the granted and denied lists.
        XXPermissions.with(this)
                .permission(PermissionLists.getManageExternalStoragePermission())
                .interceptor(new PermissionInterceptor())
                .description(new PermissionDescription())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(List<IPermission> granted, List<IPermission> denied) {
                        downloadImagesToWechat();
                    }
                });
    }

    /**
     * 显示分享图主图
     *
     * @param imageUrl 图片地址
     * @param num      第几张图片
     */
    private void showQrCodeImage(String imageUrl, int num) {
        // The 1-based number 1 marks the first picked image, and every other number, including 0
        // for unpicked items, leaves ivGoodsPic unchanged.
        if (num == 1) {
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(binding.ivGoodsPic);
        }
    }
}
