/*
 * Shows one saved GoodsBean as a list row with a square picture, title, price, address, service
 * icons, a call button, a hidden action panel and an edit-mode checkbox. onSetViews sizes the
 * picture once, and onUpdateViews then refills every view and replaces every listener for the bean
 * in hand. The action panel rl is tracked through the static GoodsItem.openMoreView, so opening
 * one panel hides whichever panel was recorded as open before. Checkbox taps change the bean's
 * select flag and post the bean on the shared bus.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.utils.IntentUtils;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.imgSearchMod.ImgSearResultActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class GoodsFavoriteItem implements AdapterItem<GoodsBean> {
    @Bind(R.id.goods_img)
    ImageView ivGoodsPic;
    @Bind(R.id.goods_name)
    TextView tvTitle;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.goods_price)
    TextView tvPrice;
    @Bind(R.id.btn_01)
    Button btn01;
    @Bind(R.id.btn_02)
    Button btn02;
    @Bind(R.id.btn_call)
    ImageButton btnCall;
    @Bind(R.id.iv_01)
    ImageView ivD;
    @Bind(R.id.iv_02)
    ImageView ivS;
    @Bind(R.id.iv_03)
    ImageView ivT;
    @Bind(R.id.iv_04)
    ImageView ivH;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.cb)
    CheckBox cb;
     View itemView;
    /**
     * Static and shared by every row. It is read only in onUpdateViews, so a change shows only
     * after the rows are rebound.
     */
    public static boolean isEditMode = false;
    @Override
    public int getLayoutResId() {
        return R.layout.item_goods_lv;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onSetViews() {
        // The picture is a square one third of the screen wide, so a 1080 px screen gives 360 by
        // 360.
        int width = PixelUtil.getScreenW() / 3;
        ivGoodsPic.getLayoutParams().width = width;
        ivGoodsPic.getLayoutParams().height = width;
        GoodsItem.closeOnDetach(rl);
    }

    @Override
    public void onUpdateViews(final GoodsBean model, int position) {

        // Each bind starts with the panel hidden, so a reused row does not show a panel opened for
        // another bean.
        rl.setVisibility(View.INVISIBLE);


        tvTitle.setText(model.getTitle());
        tvPrice.setText(model.getPrice());
        // A null address shows a fixed placeholder text instead.
        tvAddress.setText(model.getAddress() != null ? model.getAddress() : "暂无");


        // Each service flag shows its icon or removes it from the layout: service1 maps to ivD,
        // service2 to ivT, service3 to ivS and service4 to ivH.
        ivT.setVisibility(model.getService2() ? View.VISIBLE : View.GONE);
        ivH.setVisibility(model.getService4() ? View.VISIBLE : View.GONE);
        ivD.setVisibility(model.getService1() ? View.VISIBLE : View.GONE);
        ivS.setVisibility(model.getService3() ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().displayImage(model.getPicUrl(), new LifeImageAware(ivGoodsPic), DisplayImageOptionsUtils.getInstance().initOptions(), new SimpleImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                // The image is fitted inside while loading, then cropped to fill once the bitmap
                // arrives.
                ImageView iv = (ImageView) view;
                iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                super.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ImageView iv = (ImageView) view;
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        });
        // The call button appears only when the bean has a mobile number.
        if (!StringUtils.isEmpty(model.getMobile())) {
            btnCall.setVisibility(View.VISIBLE);
            btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //调用拨打电话
                    if (ActivityCompat.checkSelfPermission(itemView.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Without CALL_PHONE permission the tap does nothing, and no permission
                        // request is made here.
                        return;
                    }
                    Intent dialIntent = IntentUtils.getCallIntent(model.getMobile());
                    itemView.getContext().startActivity(dialIntent);
                }
            });
        } else {
            btnCall.setVisibility(View.GONE);
        }

        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //记录打开的商品
                if (GoodsItem.openMoreView != null) {
                    GoodsItem.openMoreView.setVisibility(View.INVISIBLE);
                }
                //显示
                AlphaAnimation alANewDetail = new AlphaAnimation(0, 1);
                // The panel fades in over 400 ms from fully transparent.
                alANewDetail.setDuration(400);
                rl.startAnimation(alANewDetail);
                rl.setVisibility(View.VISIBLE);
                // Recorded so that a later ivMore tap can hide this panel first.
                GoodsItem.openMoreView = rl;
            }
        });
        //隐藏
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rl.setVisibility(View.INVISIBLE);
                // Clearing the record means the next opening has nothing to hide.
                GoodsItem.openMoreView = null;

            }
        });
        //点击按钮
        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(itemView.getContext(), ImgSearResultActivity.class);
                intent.putExtra("goodsId", model.getId());
                intent.putExtra("searchById", true);
                // Both buttons open the same result screen by goods id, and only this one adds
                // searchType "1".
                intent.putExtra("searchType", "1");
                itemView.getContext().startActivity(intent);
            }
        });

        btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(itemView.getContext(), ImgSearResultActivity.class);
                intent.putExtra("goodsId", model.getId());
                intent.putExtra("searchById", true);
                itemView.getContext().startActivity(intent);
            }
        });

        cb.setVisibility(isEditMode?View.VISIBLE:View.GONE);
        // Outside edit mode this is always false. In edit mode it mirrors the bean's select flag.
        cb.setChecked(isEditMode?model.isSelect():isEditMode);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox flips its own check on tap, and this flips the bean's flag to match
                // before posting the bean.
                model.setSelect(!model.isSelect());
                BusProvider.getInstance().post(model);
            }
        });
    }
}
