/*
 * Card for one SFAdvert in the low-price strip. It loads the advert image into ivHead, shows the
 * price with any decimal part cut off, and opens GoodsDetailActivity with the advert's item id
 * when the card is tapped. initItemViews keeps the inflated root view so the click handler can
 * take its Context from it.
 */
package com.velbetec.hnn.ui.suFaMod;

import android.content.Intent;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.sufa.SFAdvert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LowPriceRvItem implements AdapterItem<SFAdvert> {
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_buy)
    TextView tvBuy;

    /**
     * Set in initItemViews; the click handler needs it, so that call must come before any tap.
     */
    private View mView;
    @Bind(R.id.card_view)
    CardView cardView;

    public LowPriceRvItem() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sf_vp_lowprice;
    }

    @Override
    public void initItemViews(View mView) {
        this.mView = mView;
    }

    @Override
    public void onUpdateViews(final SFAdvert data, int i) {

        // Universal Image Loader loads the image asynchronously into ivHead through the
        // LifeImageAware wrapper, using shared display options.
        ImageLoader.getInstance().displayImage(data.getImageUrl(), new LifeImageAware(ivHead),
                DisplayImageOptionsUtils.getInstance().showOptions());

        // Drop the decimal part of the price, if there is one
        int dot = data.getPrice().indexOf(".");
        // For example, "12.50" has its dot at index 2 and becomes "12"; "99" has no dot, so
        // indexOf returns -1 and the price is kept whole.
        String price = dot >= 0 ? data.getPrice().substring(0, dot) : data.getPrice();
        tvPrice.setText(BasicTools.getPrice(price));
        // The listener is replaced on each update, and it captures the final data, so a reused
        // card opens the advert it currently shows.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                // getItemId is parsed with Integer.valueOf at tap time, so a non-numeric id throws
                // NumberFormatException then, not while binding.
                bundle.putInt("id", Integer.valueOf(data.getItemId()));
                intent.putExtras(bundle);
                mView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onSetViews() {

    }
}
