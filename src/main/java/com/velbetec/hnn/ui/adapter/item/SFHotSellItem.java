/*
 * Fills one hot-sell product card from an SFAdvert with price, sales count, title and an
 * asynchronously loaded picture, and makes the card open the goods detail screen when tapped. The
 * row view handed to initItemViews is kept only to supply a Context for that launch, so
 * initItemViews must run before any click.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Intent;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class SFHotSellItem implements AdapterItem<SFAdvert>{

    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_sale)
    TextView tvSale;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.cv_pic)
    CardView cvPic;
    @Bind(R.id.iv_pic)
    ImageView iv_pic;
    @Bind(R.id.rl_root)
    RelativeLayout rlRoot;
    
    private View    mView;

    @Override
    public int getLayoutResId() {
        return R.layout.item_sufa_vertical_item;
    }

    @Override
    public void initItemViews(View itemView) {
        this.mView = itemView;
    }

    @Override
    public void onUpdateViews(SFAdvert model, int position) {
        // BasicTools.getPrice formats the raw price, and the sales count is placed between a fixed
        // label and a unit suffix.
        tvPrice.setText(BasicTools.getPrice(model.getPrice()));
        tvSale.setText("已售："+model.getSales()+"件");
        tvDes.setText(model.getTitle());
        // The image view is passed wrapped in LifeImageAware rather than directly, with the shared
        // options from showOptions.
        ImageLoader.getInstance().displayImage(model.getImageUrl(),
                new LifeImageAware(iv_pic), DisplayImageOptionsUtils.getInstance().showOptions());
        // Each update replaces the previous listener, so a tap uses the model most recently bound
        // to this row.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mView.getContext(), GoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the item id as an int under the key "id".
                bundle.putInt("id", Integer.valueOf(model.getItemId()));
                intent.putExtras(bundle);
                mView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onSetViews() {

    }
}
