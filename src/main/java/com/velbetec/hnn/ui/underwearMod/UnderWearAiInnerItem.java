/*
 * Shows one AI advert as a card with a background image and two related goods, each with an image
 * and a price. The owner passes a running type number whose parity picks a right or left layout.
 * initItemViews sizes the image containers from the screen width, and onUpdateViews fills the
 * views and sets the click listeners. Tapping a goods image opens GoodsDetailActivity for that
 * goods' id. When itemClick is set, tapping the card posts a map naming the item and its type on
 * the shared bus.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.underwear.UWAdvert;
import com.velbetec.data.model.underwear.UWRelateGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnderWearAiInnerItem implements AdapterItem<UWAdvert> {


    @Bind(R.id.item_rl)
    RelativeLayout item_rl;

    @Bind(R.id.background_image)
    ImageView backgroundImage;

    @Bind(R.id.goods_price1)
    TextView goodsPrice1;

    @Bind(R.id.goods_price2)
    TextView goodsPrice2;

    @Bind(R.id.goods_image1)
    ImageView goodsImageView1;

    @Bind(R.id.goods_image2)
    ImageView goodsImageView2;

    @Bind(R.id.image1_prams)
    RelativeLayout image1Prams;
    @Bind(R.id.image2_prams)
    RelativeLayout image2Prams;



    /**
     * Root view kept from initItemViews. The click listeners take their Context from it, so they
     * depend on that call having run.
     */
    private View mView;
    /**
     * Running number given by the owning list. Its parity picks the layout, and it is sent as the
     * card's position on the bus.
     */
    private int type;
    /**
     * When true, the card shows getImageUrl and gets a card listener. When false, it shows
     * getImageUrl2 and no card listener is set.
     */
    private boolean itemClick;

    UnderWearAiInnerItem(int type, boolean itemClick) {
        this.itemClick = itemClick;
        this.type = type;
    }

    @Override
    public int getLayoutResId() {
        // Odd numbers give the right-hand layout and even ones the left. A negative odd number
        // leaves a remainder of -1, matches neither test and falls through to 0.
        if(type%2==1)
            return R.layout.item_underwear_ai_right;
        else if((type%2==0))
            return R.layout.item_underwear_ai_left;
        return 0;
    }

    @Override
    public void initItemViews(View mView) {
        this.mView=mView;
        ViewGroup.LayoutParams params = backgroundImage.getLayoutParams();
        ViewGroup.LayoutParams paramsImg1 = image1Prams.getLayoutParams();
        ViewGroup.LayoutParams paramsImg2 = image2Prams.getLayoutParams();
        // All sizes are fixed fractions of the screen width less 10 dp, and integer division
        // rounds them down. For example, if getScreenW gives 1080 and dip2px gives 30, the base is
        // 1050. The background is then 460 high, the first goods box 287 square, and the second
        // 287 high by 302 wide.
        int screenWidth = PixelUtil.getScreenW() - PixelUtil.dip2px(mView.getContext(), 10);
        int width = (screenWidth * 160) / 365;
        params.height = width;
        int width2 = (screenWidth * 100) / 365;
        paramsImg1.height =width2;
        paramsImg1.width =width2;
        paramsImg2.height =width2;
        int width3 = (screenWidth * 105) / 365;
        paramsImg2.width =width3;
    }

    @Override
    public void onUpdateViews(final UWAdvert model, int pos) {
        // getRelateGoods must not return null here, because size() is called on it directly.
        final List<UWRelateGoods> relateGoodsList = model.getRelateGoods();
        // Only adverts with exactly two related goods are bound. Otherwise the images, prices and
        // goods click listeners are cleared so nothing from an earlier advert remains.
        if (relateGoodsList.size() != 2) {
            ImageLoader.getInstance().displayImage(null, new LifeImageAware(backgroundImage), DisplayImageOptionsUtils.getInstance().showOrderOptions());
            ImageLoader.getInstance().displayImage(null, new LifeImageAware(goodsImageView1), DisplayImageOptionsUtils.getInstance().showOrderOptions());
            ImageLoader.getInstance().displayImage(null, new LifeImageAware(goodsImageView2), DisplayImageOptionsUtils.getInstance().showOrderOptions());
            goodsPrice1.setText("");
            goodsPrice2.setText("");
            goodsImageView1.setOnClickListener(null);
            goodsImageView2.setOnClickListener(null);
            return;
        }
        final UWRelateGoods relateGoods = relateGoodsList.get(0);
        final UWRelateGoods relateGoods2 = relateGoodsList.get(1);
        // itemClick chooses which of the advert's two image URLs fills the background.
        if(itemClick){
            ImageLoader.getInstance().displayImage(model.getImageUrl(), new LifeImageAware(backgroundImage), DisplayImageOptionsUtils.getInstance().showOrderOptions());
        }else
            ImageLoader.getInstance().displayImage(model.getImageUrl2(), new LifeImageAware(backgroundImage), DisplayImageOptionsUtils.getInstance().showOrderOptions());
        ImageLoader.getInstance().displayImage(relateGoods.getImageUrl(), new LifeImageAware(goodsImageView1), DisplayImageOptionsUtils.getInstance().showOrderOptions());
        ImageLoader.getInstance().displayImage(relateGoods2.getImageUrl(), new LifeImageAware(goodsImageView2), DisplayImageOptionsUtils.getInstance().showOrderOptions());
        goodsPrice1.setText("￥" + relateGoods.getPrice());
        goodsPrice2.setText("￥" + relateGoods2.getPrice());
        if(itemClick){
            item_rl.setOnClickListener(view -> {

            // Subscribers on the bus tell AI cards apart by the "item" value. They learn which
            // card was tapped from "position", which is the type number as a string.
            Map<String,String> map = new HashMap<>();
            map.put("item", "ai");
            map.put("position", "" + type);
            BusProvider.getInstance().post(map);
        });
        }
        goodsImageView1.setOnClickListener(view -> {
            // Each listener captures its own goods object. The boxed id is unboxed for putInt, so
            // a null id would throw when the image is tapped.
            Integer typeId = relateGoods.getItemId();
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
            bundle.putInt("id", typeId);
            intent.putExtras(bundle);
            mView.getContext().startActivity(intent);
        });
        goodsImageView2.setOnClickListener(view -> {
            Integer typeId = relateGoods2.getItemId();
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
            bundle.putInt("id", typeId);
            intent.putExtras(bundle);
            mView.getContext().startActivity(intent);
        });
    }

    @Override
    public void onSetViews() {

    }

}
