/*
 * Shows the five guide images as swipeable pages in a ViewPager and leaves the guide when the last
 * image is tapped. createInit builds one full-size ImageView per resource, collects them in
 * listView, and only then wraps that list in the adapter. No presenter is used, so createPresenter
 * returns null.
 */
package com.velbetec.hnn.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.R;
import com.velbetec.hnn.adapter.ViewPageAdater;
import com.velbetec.hnn.base.BaseApplication;
import com.velbetec.hnn.base.BaseMvpFragment;
import com.velbetec.hnn.base.BasePresenter;
import com.velbetec.hnn.databinding.ActivityGuideBinding;
import com.velbetec.hnn.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends BaseMvpFragment<BasePresenter, ActivityGuideBinding> {
    ViewPager viewPager;
    // 引导图片资源
    private Integer[] imgs = {R.mipmap.img_01, R.mipmap.img_02, R.mipmap.img_03, R.mipmap.img_04, R.mipmap.img_05};
    // 引导页面List集合
    List<View> listView = new ArrayList<>();
    ViewPageAdater adater;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void reqLoadData() {


    }

    @Override
    public void createInit() {
        viewPager = viewBinding.viewpager;
        // 将引导图片添加到list集合中
        for (int i = 0; i < imgs.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(imgs[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            listView.add(imageView);
            // Only index 4, the fifth and last image, gets a listener. Tapping it finishes the
            // host activity, opens MainActivity and stores false under "showGuide".
            if (i == imgs.length - 1) {
                imageView.setOnClickListener(v -> {
                    getActivity().finish();
                    startActivity(MainActivity.class);
                    SharedPrefUtil.saveBoolean(BaseApplication.getContext(),"showGuide", false);

                });
            }
        }
        // The adapter is built after the loop so that it receives all five views at once.
        adater = new ViewPageAdater(listView);
        viewPager.setAdapter(adater);// 数据适配器
    }

    @Override
    public void initListener() {

    }


}
