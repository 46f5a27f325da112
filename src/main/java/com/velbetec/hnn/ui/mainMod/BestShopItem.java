/*
 * Renders a shop advert as a card: a header with a picture, round avatar, title and address, plus
 * up to three related-goods slots that each show a picture and a price. The card width is the
 * screen width divided by spanCount. onUpdateViews fills each slot from the advert's goods, clears
 * the slots left over, and wires taps on the slots and the header.
 */
package com.velbetec.hnn.ui.mainMod;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.widget.CircleImageView;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.data.model.advertisement.CorrelationGoods;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class BestShopItem implements AdapterItem<Advert> {
    @Bind(R.id.iv_shop_pic)
    RoundedImageView riv;
    @Bind(R.id.iv_shop_top)
    CircleImageView civ;
    @Bind(R.id.tv_shop_title)
    TextView tvShopTitle;
    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;
    @Bind(R.id.rl)
    RelativeLayout rl;
    /**
     * Root view of the card, saved in initItemViews and used to look up slot views and a Context.
     */
    View view;
    /**
     * ivs and tvs are parallel arrays: index i names the image and price view of slot i, and their
     * length caps the slots at three.
     */
    private int[] ivs={R.id.iv_01,R.id.iv_02,R.id.iv_03};
    private int[] tvs={R.id.tv_01,R.id.tv_02,R.id.tv_03};
    private float spanCount=1f;
    public BestShopItem() {
    }
    /**
     * spanCount sets how many cards fit across the screen; at 1080 pixels and 2.5, each card is
     * 432 pixels wide.
     */
    public BestShopItem(float spanCount) {
        this.spanCount=spanCount;
    }

    @Override
    public void initItemViews(View itemView) {
          itemView.getLayoutParams().width=(int)(PixelUtil.getScreenW()/spanCount);
          ViewGroup.LayoutParams layoutParams1 = rl.getLayoutParams();
         // The division runs first: 1080/75 gives 14, and 14 times 28 is 392 pixels, not the exact
         // 403.
         layoutParams1.height=(PixelUtil.getScreenW()/75*28);
          this.view=itemView;
        civ.setBorderColor(0x66ffffff);
        civ.setBorderWidth(3);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Advert model, int position) {
        if(!StringUtils.isEmpty(model.getImageUrl())){
            ImageLoader.getInstance().displayImage(model.getImageUrl(),new LifeImageAware(riv), DisplayImageOptionsUtils.getInstance().showOrderOptions(), new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                }
            });
            // The same URL fills both the large picture and the avatar.
            ImageLoader.getInstance().displayImage(model.getImageUrl(),new LifeImageAware(civ));

        }else{
            // With no URL, both images get flat colour fills so a recycled card shows no old
            // picture.
            civ.setImageDrawable(new ColorDrawable(view.getResources().getColor(R.color.diver_color)));
            riv.setImageDrawable(new ColorDrawable(view.getResources().getColor(R.color.my_gray_color)));
        }
        tvShopTitle.setText(model.getTitle());
        tvShopAddress.setText(model.getAddress());
        // The loop expects a non-null list and stops at the shorter of the list and the three
        // slots, so five goods show only the first three.
        List<CorrelationGoods> relateGoods = model.getRelateGoods();
        for (int i = 0; i <relateGoods.size()&&i<ivs.length ; i++) {
            CorrelationGoods correlationGoods = relateGoods.get(i);
            RoundedImageView iv = (RoundedImageView) view.findViewById(ivs[i]);
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            layoutParams.height = PixelUtil.getScreenW()/3;
            TextView tv = (TextView) view.findViewById(tvs[i]);
            ImageLoader.getInstance().displayImage(correlationGoods.getImageUrl(),new LifeImageAware(iv));
            // The price is shown after the ￥ sign in the value's string form.
            tv.setText(String.format("￥%s",correlationGoods.getPrice()));
            iv.setOnClickListener(v -> {
                Intent intent=new Intent(view.getContext(),GoodsDetailActivity .class);
                intent.putExtra("id",correlationGoods.getItemId());
                view.getContext().startActivity(intent);
            });
        }
        // Clears the slots that this advert leaves unfilled.
        for (int i = Math.min(relateGoods.size(), ivs.length); i < ivs.length; i++) {
            // With one related good, slots 1 and 2 lose their picture, click handler and price
            // text here.
            RoundedImageView iv = (RoundedImageView) view.findViewById(ivs[i]);
            ImageLoader.getInstance().displayImage(null, new LifeImageAware(iv));
            iv.setOnClickListener(null);
            ((TextView) view.findViewById(tvs[i])).setText("");
        }
        rl.setOnClickListener(new JumpControllListener(view.getContext(),model));



    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_best_shop;
    }
}
