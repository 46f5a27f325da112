/*
 * Builds a shareable poster for the goods item passed in the intent. It writes a text summary
 * (item number and title, colours, sizes, price, detail link), fills in the shop name, item
 * number, price and a QR code for the detail link, and lays out images. The images are the goods'
 * image array followed by img sources parsed from the detail HTML; the first nine are preselected,
 * the first goes in a large slot and the rest are stacked in llContainer. The "选择图片" action opens
 * ShareMultiActivity, and its result replaces the selection through the same layout step. Tapping
 * share renders llDl to a bitmap, shares it and copies the text to the clipboard.
 */
package com.velbetec.hnn.ui.share;

import android.content.Intent;
import android.os.Parcelable;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.core.BaseDataActivity;
import com.velbetec.hnn.databinding.ActivitySharePuzzleBinding;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.httpold.entity.MulImageEntity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.share.ShareHelper;
import com.velbetec.hnn.utils.share.ShareListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 拼图分享
 */
public class SharePuzzleActivity extends BaseDataActivity<ActivitySharePuzzleBinding> {
    /**
     * Read from the intent in initParam; initData, the picker launch and the QR code all read it.
     */
    private GoodsEntity goodsEntity;
    /**
     * Candidate images in order: the image array first, then images found in the detail HTML.
     */
    private List<MulImageEntity> allImages = new ArrayList<>();
    /**
     * After each layout this holds the selection minus its first entry, because the head is shown
     * in the large slot.
     */
    private ArrayList<MulImageEntity> selectImages = new ArrayList<>();
    /**
     * onActivityResult matches the picker's result on this code.
     */
    public static int REQUEST_CODE = 65536;


    @Override
    protected void initParam() {
        // When the extra is missing, finish() is requested.
        goodsEntity = getIntent().getParcelableExtra("key_goods_details_bean");
        if (goodsEntity == null) {
            finish();
        }
    }

    @Override
    protected void initData() {

        //商品文案
        Map<String, List<String>> skuStockseMapArray = goodsEntity.getSkuStockseMapArray();
        String no = String.format("货号：%s#%s；", goodsEntity.getItemNo(), goodsEntity.getTitle());
        // Colours and sizes come from the map entries "colorList" and "sizeList", joined by
        // AppHelper.listToString3.
        String color = String.format("颜色：%s；", AppHelper.listToString3(skuStockseMapArray.get("colorList")));
        String size = String.format("尺码：%s；", AppHelper.listToString3(skuStockseMapArray.get("sizeList")));
        String price = String.format("价格：%s；", MoneyUtils.formatPrice(goodsEntity.getPrice()));
        String detailString = String.format("详情：%s；", AppHelper.toDetailH5(goodsEntity.getId()));
        String format = String.format("%s%s%s%s%s", no, color, size, price, detailString);
        binding.tvItemnoTitleSkuLink.setText(format);

        //图片
        packageImages();

        binding.tvShopName.setText(goodsEntity.getRelateShop().getName());
        binding.tvItemNo.setText(goodsEntity.getItemNo());
        binding.tvGoodsPrice.setText(MoneyUtils.transPrice(goodsEntity.getPrice()));
        // The QR code encodes the same detail link that ends the copied text.
        binding.ivQrCode.setImageBitmap(generateQrCode());
    }

    @Override
    protected void initViewObservable() {
        binding.titleBar.setLeftClickListener(v -> finish()).addAction(new TitleBar.TextAction("选择图片") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(getContext(), ShareMultiActivity.class);
                intent.putExtra("key_goods_details_bean", (Parcelable) goodsEntity);
                // The picker receives the goods item and the type value 8.
                intent.putExtra("key_goods_details_type", 8);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        // The checkbox shows or hides the llCode block.
        binding.cbFirstImageCode.setOnCheckedChangeListener((buttonView, isChecked) -> binding.llCode.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.tvStartShare.setOnClickListener(v -> {
            // A measured height of zero is treated as having nothing to render, so the "at least
            // one image" toast is shown instead.
            int measuredHeight = binding.llDl.getMeasuredHeight();
            if (measuredHeight > 0) {
                Bitmap bitmap = ImageUtils.view2Bitmap(binding.llDl);
                // A copy compressed at quality 30 is passed to ShareHelper as the second bitmap,
                // next to the full one.
                Bitmap compressByQuality = ImageUtils.compressByQuality(bitmap, 30);
                // The share platform comes from the "key_goods_details_share" string extra.
                SHARE_MEDIA share_media = SHARE_MEDIA.convertToEmun(getIntent().getStringExtra("key_goods_details_share"));
                ShareHelper.getInstance().shareSinImage(bitmap, compressByQuality, share_media, new ShareListener(this));
                // The text is copied right after the share starts, so the user can paste it into
                // the shared post.
                AppHelper.toCopy(binding.tvItemnoTitleSkuLink.getText().toString());
                XToastUtils.toast("商品文案已复制，分享时可直接粘贴！");
            } else {
                XToastUtils.toast("至少选择一张图片");
            }
        });
    }

    @Override
    protected ActivitySharePuzzleBinding viewBindingInflate(LayoutInflater layoutInflater) {
        return ActivitySharePuzzleBinding.inflate(layoutInflater);
    }

    /**
     * 生成分享二维码
     */
    private Bitmap generateQrCode() {
        String replace = AppHelper.toDetailH5(goodsEntity.getId());
        // The QR code is 200 by 200 and has no logo.
        return XQRCode.createQRCodeWithLogo(replace, 200, 200, null);
    }

    /**
     * 组合图片列表
     */
    private void packageImages() {
        if (goodsEntity != null) {
            for (String item : goodsEntity.getImageArray()) {
                allImages.add(new MulImageEntity(item, false));
            }
            if (!StringUtils.isEmpty(goodsEntity.getDetailInfo())) {
                allImages.addAll(AppHelper.jsoupByImgSrc(goodsEntity.getDetailInfo()));
            }
            // Only indices 0 to 8 are checked and selected. For example, 12 images give 9 selected
            // and 3 left unchecked.
            for (int i = 0; i < allImages.size(); i++) {
                MulImageEntity mulImageEntity = allImages.get(i);
                if (i < 9) {
                    mulImageEntity.setCheck(true);
                    selectImages.add(mulImageEntity);
                }
            }
            // An empty string makes addShareImage hide the large slot.
            String firstImage = "";
            if (selectImages.size() > 0) {
                firstImage = selectImages.get(0).getImageUrl();
                // The head is removed so it is not repeated in the stacked list.
                selectImages.remove(0);
            }
            addShareImage(selectImages, firstImage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked, so any result that carries data replaces the whole selection
        // with the picker's "selectImages" list.
        if (requestCode == REQUEST_CODE && data != null) {
            selectImages.clear();
            selectImages.addAll(data.getExtras().getParcelableArrayList("selectImages"));
            String firstImage = "";
            if (selectImages.size() > 0) {
                firstImage = selectImages.get(0).getImageUrl();
                selectImages.remove(0);
            }
            addShareImage(selectImages, firstImage);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to UMShareAPI so the share SDK receives its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 更新界面
     */
    private void addShareImage(ArrayList<MulImageEntity> selectImages, String firstImage) {
        // A non-empty first image shows the large slot and both labels; an empty one hides all
        // three.
        if (!StringUtils.isEmpty(firstImage)) {
            Glide.with(getContext()).load(firstImage).into(binding.ivFirst);
            binding.flFirstContainer.setVisibility(View.VISIBLE);
            binding.tvFashionShow.setVisibility(View.VISIBLE);
            binding.tvFashionClothes.setVisibility(View.VISIBLE);
        } else {
            binding.flFirstContainer.setVisibility(View.GONE);
            binding.tvFashionShow.setVisibility(View.GONE);
            binding.tvFashionClothes.setVisibility(View.GONE);
        }
        //清除图片
        binding.llContainer.removeAllViews();
        // The container is cleared first, so repeated calls do not stack views. Each image then
        // gets a full-width, wrap-height view with 10px bottom padding, and Glide loads the image
        // into it.
        for (MulImageEntity item : selectImages) {
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(0, 0, 0, 10);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            Glide.with(getContext()).load(item.getImageUrl()).into(imageView);
            binding.llContainer.addView(imageView);
        }
    }
}
