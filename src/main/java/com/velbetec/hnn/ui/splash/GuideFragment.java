/*
 * Shows a five-page image guide in a ViewPager. A tap on the last page opens the main tab screen
 * and turns off the showGuide preference. createInit builds one full-stretch ImageView per
 * drawable into listView. It then hands that list to an adapter that adds and removes those same
 * views as the pager asks. No presenter or data loading is used.
 */
package com.velbetec.hnn.ui.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityGuideBinding;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends BaseMvpFragment<BasePresenter, ActivityGuideBinding> {
    /**
     * Shared by createInit and the adapter; each page index maps to one prebuilt view, so pages
     * are never recreated.
     */
    private List<View> listView = new ArrayList<>();
    private final Integer[] imgs = {R.mipmap.img_01, R.mipmap.img_02, R.mipmap.img_03, R.mipmap.img_04, R.mipmap.img_05};

    @Override
    public void createInit() {
        for (int i = 0; i < imgs.length; i++) {
            ImageView img = new ImageView(getActivity());
            img.setImageResource(imgs[i]);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            listView.add(img);
            // Only the last image (index 4 of 5) gets a click listener, so earlier pages can only
            // be swiped past.
            if (i == imgs.length - 1) {
                //如果是最后一张图片，才添加监听
                img.setOnClickListener(v->{
                    // The host activity is finished before the main screen starts, so going back
                    // does not return to the guide; the preference is then stored as false.
                    getActivity().finish();
                    startActivity(MainTabActivity.class);
                    SharedPrefUtil.saveBoolean(MyApp.getContext(),"showGuide",false);
                });
            }
        }
        PagerAdapter pagerAdapter = getPagerAdapter();
        viewBinding.viewpager.setAdapter(pagerAdapter);
    }

    private PagerAdapter getPagerAdapter() {
        return new PagerAdapter() {

            @Override
            public int getCount() {
                return listView.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // getCount equals the list size, so position stays within 0..4 and the modulo
                // returns it unchanged, e.g. 3 % 5 = 3.
                container.addView(listView.get(position % listView.size()));
                return listView.get(position % listView.size());
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(listView.get(position % listView.size()));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough to pair a view with its page.
                return view == object;
            }
        };
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void reqLoadData() {

    }

}
