/*
 * Renders the daily good-shop block of the home list as one row per advert group, read from the
 * entry keyed HomeData.Home_DAILY_GOODSHOP. initItemViews keeps the item's root view, and
 * onSetViews derives a row height from the screen width. onUpdateViews then inflates one
 * sub-layout per group and fills up to four image slots: the first slot has no title and the other
 * three have titles. Each image opens its advert through JumpControllListener. onSetViews must run
 * before onUpdateViews, because height stays 0 until then and rows would be added with zero
 * height.
 */
package com.velbetec.hnn.ui.mainMod;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

class HomeDailyGoodShopItem implements AdapterItem<SparseArray<List<List<Advert>>>> {
    private View itemView;
    /**
     * Row height in pixels, written by onSetViews and read for every row added in onUpdateViews.
     */
    private int height;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;
    @Override
    public int getLayoutResId() {
        return R.layout.home_daily_goodshop_item;
    }

    @Override
    public void initItemViews(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onSetViews() {
        // A quarter of the screen width scaled to a 300:400 ratio. For example, a 1080-px wide
        // screen gives width 270 and height 270*400/300 = 360.
        int width = PixelUtil.getScreenMetrics(itemView.getContext().getApplicationContext()).x / 4;
        height = width * 400 / 300;
    }

    @Override
    public void onUpdateViews(SparseArray<List<List<Advert>>> model, int position) {
        // The model must carry a non-null entry under this key, because size() is called on it
        // directly.
        List<List<Advert>> list =  model.get(HomeData.Home_DAILY_GOODSHOP);
        // An empty group list leaves the previous rows in place. Otherwise the old rows are
        // removed first, so rebinding a reused item does not stack rows.
        if(list.size()>0){
            ll_root.removeAllViews();
            for(int i = 0;i<list.size();i++){
                List<Advert> list2 = list.get(i);
                View view  = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_daily_goodshop_item,null);
                ImageView iv_category_0 = (ImageView) view.findViewById(R.id.iv_category_01);
                ImageView iv_sort1_g1 = (ImageView)view. findViewById(R.id.iv_sort1_g1);
                ImageView iv_sort1_g2 = (ImageView) view.findViewById(R.id.iv_sort1_g2);
                ImageView iv_sort1_g3 = (ImageView) view.findViewById(R.id.iv_sort1_g3);
                TextView tv_sort1_t1 = (TextView) view.findViewById(R.id.tv_sort1_t1);
                TextView tv_sort1_t2 = (TextView) view.findViewById(R.id.tv_sort1_t2);
                TextView tv_sort1_t3 = (TextView) view.findViewById(R.id.tv_sort1_t3);
               // Only the first four adverts of a group are shown, and slots without an advert
               // keep their layout defaults. HomeData.addDailyGoodShop moves main-shop adverts to
               // the front of a group, so a main shop found after the first advert lands in slot
               // 0.
               for(int j = 0;j < list2.size() && j < 4;j++){
                   switch (j){
                       case 0:
                          loaderImage(list2.get(j),iv_category_0);
                           break;
                       case 1:
                           loaderImage(list2.get(j),iv_sort1_g1,tv_sort1_t1);
                           break;
                       case 2:
                           loaderImage(list2.get(j),iv_sort1_g2,tv_sort1_t2);
                           break;
                       case 3:
                           loaderImage(list2.get(j),iv_sort1_g3,tv_sort1_t3);
                           break;
                   }
               }
                // Each row fills the parent's width and takes the height computed in onSetViews.
                ll_root.addView(view,ViewGroup.LayoutParams.MATCH_PARENT,height);
            }
        }
    }

    /**
     * Loads the image through the shared ImageLoader with the home display options, then makes the
     * image open this advert on click.
     */
    private void loaderImage(Advert advert,ImageView iv){
        ImageLoader.getInstance().displayImage(advert.getImageUrl(), new LifeImageAware(iv),DisplayImageOptionsUtils.getInstance().showHomeOptions());
        iv.setOnClickListener(new JumpControllListener(itemView.getContext(), advert));
    }

    /**
     * Used for titled slots: sets the advert title, then reuses the image-only overload.
     */
    private void loaderImage(Advert advert,ImageView iv,TextView tv){
        tv.setText(advert.getTitle());
        loaderImage(advert,iv);
    }
}
