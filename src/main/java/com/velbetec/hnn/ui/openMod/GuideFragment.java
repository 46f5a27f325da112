/*
 * Shows the guide images in a pager and closes the hosting activity when a true Boolean arrives on
 * the bus. Registration lasts from onStart to onStop, so the close event is only received while
 * the fragment is started.
 */
package com.velbetec.hnn.ui.openMod;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.frame.core.adapter.CommPagerAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.squareup.otto.Subscribe;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;

import java.util.Arrays;
import java.util.List;

import butterknife.Bind;

/**
 * 引导页:几张引导图,点最后一张进入首页(ImageItem 打开首页后发出 true,这里关闭启动页)
 */
public class GuideFragment extends IBaseFragment {

    @Bind(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Page order follows this list, and its last index decides which page is clickable.
     */
    private final List<Integer> imgs = Arrays.asList(R.mipmap.img_01, R.mipmap.img_02, R.mipmap.img_03,
            R.mipmap.img_04, R.mipmap.img_05);

    @Override
    protected int initPageLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initPageView() {
        // With five images, only position 4 gets a clickable ImageItem.
        viewPager.setAdapter(new CommPagerAdapter<Integer>(imgs) {
            @NonNull
            @Override
            public AdapterItem<Integer> onCreateItem(int position) {
                // 只有最后一张可以点击
                return new ImageItem(position == imgs.size() - 1);
            }
        });
    }

    @Override
    public void initPageViewListener() {
    }

    @Override
    public void onStart() {
        super.onStart();
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        BusProvider.getInstance().unregister(this);
        super.onStop();
    }

    /** 首页已打开,关闭启动页 */
    @Subscribe
    public void onGuideFinish(Boolean opened) {
        // getActivity is null once the fragment is detached, in which case the event is ignored;
        // false does nothing.
        if (opened && getActivity() != null) {
            getActivity().finish();
        }
    }
}
