/*
 * Fills a four-slot home block of icon-and-title shortcuts from the advert list stored under
 * HomeData.HOME_ACTION. initItemViews keeps the root view, onSetViews sizes the slots from the
 * screen width and builds three index-aligned tables, and onUpdateViews writes advert i into slot
 * i; both later steps rely on the earlier ones having run.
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

class HomeActionItem3 implements AdapterItem<SparseArray<List<Advert>>> {

    @Bind(R.id.ll_01)
    LinearLayout ll01;
    @Bind(R.id.ll_02)
     LinearLayout ll02;
    @Bind(R.id.ll_03)
    LinearLayout ll03;
    @Bind(R.id.ll_04)
    LinearLayout ll04;
    private View mItemView;
    private int[] imageViews;
    private int[] textViews;
    private LinearLayout[] rlViews;

    @Override
    public int getLayoutResId() {
        return R.layout.home_action_type3;
    }

    @Override
    public void initItemViews(View itemView) {
         mItemView= itemView;
    }

    @Override
    public void onSetViews() {
        //按屏幕宽度调整条目高度和图标尺寸
        int w = PixelUtil.getScreenW()/5;

        // w is a fifth of the screen width, so on a 1080 px screen w = 216 and w2 = 216*2/4 = 108,
        // the side of each square icon.
        int w2=w*2/4;
        ll01.getLayoutParams().height=w;
        ll02.getLayoutParams().height = w;
        ll03.getLayoutParams().height = w;
        ll04.getLayoutParams().height = w;
        // Slot order matches field and id order here, ll01 with iv_01 and tv_01 as slot 0.
        rlViews=new LinearLayout[]{ll01,ll02,ll03,ll04};
        imageViews=new int[]{R.id.iv_01,R.id.iv_02,R.id.iv_03,R.id.iv_04};
        textViews=new int[]{R.id.tv_01,R.id.tv_02,R.id.tv_03,R.id.tv_04};
        for (int id:imageViews) {
            mItemView.findViewById(id).getLayoutParams().width=w2;
            mItemView.findViewById(id).getLayoutParams().height=w2;
        }
    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        List<Advert> advertList = model.get(HomeData.HOME_ACTION);
        // A missing or empty list returns early and leaves all four slots unchanged.
        if (advertList == null || advertList.size() == 0) {
            return;

        }


        // At most four adverts are shown; with two, slots 2 and 3 keep whatever they held before.
        for (int i=0;i<advertList.size() && i<textViews.length;i++) {
            final Advert advert=advertList.get(i);
            ((TextView)mItemView.findViewById(textViews[i])).setText(advert.getTitle());
            rlViews[i].setOnClickListener(new JumpControllListener(mItemView.getContext(), advert));
            ImageView imageView=(ImageView) mItemView.findViewById(imageViews[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().displayImage(advert.getImageUrl(), new LifeImageAware(imageView), DisplayImageOptionsUtils.getInstance().initOptions());
        }

    }


}
