/*
 * Shows a full-screen, bottom-anchored dialog for sharing one goods item, with a text summary, QR
 * code, shop name and picture built once in initData. The WeChat friend and Moments buttons record
 * the target in mShareType and switch from llLayout01 to llLayout02, ivBack2 returns to
 * llLayout01, and the Moments mini-image path opens llLayout03. Multi-image and puzzle sharing go
 * to OnShareCallback with that target, and link, copy and download go to it without one.
 * Mini-program and snapshot sharing run here through ShareHelper, using the activity given to
 * bindActivity.
 */
package com.velbetec.hnn.ui.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.databinding.DialogShareModeBinding;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.listener.OnBaseListener;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.share.ShareHelper;
import com.velbetec.hnn.utils.share.ShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.xuexiang.xutil.display.ImageUtils;

import java.util.List;
import java.util.Map;

/**
 * 分享方式弹框
 */
public class ShareModeDialog extends BaseDialog implements OnBaseListener {
    private GoodsEntity goodsEntity;
    private DialogShareModeBinding binding;
    /**
     * Holds "WEIXIN" or "WEIXIN_CIRCLE" once a WeChat button is tapped and stays null before that.
     */
    private String mShareType;
    private OnShareCallback mCallback;
    /**
     * Stays null unless bindActivity is called, and is handed to every ShareListener created here.
     */
    private Activity mActivity;

    /**
     * The callback can be replaced later through setOnShareCallback, and every use checks it for
     * null first.
     */
    public ShareModeDialog(Context context, GoodsEntity goodsEntity, OnShareCallback callback) {
        super(context);
        this.goodsEntity = goodsEntity;
        this.mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initData and initViewObservable, because both read its
        // views.
        binding = DialogShareModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Goes through this class's override, so the window fills the screen and anchors to the
        // bottom.
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initParam();
        initData();
        initViewObservable();
    }

    public void initParam() {

    }

    public void initData() {
        // initData expects the map to hold "colorList" and "sizeList" entries, and each is joined
        // by AppHelper.listToString3.
        Map<String, List<String>> skuListMap = goodsEntity.getSkuStockseMapArray();
        String head = String.format("货号：%s#%s；", goodsEntity.getItemNo(), goodsEntity.getTitle());
        String color = String.format("颜色：%s；", AppHelper.listToString3(skuListMap.get("colorList")));
        String size = String.format("尺码：%s；", AppHelper.listToString3(skuListMap.get("sizeList")));
        String price = String.format("价格：%s；", MoneyUtils.formatPrice(goodsEntity.getPrice()));
        String link = String.format("详情：%s；", AppHelper.toDetailH5(goodsEntity.getId()));
        // Joins five "label：value；" parts into the share text that the mini-image button later
        // copies to the clipboard.
        binding.tvItemnoTitleSkuLink.setText(String.format("%s%s%s%s%s",
                head, color, size, price,
                link));
        binding.tvGoodsTitle.setText(goodsEntity.getTitle());
        binding.tvItemNo.setText(String.format("货号：%s", goodsEntity.getItemNo()));
        binding.tvGoodsPrice.setText(MoneyUtils.transPrice(goodsEntity.getPrice()));
        binding.ivQrCode.setImageBitmap(generateQrCode());
        binding.tvShopName.setText(goodsEntity.getRelateShop().getName());

        Glide.with(getContext())
                .load(goodsEntity.getPicUrl())
                .into(binding.ivGoodsPic);
    }

    public void initViewObservable() {
        // Tapping the outer frame or any of the three close icons dismisses the dialog.
        binding.fl.setOnClickListener(view -> dismiss());
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.ivClose2.setOnClickListener(view -> dismiss());
        binding.ivClose3.setOnClickListener(view -> dismiss());
        // Returns to the first panel but leaves mShareType as it was.
        binding.ivBack2.setOnClickListener(view -> {
            binding.llLayout01.setVisibility(View.VISIBLE);
            binding.llLayout02.setVisibility(View.GONE);
            binding.llLayout03.setVisibility(View.GONE);
        });
        binding.tvWechatCircle.setOnClickListener(view -> {
            binding.llLayout01.setVisibility(View.GONE);
            binding.llLayout02.setVisibility(View.VISIBLE);
            binding.llLayout03.setVisibility(View.GONE);
            mShareType = "WEIXIN_CIRCLE";
        });
        binding.tvWechatFriend.setOnClickListener(view -> {
            binding.llLayout01.setVisibility(View.GONE);
            binding.llLayout02.setVisibility(View.VISIBLE);
            binding.llLayout03.setVisibility(View.GONE);
            mShareType = "WEIXIN";
        });
        // The link, copy and download actions pass no share target, so they work before a WeChat
        // button is chosen.
        binding.tvShareLink.setOnClickListener(view -> {
            if (null != mCallback) {
                mCallback.onShareLink();
            }
        });
        binding.tvShareCopy.setOnClickListener(view -> {
            if (null != mCallback) {
                mCallback.onShareCopy();
            }
        });
        binding.tvShareDownload.setOnClickListener(view -> {
            if (null != mCallback) {
                mCallback.onShareDownload();
            }
        });

        binding.tvMultiImage.setOnClickListener(view -> {
            if (null != mCallback) {
                // Passes null if neither WeChat button was tapped first.
                mCallback.onShareMulti(mShareType);
            }
        });
        binding.tvPuzzleImage.setOnClickListener(view -> {
            if (null != mCallback) {
                mCallback.onSharePuzzle(mShareType);
            }
        });

        binding.tvMiniImage.setOnClickListener(view -> {
            // Only WEIXIN and WEIXIN_CIRCLE trigger a share, but the text is still copied and the
            // toast still shown for any other value.
            SHARE_MEDIA share_media = SHARE_MEDIA.convertToEmun(mShareType);
            if (share_media == SHARE_MEDIA.WEIXIN) {
                shareMiniWx(share_media);
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                shareMiniWxCircle(share_media);
            }
            AppHelper.toCopy(binding.tvItemnoTitleSkuLink.getText().toString());
            XToastUtils.toast("商品文案已复制，分享时可直接粘贴！");
        });
    }

    /**
     * Encodes the same detail link used in the share text into a 200 by 200 QR bitmap without a
     * logo.
     */
    private Bitmap generateQrCode() {
        String link = AppHelper.toDetailH5(goodsEntity.getId());
        return XQRCode.createQRCodeWithLogo(link, 200, 200, null);
    }

    /**
     * Returns this so calls can be chained, and does nothing if the dialog has no window yet.
     */
    @Override
    public BaseDialog setDialogSize(int width, int height) {
        // 获取到当前窗口
        Window window = getWindow();
        if (window != null) {
            // 动态地改变布局的大小
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = height;
            // 设置底部显示
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        return this;
    }

    private void shareMiniWx(SHARE_MEDIA share_media) {
        // Sends the item number, title, picture URL and id to ShareHelper.shareMINApp, reporting
        // through a ShareListener built on mActivity.
        ShareHelper.getInstance().shareMINApp(
                goodsEntity.getItemNo(),
                goodsEntity.getTitle(),
                goodsEntity.getPicUrl(),
                goodsEntity.getId(),
                new ShareListener(mActivity)
        );
    }

    /**
     * Switches to the third panel and only arms its button, and each later call replaces that
     * listener.
     */
    private void shareMiniWxCircle(SHARE_MEDIA share_media) {
        binding.llLayout01.setVisibility(View.GONE);
        binding.llLayout02.setVisibility(View.GONE);
        binding.llLayout03.setVisibility(View.VISIBLE);

        binding.tvMiniWxCircle.setOnClickListener(view -> {
            // Captures the llDl card as drawn at tap time, then passes both the full bitmap and a
            // copy compressed at quality 30 to shareSinImage.
            Bitmap bitmap = ImageUtils.view2Bitmap(binding.llDl);
            Bitmap target = ImageUtils.compressByQuality(bitmap, 30);
            ShareHelper.getInstance().shareSinImage(
                    bitmap,
                    target,
                    share_media,
                    new ShareListener(mActivity));
        });
    }


    /**
     * Sets the activity used by ShareListener and returns the dialog for chaining.
     */
    public ShareModeDialog bindActivity(Activity mActivity) {
        this.mActivity = mActivity;
        return this;
    }

    public ShareModeDialog setOnShareCallback(OnShareCallback callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * 分享事件回调
     */
    public interface OnShareCallback {
        /**
         * Called from tvShareLink, which passes no share target.
         */
        void onShareLink();

        void onShareCopy();

        void onShareDownload();

        /**
         * Receives mShareType, which is "WEIXIN", "WEIXIN_CIRCLE" or null.
         */
        void onShareMulti(String shareType);

        void onSharePuzzle(String shareType);
    }

}
