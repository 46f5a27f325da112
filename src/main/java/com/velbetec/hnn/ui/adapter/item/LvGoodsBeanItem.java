/*
 * Fills one goods row of a list from a GoodsBean and wires its taps. The item names its layout,
 * keeps the inflated row in initItemViews and sizes the picture once in onSetViews. Then, for each
 * model passed to onUpdateViews, it sets the texts, service icons, picture, call button and click
 * targets. A hidden panel rl opens from the more icon, and the last opened panel is tracked in the
 * shared GoodsItem.openMoreView, so opening one row's panel hides the panel of another. Listeners
 * are replaced on each update, so clicks act on the latest model.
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

//listview中的item的绑定
public class LvGoodsBeanItem implements AdapterItem<GoodsBean> {


    @Bind(R.id.goods_img) ImageView ivGoodsPic;//商品图片
    @Bind(R.id.goods_name) TextView tvTitle;//商品名称
    @Bind(R.id.tv_address) TextView tvAddress;//地址
    @Bind(R.id.goods_price) TextView tvPrice;//商品价格
    @Bind(R.id.btn_01) Button btn01;
    @Bind(R.id.btn_02) Button btn02;
    @Bind(R.id.btn_call) ImageButton btnCall;//拨打电话
    @Bind(R.id.iv_01) ImageView ivD;
    @Bind(R.id.iv_02) ImageView ivS;
    @Bind(R.id.iv_03) ImageView ivT;
    @Bind(R.id.iv_04) ImageView ivH;
    @Bind(R.id.ll) LinearLayout ll;
    @Bind(R.id.rl) RelativeLayout rl;
    @Bind(R.id.iv_more) ImageView ivMore;
    @Bind(R.id.iv_hot_sell) ImageView ivHotSell;
    /**
     * The row root given to initItemViews. Its context starts every activity this item opens, so
     * initItemViews must run before any click.
     */
    View itemView;
    /**
     * Whether the more icon may show at all; the no-argument constructor sets it to true.
     */
    private boolean hasMore ;
    public LvGoodsBeanItem(){
        hasMore = true;
    }
    public LvGoodsBeanItem(boolean hasMore){
        this.hasMore = hasMore;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.goods_listview_item;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;

    }

    @Override
    public void onSetViews() {
        // Makes the picture a square one third of the screen wide, using integer division: a
        // 1080px-wide screen gives 360 by 360, and so does 1081px.
        int screenW = PixelUtil.getScreenW()/3;
        ivGoodsPic.getLayoutParams().width=screenW;
        ivGoodsPic.getLayoutParams().height=screenW;
        GoodsItem.closeOnDetach(rl);
    }

    @Override
    public void onUpdateViews(final GoodsBean model, int position) {
        // Hides the more panel first, so a panel left open for an earlier model does not show for
        // this one.
        rl.setVisibility(View.INVISIBLE);
        tvTitle.setText(model.getTitle());
        tvPrice.setText(BasicTools.getPrice(model.getPrice()));
        // A null address shows a fixed placeholder text instead; an empty string is shown as it
        // is.
        tvAddress.setText(model.getAddress()!=null?model.getAddress():"暂无");
//service 4 种状态的显示
        ivT.setVisibility(model.getService2() == true ? View.VISIBLE : View.GONE);
        ivH.setVisibility(model.getService4() == true ? View.VISIBLE : View.GONE);
        ivD.setVisibility(model.getService1() == true ? View.VISIBLE : View.GONE);
        ivS.setVisibility(model.getService3() == true ? View.VISIBLE : View.GONE);
//使用universalImageloader加载图片
        ImageLoader.getInstance().displayImage(model.getPicUrl(),new LifeImageAware(ivGoodsPic),
                DisplayImageOptionsUtils.getInstance().initOptions(),
                new SimpleImageLoadingListener(){

                    // While loading, the picture is fitted inside the square. Only a finished load
                    // switches it to CENTER_CROP, so a failed load keeps CENTER_INSIDE.
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        super.onLoadingStarted(imageUri, view);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                });
        // The call button shows only for a non-empty mobile number. Without the CALL_PHONE
        // permission a tap returns with no feedback; with it, the number goes into the call
        // intent.
        if(!StringUtils.isEmpty(model.getMobile())){
            btnCall.setVisibility(View.VISIBLE);
            btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ActivityCompat.checkSelfPermission(itemView.getContext(), Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED){
                        return;
                    }
                    Intent i = IntentUtils.getCallIntent(model.getMobile());
                    itemView.getContext().startActivity(i);
                }
            });
        } else {
            btnCall.setVisibility(View.GONE);
        }
        // Example: with hasMore true and isSupplyOfGoods() false the icon shows; a false hasMore
        // hides it for every model.
        ivMore.setVisibility((hasMore && !model.isSupplyOfGoods())? View.VISIBLE : View.GONE);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the last opened panel, possibly in another row. It then fades this one
                // from transparent to opaque over 400 ms and records it as the open one.
                if (GoodsItem.openMoreView != null) {
                    GoodsItem.openMoreView.setVisibility(View.INVISIBLE);
                }
                AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
                alphaAnimation.setDuration(400);
                rl.startAnimation(alphaAnimation);
                rl.setVisibility(View.VISIBLE);
                GoodsItem.openMoreView = rl;
            }
        });
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the open panel itself closes it and clears the shared record.
                rl.setVisibility(View.INVISIBLE);
                GoodsItem.openMoreView = null;
            }
        });
        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons open the same search screen by goods id; btn01 also passes
                // searchType "1", while btn02 passes none.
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

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap elsewhere on the row opens the detail screen for the model's id.
                Intent intent = new Intent(itemView.getContext(),GoodsDetailActivity.class);
                intent.putExtra("id",model.getId());

                itemView.getContext().startActivity(intent);


            }
        });
        ivHotSell.setVisibility(model.isKeyWord() ? View.VISIBLE : View.GONE);

    }

}
