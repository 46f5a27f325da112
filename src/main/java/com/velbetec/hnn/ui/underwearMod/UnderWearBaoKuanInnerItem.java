/*
 * Shows one goods row with an image, title, sales count and price, and opens GoodsDetailActivity
 * when the row is tapped. initItemViews keeps the root view, and the click listener later uses its
 * Context. That call must therefore run before a tap.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.underwear.UWAdvert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UnderWearBaoKuanInnerItem implements AdapterItem<UWAdvert> {

    @Bind(R.id.item_rl)
    RelativeLayout item_rl;
    @Bind(R.id.goods_img)
    ImageView goodsImageView;

    @Bind(R.id.goods_title)
    TextView goodsTitle;

    @Bind(R.id.sold_goods)
    TextView soldGoods;

    @Bind(R.id.goods_price)
    TextView goodsPrice;

    Context context;
    View mView;

    @Override
    public int getLayoutResId() {
        return R.layout.item_underwear_baokuan;
    }

    @Override
    public void initItemViews(View convertView) {
        this.mView = convertView;
        context = convertView.getContext();
    }

    @Override
    public void onUpdateViews(final UWAdvert item, int pos) {

        // The goods image is loaded with the circle-picture display options, through a
        // LifeImageAware wrapper around the view.
        ImageLoader.getInstance().displayImage(item.getImageUrl(), new LifeImageAware(goodsImageView), DisplayImageOptionsUtils.getInstance().showCirclePic());
        goodsTitle.setText(item.getTitle());
        // %s formats whatever getSales returns through its string form, so a null sales value
        // prints as null.
        soldGoods.setText(String.format("已售：%s件",item.getSales()));
        goodsPrice.setText("￥" + item.getPrice());
        // The whole row is the tap target. The id comes from the advert captured when this row was
        // last bound.
        item_rl.setOnClickListener(view -> {
            Integer typeId = Integer.valueOf(item.getItemId());
            if (typeId != null) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
                // The id travels as an int extra under the key "id".
                bundle.putInt("id", typeId);
                intent.putExtras(bundle);
                mView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onSetViews() {
    }
}
