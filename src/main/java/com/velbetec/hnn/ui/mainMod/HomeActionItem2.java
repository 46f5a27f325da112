/*
 * Fills one home block of ten tappable slots, each a LinearLayout holding an icon and a title.
 * initItemViews stores the root view, onSetViews sizes the slots from the screen width and builds
 * three parallel tables, and onUpdateViews puts one advert into each slot in table order.
 * onSetViews needs the stored root, and onUpdateViews needs the tables, so they must run in that
 * sequence.
 */
package com.velbetec.hnn.ui.mainMod;

import android.util.SparseArray;
import android.view.View;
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

class HomeActionItem2 implements AdapterItem<SparseArray<List<Advert>>> {
    @Bind(R.id.my_order)
    LinearLayout my_order;
    @Bind(R.id.bt_style_goods)
    LinearLayout bt_style_goods;
    @Bind(R.id.new_style_day)
    LinearLayout new_style_day;
    @Bind(R.id.ranking_list)
    LinearLayout ranking_list;
    @Bind(R.id.scene_area)
    LinearLayout scene_area;
    @Bind(R.id.end_clearance)
    LinearLayout end_clearance;
    @Bind(R.id.weituku)
    LinearLayout weituku;
    @Bind(R.id.guanzhushangxin)
    LinearLayout  guanzhushangxin;
    @Bind(R.id.wuliuchaxun)
    LinearLayout wuliuchaxun;
    @Bind(R.id.yitushoukuan)
    LinearLayout yitushoukuan;
    private View mItemView;
    /**
     * Icon and title view ids, index-aligned with rlViews, so slot i uses rlViews[i],
     * imageViews[i] and textViews[i].
     */
    private int[] imageViews;
    private int[] textViews;
    private LinearLayout[] rlViews;

    @Override
    public int getLayoutResId() {
        return R.layout.home_action_type2;
    }

    @Override
    public void initItemViews(View itemView) {
        mItemView = itemView;
    }

    @Override
    public void onSetViews() {
        //按屏幕宽度调整条目高度和图标尺寸
        int w = PixelUtil.getScreenW()/6;

        // w is a sixth of the screen width; on a 1080 px screen w is 180 and w2 = 180*3/5 = 108,
        // used as both icon width and height.
        int w2=w*3/5;
        my_order.getLayoutParams().height=w;
        bt_style_goods.getLayoutParams().height = w;
        new_style_day.getLayoutParams().height = w;
        ranking_list.getLayoutParams().height = w;
        scene_area.getLayoutParams().height = w;
        end_clearance.getLayoutParams().height = w;
        weituku.getLayoutParams().height = w;
        wuliuchaxun.getLayoutParams().height = w;
        yitushoukuan.getLayoutParams().height = w;
        guanzhushangxin.getLayoutParams().height = w;
        // Slot order here is not field order: bt_style_goods is slot 0 and my_order is last, so
        // the first advert lands in bt_style_goods and the tenth in my_order; both id tables below
        // follow the same order.
        rlViews=new LinearLayout[]{bt_style_goods,new_style_day,ranking_list,scene_area, end_clearance,  weituku,wuliuchaxun,guanzhushangxin,yitushoukuan,my_order};
        imageViews=new int[]{R.id.iv_bt_style_goods,R.id.iv_new_style_day,R.id.iv_ranking_list,R.id.iv_scene_area,
                R.id.iv_end_clearance,R.id.iv_weituku,R.id.iv_wuliuchaxun,R.id.iv_guanzhushangxin,
                R.id.iv_yitushoukuan,R.id.iv_my_order};
        textViews=new int[]{R.id.tv_bt_style_goods,R.id.tv_new_style_day,R.id.tv_ranking_list,R.id.tv_scene_area,
                R.id.tv_end_clearance,R.id.tv_weituku,R.id.tv_wuliuchaxun,R.id.tv_guanzhushangxin,
                R.id.tv_yitushoukuan,R.id.tv_my_order};
        for (int id:imageViews) {
            mItemView.findViewById(id).getLayoutParams().width=w2;
            mItemView.findViewById(id).getLayoutParams().height=w2;
        }


    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        // Only the list stored under HomeData.HOME_ACTION is read; a missing or empty list returns
        // early and leaves every slot as it was.
        List<Advert> advertList = model.get(HomeData.HOME_ACTION);
        if (advertList == null || advertList.size() == 0) {
            return;

        }


        // Fills min(list size, 10) slots: with 4 adverts, slots 0 to 3 change and slots 4 to 9
        // keep their earlier text, icons and listeners; adverts past the tenth are ignored.
        for (int i=0;i<advertList.size() && i<textViews.length;i++) {
            final Advert advert=advertList.get(i);
            ((TextView)mItemView.findViewById(textViews[i])).setText(advert.getTitle());
            rlViews[i].setOnClickListener(new JumpControllListener(mItemView.getContext(), advert));
            ImageView imageView=(ImageView) mItemView.findViewById(imageViews[i]);
            // FIT_XY stretches the loaded picture to the square w2 box, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().displayImage(advert.getImageUrl(), new LifeImageAware(imageView), DisplayImageOptionsUtils.getInstance().initOptions());
        }

    }


}
