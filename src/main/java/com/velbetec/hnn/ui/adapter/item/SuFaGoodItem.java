/*
 * Renders one goods card in a list: a picture whose height is half the screen width, title, price,
 * four service badges, a call button, and a "more" overlay holding two search buttons. The view
 * fields come from the companion binder, so they must be filled before onSetViews or onUpdateViews
 * use them. onSetViews sizes the picture and hooks the overlay's detach listener. onUpdateViews
 * fills the card from a model and replaces every click handler with one that uses that model. The
 * static openMoreView is shared by all instances, so opening one overlay hides the one opened
 * before it, even in another row.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import androidx.annotation.ColorInt;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.utils.IntentUtils;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.imgSearchMod.ImgSearResultActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class SuFaGoodItem implements AdapterItem<GoodsBean> {


    /**
     * Row root kept by initItemViews; click handlers take their Context from it and use it as the
     * whole-card tap target, so initItemViews must run before onUpdateViews.
     */
    View itemView;
    @Bind(R.id.goods_img)
    ImageView ivGoodsPic;//商品图片
    @Bind(R.id.goods_name)
    TextView tvTitle;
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
    @Bind(R.id.tv_sale)
    TextView tv_sale;


    //是否显示更多按钮
    private boolean isMore = true;

    public SuFaGoodItem() {

    }


    /**
     * Passing false makes onSetViews hide the more icon, so this item's overlay can't be opened;
     * the no-arg constructor keeps the icon shown.
     */
    public SuFaGoodItem(boolean isMore) {
        this.isMore = isMore;
    }


    /**
     * Zero, the default, means no color was set, and onSetViews then keeps the layout's price
     * color; only onSetViews reads this, so a color set afterwards is not applied until it runs
     * again.
     */
    @ColorInt
    private int colorPrice;

    public void setPriceColor(@ColorInt int color) {
        this.colorPrice = color;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
    }



    @Override
    public void onSetViews() {

        ViewGroup.LayoutParams layoutParams = ivGoodsPic.getLayoutParams();
        // For example a screen width of 1080 gives a height of 540; the width is set later from
        // the loaded image's aspect ratio.
        layoutParams.height = PixelUtil.getScreenW() / 2;
        ivGoodsPic.setLayoutParams(layoutParams);
        ivMore.setVisibility(isMore ? View.VISIBLE : View.GONE);
        rl.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // A detached overlay is closed and no longer held as the open one.
                if (openMoreView == v) {
                    v.setVisibility(View.INVISIBLE);
                    openMoreView = null;
                }
            }
        });

        if (colorPrice != 0) {
            tvPrice.setTextColor(colorPrice);
        }
    }

    /**
     * Keeps the image's aspect ratio at a given height: width 800, height 600, target 540 gives
     * 540 * 800 / 600 = 720. Multiplying first means the integer division truncates only once;
     * height must be non-zero.
     */
    private int getwfix(int width, int height, int targetheight) {
        int realWidth = targetheight * width / height;
        return realWidth;
    }

    //当前展开的更多操作层
    public static View openMoreView;

    @Override
    public void onUpdateViews(GoodsBean model, int position) {
        // Each bind starts with the overlay hidden, so a recycled row does not show the previous
        // model's overlay.
        rl.setVisibility(View.INVISIBLE);
        tvTitle.setText(model.getTitle());
        // While the picture loads it is shown with CENTER_INSIDE, which only scales down to fit;
        // on completion the view is widened to the bitmap's ratio and switched to CENTER_CROP.
        ImageLoader.getInstance().displayImage(model.getPicUrl(), new LifeImageAware(ivGoodsPic), DisplayImageOptionsUtils.getInstance().initOptions(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ImageView imageView = (ImageView) view;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // With a null bitmap the width is left as it was, and setImageBitmap(null) then
                // clears the picture.
                if (loadedImage != null)
                    layoutParams.width = getwfix(loadedImage.getWidth(), loadedImage.getHeight(), layoutParams.height);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(loadedImage);
            }
        });
        tvPrice.setText(BasicTools.getPrice(model.getPrice()));
        // The badge mapping is not in order: service1 drives ivD, service2 ivT, service3 ivS and
        // service4 ivH; GONE lets a hidden badge take no space.
        ivT.setVisibility(model.getService2() ? View.VISIBLE : View.GONE);
        ivH.setVisibility(model.getService4() ? View.VISIBLE : View.GONE);
        ivD.setVisibility(model.getService1() ? View.VISIBLE : View.GONE);
        ivS.setVisibility(model.getService3() ? View.VISIBLE : View.GONE);

        // Handlers are set again on every update so each click uses the model of the current bind
        // rather than one from a recycled position.
        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(itemView.getContext(), ImgSearResultActivity.class);
                intent.putExtra("goodsId", model.getId());
                intent.putExtra("searchById", true);
                // btn01 and btn02 open the same search screen by goods id; only btn01 adds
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

        //拨号
        if (!StringUtils.isEmpty(model.getMobile())) {
            btnCall.setVisibility(View.VISIBLE);
            btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without the CALL_PHONE permission the tap does nothing: no call starts and
                    // no permission is requested here.
                    if (ActivityCompat.checkSelfPermission(itemView.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    Intent call = IntentUtils.getCallIntent(model.getMobile());
                    itemView.getContext().startActivity(call);
                }
            });
        } else {
            btnCall.setVisibility(View.GONE);
        }

        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides whichever overlay was open, in any row, before fading this one in over 400
                // ms and recording it; tapping the same icon again just replays the fade.
                if (openMoreView != null) openMoreView.setVisibility(View.INVISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(400);
                rl.startAnimation(animation);
                rl.setVisibility(View.VISIBLE);
                openMoreView = rl;
            }
        });

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl.setVisibility(View.INVISIBLE);
                openMoreView = null;
            }
        });

        // A whole-card tap opens the detail screen for the model id with a slide-in transition;
        // the row's Context must be an Activity for the cast below.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = itemView.getContext();
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("id", model.getId());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_goodsufa;
    }
}
