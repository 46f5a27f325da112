/*
 * Renders one discounted sale item in a list from a SaleGoodListBean and opens
 * SaleGoodDetailActivity for that goods id when the row is tapped. initItemViews keeps the row
 * view, whose Context is used at click time, and onUpdateViews rewrites the text fields, the click
 * handler and the logo image for each model it receives.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.goods.SaleGoodListBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.saleGoodMod.SaleGoodDetailActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class SaleGoodListItem implements AdapterItem<SaleGoodListBean> {

    /**
     * Row view saved by initItemViews; the click handler reads its Context, so it must be set
     * before the first tap.
     */
    View itemView;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_salename)
    TextView tvSalename;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.tv_discount)
    TextView tvDiscount;
    @Bind(R.id.root)
    LinearLayout root;

    @Override
    public int getLayoutResId() {
        return R.layout.item_salegoodlis;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onUpdateViews(SaleGoodListBean model, int position) {
        // Each update replaces the listener, so the goods id sent is that of the model currently
        // shown.
        root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context context = itemView.getContext();
                        Intent intent = new Intent(context, SaleGoodDetailActivity.class);
                        intent.putExtra(SaleGoodDetailActivity.GOODSID, model.getGoodsId());
                        context.startActivity(intent);
                    }
                });
        title.setText(model.getTitle());
        // The discount is shown as its raw value followed by the 折 unit, so a discount of 8.5
        // appears as "8.5折".
        tvDiscount.setText(model.getDiscount()+"折");
        price.setText(BasicTools.getPrice(model.getPrice()));
        tvNum.setText("库存量："+model.getQuantity());
        tvAddress.setText(model.getAddress());
        // While loading, the logo uses CENTER_INSIDE, fitting whatever the options display at that
        // stage inside the view; once the bitmap is delivered it switches to CENTER_CROP, filling
        // the view and cropping the overflow.
        ImageLoader.getInstance().displayImage(model.getImageUrl(), new LifeImageAware(logo), DisplayImageOptionsUtils.getInstance().initOptions(),new SimpleImageLoadingListener(){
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
    }

    @Override
    public void onSetViews() {
    }
}
