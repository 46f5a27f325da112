/*
 * Feeds a ViewPager of advertised goods cards, each showing an image, title, sales count and
 * price. getPageWidth makes each page take only part of the pager's width so neighboring cards
 * show beside it, and instantiateItem inflates a card, sizes its square image from the screen
 * width, alternates color schemes by position and wires a tap to open GoodsDetailActivity for that
 * item. destroyItem removes only pages that are CardView instances, matching the CardView checks
 * in instantiateItem.
 */
package com.velbetec.hnn.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.velbetec.data.model.sufa.SFAdvert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.ui.goodsDetailMod.GoodsDetailActivity;
import com.velbetec.hnn.util.BasicTools;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SuFaHeadViewPagerAdapter extends PagerAdapter {
    List<SFAdvert> mData;
    Context mContext;

    public SuFaHeadViewPagerAdapter(Context mContext, List<SFAdvert> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // mData must not be null, since size is called on it directly.
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 60% of the pager's width, leaving 40% for parts of the neighboring
        // pages.
        return 0.6f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof CardView) {
            container.removeView((CardView) object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_vp_sufa_cardview_head, null);
        final ImageView iv = (ImageView) v.findViewById(R.id.iv_card);
        TextView tv_sales = (TextView) v.findViewById(R.id.tv_sales);
        TextView tv_price = (TextView) v.findViewById(R.id.tv_price);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        RelativeLayout rl_des = (RelativeLayout) v.findViewById(R.id.rl_des);
        int screenW =  PixelUtil.getScreenW();
        // Dividing by 12 first truncates, so a 1080 px screen gives 90 × 7 = 630 px per side,
        // about seven twelfths of the width.
        int side = (screenW/12)*7;
        iv.getLayoutParams().width=side;
        iv.getLayoutParams().height=side;
         final SFAdvert advert = mData.get(position);
        // With an empty image URL the card is made invisible and returned before it is filled,
        // added to the container or given a click handler.
        if (StringUtils.isEmpty(advert.getImageUrl())){
            v.setVisibility(View.INVISIBLE);
            return v;
        }else {
            v.setVisibility(View.VISIBLE);
        }
        Resources resources = mContext.getResources();
        // Even positions get white cards with an up_color title strip and description in up_color,
        // odd positions the reverse, so neighboring cards alternate.
        if (position%2==0){
            tv_title.setBackgroundColor(resources.getColor(R.color.up_color));
            tv_title.setTextColor(resources.getColorStateList(R.color.white_color));
            rl_des.setBackgroundColor(resources.getColor(R.color.white_color));
            tv_sales.setTextColor(resources.getColorStateList(R.color.up_color));
            tv_price.setTextColor(resources.getColorStateList(R.color.up_color));
            // Only a layout whose root is a CardView gets a card background; any other root keeps
            // its own.
            if (v instanceof CardView){
                ((CardView)v).setCardBackgroundColor(resources.getColor(R.color.white_color));
            }

        }else {
            tv_title.setBackgroundColor(resources.getColor(R.color.white_color));
            tv_title.setTextColor(resources.getColorStateList(R.color.up_color));
            rl_des.setBackgroundColor(resources.getColor(R.color.up_color));
            tv_sales.setTextColor(resources.getColorStateList(R.color.white_color));
            tv_price.setTextColor(resources.getColorStateList(R.color.white_color));
            if (v instanceof CardView){
                ((CardView)v).setCardBackgroundColor(resources.getColor(R.color.up_color));
            }

        }
        tv_title.setText(advert.getTitle());
        // Renders as 销量: followed by the count and 件, e.g. 销量:12件 for 12 sales.
        tv_sales.setText("销量:"+advert.getSales()+"件");
        tv_price.setText(BasicTools.getPrice( advert.getPrice()));

        // The image view is wrapped in LifeImageAware and loaded with the shared display options.
        ImageLoader.getInstance().displayImage(advert.getImageUrl(),new LifeImageAware(iv), DisplayImageOptionsUtils.getInstance().showOptions());
        container.addView(v);
        //点击进入商品详情
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                // The item id goes into the extras as an int under the key "id".
                bundle.putInt("id", Integer.valueOf(advert.getItemId()));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        return v;
    }
}
