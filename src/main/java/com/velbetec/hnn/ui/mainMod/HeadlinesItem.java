/*
 * Shows headline adverts as a vertical ticker whose rows flip in from the bottom and out at the
 * top. onUpdateViews stops and empties the flipper, then takes the list stored under
 * HomeData.HOME_HEAD_LINE and inflates one row per advert with its title, its image and a click
 * handler. Flipping starts only when there is more than one advert. initItemViews must run first,
 * because it sets the animations and stores the item view whose Context setData uses.
 */
package com.velbetec.hnn.ui.mainMod;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.listener.LifeImageAware;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

class HeadlinesItem implements AdapterItem<SparseArray<List<Advert>>>{

    @Bind(R.id.viewflipper)
    ViewFlipper viewFlipper;
    @Bind(R.id.iv_01)
    ImageView iv01;

    private View itemViews;
    private List<Advert> accountList;
    @Override
    public int getLayoutResId() {
        return R.layout.home_headlines;
    }

    @Override
    public void initItemViews(View itemViews) {
        this.itemViews = itemViews;
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this.itemViews.getContext(), R.anim.in_from_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this.itemViews.getContext(), R.anim.out_to_top));
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> model, int position) {
        // Stopping and clearing first keeps repeated updates from stacking old rows under new
        // ones.
        viewFlipper.stopFlipping();
        viewFlipper.removeAllViews();
        if (model != null && model.size() > 0 ) {
            accountList = model.get(HomeData.HOME_HEAD_LINE);
            if (accountList != null) {
                setData();
            }
        }

        // With a single row there is nothing to flip to, so the flipper stays still.
        if (accountList != null && accountList.size() > 1) {
            viewFlipper.startFlipping();
        }


    }

    private void setData(){

        for (int i = 0; i < accountList.size(); i++) {
            View view = LayoutInflater.from(itemViews.getContext()).inflate(R.layout.layout_line_text, null, false);
            TextView textView = (TextView) view.findViewById(R.id.tv);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv);
            textView.setText(accountList.get(i).getTitle());
            // ImageLoader fetches the image and sets it on the wrapped view later, not within this
            // loop.
            ImageLoader.getInstance().displayImage(accountList.get(i).getImageUrl(), new LifeImageAware(imageView));
            // Only the title text reacts to taps; the image in the same row has no handler.
            textView.setOnClickListener(new JumpControllListener(itemViews.getContext(), accountList.get(i)));
            viewFlipper.addView(view);
        }
    }


}
