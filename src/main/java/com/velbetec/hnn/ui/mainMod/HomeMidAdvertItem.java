/*
 * Shows one group of home-page ads as an auto-scrolling, looping image pager with a row of
 * position dots. initItemViews sizes the pager from the screen width by ad type and configures
 * scrolling, onSetViews hooks page changes, and onUpdateViews picks this type's list, builds the
 * dots and installs an adapter. For more than one ad the page list is padded with a copy of the
 * last ad in front and of the first ad behind, and pageIndex, the dots and the page listener
 * translate between padded page positions and real ad indexes, so a swipe past either end jumps
 * silently to the matching real page.
 */
package com.velbetec.hnn.ui.mainMod;

import android.graphics.Bitmap;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.advertisement.Advert;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.ImageViewPagerAdapter;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.widget.AutoScrollViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :首页轮播广告形式和收缩形式
 */

class HomeMidAdvertItem implements AdapterItem<SparseArray<List<Advert>>> {

    @Bind(R.id.fragment_container_advert)
    AutoScrollViewPager viewPager;
    @Bind(R.id.llyt_welcome_dot)
    LinearLayout mLinearLayout;
    @Bind(R.id.divide)
    View divide;
    private View mItemView;

    /**
     * Key into the SparseArray passed to onUpdateViews and selector for the pager height in
     * initItemViews; fixed at construction.
     */
    private int type;

    //adapter
    private ImageViewPagerAdapter adapter;

    /**
     * List for this item's type; stays null until onUpdateViews finds one, and the page listener
     * returns early while it is null.
     */
    private List<Advert> adlist;

    /**
     * Position in the padded page list, not an ad index: with n ads, pages 0 and n+1 are the
     * wrap-around copies and pages 1..n the real ads.
     */
    private int pageIndex = 0;
    //轮播小圆点
    private ImageView dots[];
    private ImageLoader imageLoader;

    HomeMidAdvertItem(int type) {
        this.type = type;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_midadvert1;
    }

    @Override
    public void initItemViews(View itemView) {
        this.mItemView = itemView;
        // Height is a fixed fraction of screen width per type; on a 1080-pixel-wide screen integer
        // division gives 1080*77/375 = 221 here, 1080*17/75 = 244 for type 3 and 1080*8/25 = 345
        // otherwise.
        if (type == HomeData.HOME_MIDDLE_ADVERT_2) {
            viewPager.getLayoutParams().height = PixelUtil.getScreenW()*77/375;
            divide.setVisibility(View.VISIBLE);
        } else if (type == HomeData.HOME_MIDDLE_ADVERT_3){
            viewPager.getLayoutParams().height = PixelUtil.getScreenW()*17/75;
            divide.setVisibility(View.GONE);
        } else {
            viewPager.getLayoutParams().height = PixelUtil.getScreenW()*8/25;
            divide.setVisibility(View.VISIBLE);
        }
        viewPageOption(viewPager);
    }

    @Override
    public void onSetViews() {
        //viewPager选择事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the null check so setCurrentItem sees the latest position once
                // scrolling settles.
                pageIndex = position;
                //异常发生时
                if (adlist == null) {
                    return;
                }
                //设置小图点现实
                setCurrentDot(position);
            }

            // When a drag or fling settles, a wrap-around copy is swapped for its real twin and
            // auto-scroll resumes; starting a drag pauses it. With 3 ads (pages C A B C A),
            // settling on page 4 jumps to page 1 and settling on page 0 jumps to page 3.
            @Override
            public void onPageScrollStateChanged(int state) {
                //异常发生时
                if (adlist == null) {
                    return;
                }
                //viewPager无人操作时
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //设置viewPage选中页面跳转
                    setCurrentItem();
                    //开启自动换页
                    viewPager.startAutoScroll();
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    //暂停自动换页
                    viewPager.stopAutoScroll();
                }
            }
        });
    }

    @Override
    public void onUpdateViews(SparseArray<List<Advert>> adlist, int position) {
        // Returns without touching the views when the map has no list for this type, so the
        // earlier pages stay shown; otherwise pageIndex is reset to 1, the first real ad after the
        // leading copy.
        this.adlist = adlist.get(type);
        if (this.adlist == null) return;
        //设置页
        pageIndex = 1;
        //设置小图点dot
        initDots();
        //加载广告图到容器
        loadAdverHead();
    }

    //加载广告图到容器
    private void loadAdverHead() {
        //创建图片对应的ImageView
        List<ImageView> imgs = createFragments();
        //创建适配器
        adapter = new ImageViewPagerAdapter(mItemView.getContext(), imgs);
        //设置viewpager页面数限制
        viewPager.setOffscreenPageLimit(adlist.size());
        //设置适配器给viewpager
        viewPager.setAdapter(adapter);
        //页面多于1页就自动播放轮播
        if (adlist.size() > 1) {
            // Only padded lists start at page 1; a single ad has no copies, stays on page 0 and
            // gets no auto-scroll here.
            viewPager.setCurrentItem(pageIndex, false);
            setCurrentDot(pageIndex);
            viewPager.startAutoScroll();
        }
    }

    //创建图片
    private List<ImageView> createFragments() {
        List<ImageView> views = new ArrayList<>();
        int imgSize = adlist.size();
        // An empty list yields no pages and no padding.
        if (imgSize == 0) {
            return views;
        }
        for (Advert advert : adlist) {
            views.add(createImageView(advert));
        }
        //多于一页就首末增加一页
        if (adlist.size() > 1) {
            // With n ads this gives n+2 pages: a copy of the last ad, then ads 0..n-1, then a copy
            // of the first ad, so A B C becomes C A B C A.
            views.add(0, createImageView(adlist.get(imgSize - 1)));
            views.add(createImageView(adlist.get(0)));
        }
        return views;
    }

    private ImageView createImageView(Advert advert) {
        ImageView view = new ImageView(mItemView.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder is shown with CENTER_INSIDE while loading, and the loaded bitmap
        // switches the view back to CENTER_CROP.
        imageLoader.displayImage(advert.getImageUrl(), view, DisplayImageOptionsUtils.getInstance().showOptions(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        });
        // Every page, copies included, hands its ad to JumpControllListener on click.
        view.setOnClickListener(new JumpControllListener(mItemView.getContext(), advert));

        return view;
    }

    //初始化
    private void initDots() {
        int imgsize = adlist.size();
        // Old dots are removed first so a rebind does not add a second row; new dots are only
        // created when there are at least two ads.
        mLinearLayout.removeAllViews();
        if (imgsize > 1) {
            dots = new ImageView[imgsize];
            for (int i = 0; i < imgsize; i++) {
                dots[i] = new ImageView(mItemView.getContext());
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                mParams.rightMargin = PixelUtil.dip2px(mItemView.getContext(), 6f);
                dots[i].setLayoutParams(mParams);
                dots[i].setBackgroundResource(R.drawable.draw_dot);
                dots[i].setEnabled(true);
                mLinearLayout.addView(dots[i]);
            }
            // At 15 or more ads the dots are still built and updated, but the row is hidden.
            if (adlist.size() >= 15){
                mLinearLayout.setVisibility(View.GONE);
            } else {
                mLinearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    //设置小图点现实
    private void setCurrentDot(int position) {
        int imgsize = adlist.size();
        // Maps a padded page position to a dot index: page 0 lights dot n-1, page n+1 lights dot
        // 0, and page p lights dot p-1; with 3 ads, page 4 lights dot 0.
        if (position == 0) {
            position = imgsize - 1;
            setToCurrentDot(position);
        } else if (position == imgsize + 1) {
            setToCurrentDot(0);
        } else {
            setToCurrentDot(position - 1);
        }
    }

    private void setToCurrentDot(int position) {
        // Ignores a missing array or an index outside it; the selected dot ends up as the only
        // disabled one, all others enabled.
        if (dots == null || position < 0 || position > dots.length - 1) {//异常时处理
            return;
        }
        for (int i = 0; i < dots.length; i++) {
            if (i != position) {
                dots[i].setEnabled(true);
            } else {
                dots[position].setEnabled(false);
            }
        }
    }


    /**
     * Applies the scrolling settings once per inflate; the values go straight to
     * AutoScrollViewPager.
     */
    private void viewPageOption(AutoScrollViewPager autoscrollviewpager) {
        //自动播放间隔
        autoscrollviewpager.setInterval(3000);
        //自动轮询方向
        autoscrollviewpager.setDirection(1);
        //是否是一个圆滑的动画在（"软件"）双循环后
        autoscrollviewpager.setCycle(true);
        //触摸时停止动画
        autoscrollviewpager.setStopScrollWhenTouch(true);
        //开启滚动动画？
        autoscrollviewpager.setBorderAnimation(true);

    }

    //设置viewPage选中页面跳转
    private void setCurrentItem() {
        int imgSize = adlist.size();
        // Moves off a wrap-around copy without animation: page 0 becomes page n and page n+1
        // becomes page 1, other positions are re-selected unchanged.
        if (pageIndex == 0) {
            pageIndex = imgSize;
        } else if (pageIndex == imgSize + 1) {
            pageIndex = 1;
        }
        viewPager.setCurrentItem(this.pageIndex, false);
    }

    //开启自动换页
    void startAutoPage() {
        // Callable from outside the item's lifecycle, so it checks for an unbound pager or missing
        // data and only restarts scrolling when there is more than one ad to cycle.
        if (viewPager != null && adlist != null && adlist.size() > 1) {
            viewPager.startAutoScroll();
        }
    }

    //暂停自动换页
    void stopAutoPage() {
        // Needs only a bound pager, since stopping does not depend on data.
        if (viewPager != null) {
            viewPager.stopAutoScroll();
        }
    }
}
