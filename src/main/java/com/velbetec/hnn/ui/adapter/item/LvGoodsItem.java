/*
 * Fills one goods row of an editable list from a GoodsBean, with texts, service icons, picture,
 * call button, more panel and search buttons, plus a selection checkbox and a member grade badge.
 * Edit mode is one static flag shared by all rows. Each update slides the row sideways by 46dp
 * according to that flag and shows the checkbox state only while it is on. Toggling the checkbox
 * flips the model's select flag and posts the model on the app bus, so selection lives in the
 * models, not in the views.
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
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.imgSearchMod.ImgSearResultActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

//商品item绑定
public class LvGoodsItem implements AdapterItem<GoodsBean> {


    @Bind(R.id.goods_img) ImageView ivGoodsPic;
    @Bind(R.id.goods_name) TextView tvTitle;
    @Bind(R.id.tv_address) TextView tvAddress;
    @Bind(R.id.goods_price) TextView tvPrice;
    @Bind(R.id.btn_01) Button btn01;
    @Bind(R.id.btn_02) Button btn02;
    @Bind(R.id.btn_call) ImageButton btnCall;
    @Bind(R.id.iv_01) ImageView ivD;
    @Bind(R.id.iv_02) ImageView ivS;
    @Bind(R.id.iv_03) ImageView ivT;
    @Bind(R.id.iv_04) ImageView ivH;
    @Bind(R.id.ll) LinearLayout ll;
    @Bind(R.id.rl) RelativeLayout rl;
    @Bind(R.id.iv_more) ImageView ivMore;
    @Bind(R.id.cb) CheckBox cb;
    @Bind(R.id.iv_grade)
    ImageView ivGrade;
    /**
     * Shared by every instance and read only in onUpdateViews, so a row shows a change only after
     * it is updated again.
     */
    public static boolean isEditMode;
    View itemView;

    @Override
    public int getLayoutResId() {
        return R.layout.item_goods_lv;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
        // Makes the row 46dp wider than the screen; outside edit mode, onUpdateViews shifts it
        // left by the same 46dp so that strip lies off the left edge. E.g. if 46dp comes to 138px
        // on a 1080px screen, the row is 1218px wide.
        itemView.getLayoutParams().width = PixelUtil.getScreenW() + PixelUtil.dip2px(itemView.getContext(), 46);
    }

    @Override
    public void onSetViews() {
        int screenW = PixelUtil.getScreenW()/3;
        ivGoodsPic.getLayoutParams().width=screenW;
        ivGoodsPic.getLayoutParams().height=screenW;
        GoodsItem.closeOnDetach(rl);
    }

    @Override
    public void onUpdateViews(final GoodsBean model, int position) {
        // Closes a panel left open from an earlier model before this one is shown.
        rl.setVisibility(View.INVISIBLE);
        tvTitle.setText(model.getTitle());
        // The price text is set as the model returns it, with no formatting.
        tvPrice.setText(model.getPrice());
        tvAddress.setText(model.getAddress()!=null?model.getAddress():"暂无");
//service
        ivT.setVisibility(model.getService2() == true ? View.VISIBLE : View.GONE);
        ivH.setVisibility(model.getService4() == true ? View.VISIBLE : View.GONE);
        ivD.setVisibility(model.getService1() == true ? View.VISIBLE : View.GONE);
        ivS.setVisibility(model.getService3() == true ? View.VISIBLE : View.GONE);
//使用universalImageloader 加载图片
        ImageLoader.getInstance().displayImage(model.getPicUrl(), new LifeImageAware(ivGoodsPic),
                DisplayImageOptionsUtils.getInstance().initOptions(),
                new SimpleImageLoadingListener() {

                    // CENTER_INSIDE while loading and CENTER_CROP only after success, so a failed
                    // load stays fitted inside.
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        super.onLoadingStarted(imageUri, view);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                });
        // Shown only for a non-empty mobile number; without the CALL_PHONE permission a tap does
        // nothing.
        if (!StringUtils.isEmpty(model.getMobile())) {
            btnCall.setVisibility(View.VISIBLE);
            btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ActivityCompat.checkSelfPermission(itemView.getContext(), Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    Intent i = IntentUtils.getCallIntent(model.getMobile());
                    itemView.getContext().startActivity(i);
                }
            });
        } else {
            btnCall.setVisibility(View.GONE);
        }
        // Only the tap is wired here; the icon's visibility is not set. A tap hides the last
        // opened panel anywhere in the list, fades this one in over 400 ms and records it as open.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GoodsItem.openMoreView != null) {
                    GoodsItem.openMoreView.setVisibility(View.INVISIBLE);
                }
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(400);
                rl.startAnimation(alphaAnimation);
                rl.setVisibility(View.VISIBLE);
                GoodsItem.openMoreView = rl;
            }
        });
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl.setVisibility(View.INVISIBLE);
                GoodsItem.openMoreView = null;
            }
        });
        // Both open the search screen by goods id; only btn01 adds searchType "1".
        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(itemView.getContext(),ImgSearResultActivity.class);
                intent1.putExtra("goodsId",model.getId());
                intent1.putExtra("searchById", true);
                intent1.putExtra("searchType", "1");
                itemView.getContext().startActivity(intent1);
            }
        });
        btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(itemView.getContext(),ImgSearResultActivity.class);
                intent1.putExtra("goodsId",model.getId());
                intent1.putExtra("searchById", true);
                itemView.getContext().startActivity(intent1);
            }
        });
        // In edit mode the row sits at its normal place; otherwise it moves 46dp left, hiding the
        // extra width added in initItemViews.
        itemView.setTranslationX(isEditMode ? 0 : PixelUtil.dip2px(itemView.getContext(), -46));
        // Outside edit mode the box shows unchecked whatever the model holds, but the model's
        // select flag is kept, so turning edit mode on again shows the saved choice.
        cb.setChecked(isEditMode == true ? model.isSelect() : isEditMode);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox toggles its own check on a tap, and this line toggles the model to
                // match. The model is then posted so listeners on the bus see the new selection.
                model.setSelect(!model.isSelect());
                //发送消息
                BusProvider.getInstance().post(model);
            }
        });
        // Grades 1, 2 and 3 show the silver, gold and diamonds word badges; any other value, such
        // as 0, hides the badge without leaving space.
        int vipGrade = model.getVipGrade();
        switch (vipGrade){
            case 1:
                ivGrade.setVisibility(View.VISIBLE);
                ivGrade.setImageDrawable(AppConfig.get_resource().getDrawable(R.drawable.ic_silver_word));
                break;
            case 2:
                ivGrade.setVisibility(View.VISIBLE);
                ivGrade.setImageDrawable(AppConfig.get_resource().getDrawable(R.drawable.ic_gold_word));
                break;
            case 3:
                ivGrade.setVisibility(View.VISIBLE);
                ivGrade.setImageDrawable(AppConfig.get_resource().getDrawable(R.drawable.ic_diamonds_word));
                break;
            default:
                ivGrade.setVisibility(View.GONE);
                break;
        }

    }

}
