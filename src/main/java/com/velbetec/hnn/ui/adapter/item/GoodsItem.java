/*
 * Renders one goods entry in a list and wires its taps. The entry shows an image, title, optional
 * address, price, service icons, a hot-sell badge and a grade badge. Taps can start an image
 * search, a phone call, the detail screen, or show a small overlay (rl). onSetViews and
 * onUpdateViews read the bound view fields, so binding must happen first. initItemViews must store
 * the row root before onUpdateViews, because every click handler reads it. The static openMoreView
 * is shared by all instances and holds the one overlay currently shown. Opening an overlay hides
 * the previous one, and closeOnDetach clears the field when that overlay leaves the window.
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
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.ui.imgSearchMod.ImgSearResultActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class GoodsItem implements AdapterItem<GoodsBean> {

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
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.iv_hot_sell)
    ImageView ivHotSell;
    @Bind(R.id.iv_grade)
    ImageView ivGrade;

    /**
     * Set only by the constructors. When false, onSetViews hides the more button, so the overlay
     * cannot be opened from this row.
     */
    private boolean mIsMore;
    /**
     * Shared across every GoodsItem, so at most one overlay is tracked as open. It is null when
     * none is open, is set by the more button, and is cleared by tapping the overlay or by its
     * detach from the window.
     */
    public static View openMoreView;
    /**
     * Row root passed to initItemViews. Click handlers take their Context from it, and it is the
     * target of the open-detail click.
     */
    View itemView;
    /**
     * 0 means no color was set. onSetViews then leaves the layout's price color unchanged.
     */
    @ColorInt
    private int priceColor;
    public GoodsItem() {
        mIsMore = true;
    }
    /**
     * Lets a list without the more action pass false. The no-argument constructor defaults to
     * showing it.
     */
    public GoodsItem(boolean isMore) {
        this.mIsMore = isMore;
    }
    /**
     * 设置价格字体颜色
     * @param priceColor
     */
    public void setPriceColor(@ColorInt int priceColor) {
        this.priceColor = priceColor;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.item_goods;
    }

    /**
     * An overlay that leaves the window is closed, so the shared field never outlives it.
     */
    static void closeOnDetach(View overlay) {
        // Only detach matters. Attaching does nothing, so an overlay that comes back stays hidden
        // until the more button is tapped again.
        overlay.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Identity check, so the detach of an overlay that is not the open one leaves the
                // shared field alone.
                if (openMoreView == v) {
                    v.setVisibility(View.INVISIBLE);
                    openMoreView = null;
                }
            }
        });
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onSetViews() {
        ViewGroup.LayoutParams layoutParams = ivGoodsPic.getLayoutParams();
        // Image height is half the screen width, for example 1080 px gives 540 px. The image-load
        // callback later keeps this height and derives a matching width.
        layoutParams.height =  PixelUtil.getScreenW()/2;
        ivGoodsPic.setLayoutParams(layoutParams);
        ivMore.setVisibility(mIsMore?View.VISIBLE:View.GONE);
        // Ties clearing of openMoreView to rl leaving the window, so the static field does not
        // keep pointing at a detached overlay.
        closeOnDetach(rl);

        if (priceColor != 0){
            tvPrice.setTextColor(priceColor);
        }

    }

    @Override
    public void onUpdateViews(GoodsBean model, int position) {

        // Each update starts with this row's overlay hidden, whatever its state was for the
        // previous model.
        rl.setVisibility(View.INVISIBLE);
        tvTitle.setText(model.getTitle());

        // The listener switches scale types around the load. CENTER_INSIDE is used while loading,
        // and CENTER_CROP with a width fitted to the image once it arrives.
        ImageLoader.getInstance().displayImage(
                model.getPicUrl(),
                new LifeImageAware(ivGoodsPic),
                DisplayImageOptionsUtils.getInstance().initOptions(),
        new SimpleImageLoadingListener(){
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        ImageView v = (ImageView) view;
                        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                        // The width is scaled to keep the bitmap's aspect ratio at the fixed
                        // height. For example, an 800×600 bitmap at height 540 gives width 720.
                        // With a null bitmap the params are kept and the view is cleared to no
                        // image.
                        if (loadedImage!=null){
                            int w = getwfix(loadedImage.getWidth(), loadedImage.getHeight(), layoutParams.height);
                            layoutParams.width =w;
                        }
                        v.setLayoutParams(layoutParams);
                        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        v.setImageBitmap(loadedImage);
                    }

        });


        // An empty address hides both the location icon iv and the text, so no bare icon shows.
        if (!StringUtils.isEmpty(model.getAddress())) {
            iv.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(model.getAddress());
        } else {
            iv.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
        }

        tvPrice.setText(BasicTools.getPrice(model.getPrice()));
        // Each service flag drives one icon: service1 to ivD, service2 to ivT, service3 to ivS and
        // service4 to ivH.
        ivT.setVisibility(model.getService2() ? View.VISIBLE : View.GONE);
        ivH.setVisibility(model.getService4() ? View.VISIBLE : View.GONE);
        ivD.setVisibility(model.getService1() ? View.VISIBLE : View.GONE);
        ivS.setVisibility(model.getService3() ? View.VISIBLE : View.GONE);
        // Both buttons open ImgSearResultActivity with this goods id and searchById. Only btn01
        // adds searchType "1". Listeners capture the current model, so they are set again on every
        // update.
        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(itemView.getContext(), ImgSearResultActivity.class);
                intent.putExtra("goodsId", model.getId());
                intent.putExtra("searchById", true);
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
        // The call button appears only when a mobile number is present. Otherwise it is hidden and
        // keeps whatever listener an earlier update gave it.
        if (!StringUtils.isEmpty(model.getMobile())) {
            btnCall.setVisibility(View.VISIBLE);
            btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without the CALL_PHONE permission the tap does nothing. No permission
                    // request is made from here.
                    if (ActivityCompat.checkSelfPermission(itemView.getContext(), Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    Intent callIntent = IntentUtils.getCallIntent(model.getMobile());
                    itemView.getContext().startActivity(callIntent);
                }
            });
        } else {
            btnCall.setVisibility(View.GONE);
        }

        // Hides whichever overlay is open (possibly in another row) and fades this one in over 400
        // ms. It then records this overlay as the open one, so only one overlay is visible at a
        // time.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openMoreView != null) {
                    openMoreView.setVisibility(View.INVISIBLE);
                }
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1f);
                alphaAnimation.setDuration(400L);
                rl.startAnimation(alphaAnimation);
                rl.setVisibility(View.VISIBLE);

                openMoreView = rl;
            }
        });

        // Tapping the overlay closes it and clears the shared field.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl.setVisibility(View.INVISIBLE);
                openMoreView = null;
            }
        });

        // The cast requires the row's Context to be an Activity. Any other Context makes the tap
        // throw after the detail screen has been started.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = itemView.getContext();
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("id", model.getId());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.in_from_right,
                        R.anim.keep_visitity);
            }
        });

        ivHotSell.setVisibility(model.isKeyWord() ? View.VISIBLE : View.GONE);

        // Grades 1, 2 and 3 show the silver, gold and diamond word drawables. Any other value,
        // including 0, hides the badge.
        switch (model.getVipGrade()){
            case 1://银牌
                ivGrade.setVisibility(View.VISIBLE);
                ivGrade.setImageDrawable(AppConfig.get_resource().getDrawable(R.drawable.ic_silver_word));
                break;
            case 2://金牌
                ivGrade.setVisibility(View.VISIBLE);
                ivGrade.setImageDrawable(AppConfig.get_resource().getDrawable(R.drawable.ic_gold_word));
                break;
            case 3://钻石
                ivGrade.setVisibility(View.VISIBLE);
                ivGrade.setImageDrawable(AppConfig.get_resource().getDrawable(R.drawable.ic_diamonds_word));
                break;
            default:
                ivGrade.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the width that keeps the w0:h0 ratio at height h1. The multiplication comes before
     * the division, so integer division truncates only once: 540*800/600 = 720.
     */
    private int getwfix(int w0, int h0, int h1) {
        return h1 * w0 / h0;
    }
}
