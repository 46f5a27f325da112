/*
 * Shows a screen with a collapsing header: a gallery-style banner pager, a list of sections built
 * from SparseArray entries, and a tab strip bound to a fragment pager. The presenter fills it
 * through initSuFaBanner, refreshHomeUI, stickyBar and initSuFaPop, and view changes go through
 * runOnUiThread. As the app bar collapses, the offset listener fades the toolbar to white and
 * updates scrollAlpha and change. onPrepareOptionsMenu reads those two fields to switch the menu
 * icon between white and gray. The explain dialog exists only after initSuFaPop, so the menu
 * action shows a toast until then.
 */
package com.velbetec.hnn.ui.suFaMod;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.annotation.NonNull;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.ImageUtils;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.data.model.sufa.SFAdvert;
import com.velbetec.data.model.sufa.SFAdvertiseBean;
import com.velbetec.data.model.sufa.SFCategory;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.SuFaPresenter;
import com.velbetec.hnn.presenter.impl.SuFaPresenterimpl;
import com.velbetec.hnn.presenter.view.SuFaView;
import com.velbetec.hnn.ui.adapter.SuFaHeadViewPagerAdapter;
import com.velbetec.hnn.ui.dialog.SuFaDialog;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;
import com.velbetec.hnn.widget.DiyTablayout.CommonNavigator.CommonNavigator;
import com.velbetec.hnn.widget.DiyTablayout.LinePagerIndicator;
import com.velbetec.hnn.widget.DiyTablayout.MagicIndicator;
import com.velbetec.hnn.widget.DiyTablayout.ViewPagerHelper;
import com.velbetec.hnn.widget.DiyTablayout.abs.CommonNavigatorAdapter;
import com.velbetec.hnn.widget.DiyTablayout.abs.IPagerIndicator;
import com.velbetec.hnn.widget.DiyTablayout.abs.IPagerTitleView;
import com.velbetec.hnn.widget.DiyTablayout.title.ClipPagerTitleView;
import com.velbetec.hnn.widget.NewTranformation;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class SuFaActivity extends BasePActivity<SuFaPresenter> implements SuFaView {

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * A new adapter is built on each refreshHomeUI call.
     */
    BaseRvAdapter<Object> baseRvAdapter;
    @Bind(R.id.collspsingToolbar)
    CollapsingToolbarLayout collspsingToolbar;
    @Bind(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    SuFaDialog dialog;
    @Bind(R.id.vp_switch_tab)
    ViewPager vpSwitchTab;
    MyFragmentAdapter adapter;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_vp_gv)
    RelativeLayout rlVpGv;
    @Bind(R.id.stickybar)
    MagicIndicator stickybar;
    /**
     * stickyBar appends one fragment per category and never clears this list, and
     * MyFragmentAdapter holds this same list object.
     */
    List<SuFaFragment> list = new ArrayList<>();
    /**
     * Runs from 0 to 122 as the header collapses; doubled, it gives icon alphas from 0 to 244.
     */
    int scrollAlpha = 0;
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    /**
     * True once the app bar has scrolled past half its collapsible range, which selects the gray
     * icons.
     */
    boolean change = false;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0xFF);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_sufa;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.youxuansufa);
        ivBg.getLayoutParams().width = PixelUtil.getScreenW();
        // Integer division happens before the multiply, so a 1080 px wide screen gives 180 * 5 =
        // 900 and a 1079 px screen gives 179 * 5 = 895.
        ivBg.getLayoutParams().height = PixelUtil.getScreenW() / 6 * 5;
        // Toolbar height is the button size plus the status bar height; the offset listener
        // subtracts it from the header height to get the collapsible range.
        ToolbarHight = getResources().getDimensionPixelOffset(R.dimen.button_size) + PixelUtil.getStatusHeight(this);
        Toolbar toolbar = getActionBarToolbar();
        if (toolbar != null) {
            toolbar.getLayoutParams().height = ToolbarHight;
            // The top padding is 0.8 of the status bar height, so a 60 px status bar gives 48 px.
            toolbar.setPadding(0, (int) (PixelUtil.getStatusHeight(this) * 0.8), 0, 0);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, rv does not send nested scroll events to parents such as the
        // app bar.
        rv.setNestedScrollingEnabled(false);
    }

    /**
     * Set in initView and read in the offset listener, so initView must run before the first
     * offset change.
     */
    int ToolbarHight;

    @Override
    public void initListener() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            Toolbar toolbar = getActionBarToolbar();
            if (toolbar == null) {
                return;
            }
            float alpha;
            float f = (float) verticalOffset * 1.0f;
            // The fraction collapsed: a 600 px header with a 150 px toolbar has a 450 px range, so
            // verticalOffset -225 gives 0.5; the branches below clamp it to [0, 1].
            float offset = Math.abs(f) / (rlVpGv.getHeight() - ToolbarHight);
            if (offset > 1.0f) {
                alpha = 1.0f;
            } else if (offset < 0.0f) {
                alpha = 0.0f;
            } else {
                alpha = offset;
            }
            int oldAlpha = scrollAlpha;
            boolean oldChange = change;
            // Truncated to an int, so alpha 0.5 gives 61.
            scrollAlpha = (int) (122 * alpha);
            // Compares against half the range: with a 450 px range, scrolling past 225 px switches
            // to the gray icon at alpha scrollAlpha * 2. Otherwise the white icon fades as 255 -
            // scrollAlpha * 2. mutate keeps the alpha off other users of the drawable.
            if ((rlVpGv.getHeight() - ToolbarHight) / 2 < Math.abs(f)) {
                tvTitle.setTextColor(getResources().getColor(R.color.my_gray_color));
                toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_nav_gray));
                toolbar.getNavigationIcon().mutate().setAlpha(scrollAlpha * 2);
                change = true;
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_nav_white));
                toolbar.getNavigationIcon().mutate().setAlpha(255 - scrollAlpha * 2);
                change = false;
            }
            // Must run after scrollAlpha and change are updated, because onPrepareOptionsMenu
            // reads both to restyle the menu icon. Only when either changed: the menu laid out
            // anew lays the app bar out, which calls this listener again.
            if (scrollAlpha != oldAlpha || change != oldChange) {
                invalidateOptionsMenu();
            }
            // The toolbar turns opaque white once fully collapsed; before that its alpha follows
            // offset, so 0.5 gives alpha 127.
            if (offset > 1.0f) {
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), 1f));
            } else {
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), offset));
            }
            // The status bar tint uses the same 0 to 122 alpha as the icons.
            StatusBarUtil.setTranslucentForImageViewInFragment(this, scrollAlpha, null);
        });
    }

    /**
     * Keeps the red, green and blue channels and scales only the alpha, truncating: opaque white
     * with 0.5 gives alpha 127, that is 0x7FFFFFFF.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        alpha = (int) (alpha * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_compliant, menu);
        // Item 0 starts white to match the expanded header; onPrepareOptionsMenu restyles it as
        // the header collapses.
        menu.getItem(0).setIcon(R.drawable.ic_explain_white);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // The dialog stays null until the presenter calls initSuFaPop, so the user sees a
            // "please wait" toast instead.
            if (dialog == null) {
                ToastUtil.showLong(getApplicationContext(), "数据加载中请稍后");
            } else {
                // The window is dimmed to half before showing; the dismiss listener set in
                // initSuFaPop restores it to 1.
                backgroundAlpha(0.5f);
                dialog.show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Item 0 mirrors the navigation icon: gray at scrollAlpha * 2 when collapsed past half,
        // white at 255 - scrollAlpha * 2 otherwise.
        if (change) {
            menu.getItem(0).setIcon(R.drawable.ic_explain_gray);
            menu.getItem(0).getIcon().mutate().setAlpha(scrollAlpha * 2);
        } else {
            menu.getItem(0).setIcon(R.drawable.ic_explain_white);
            menu.getItem(0).getIcon().mutate().setAlpha(255 - scrollAlpha * 2);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void initSuFaBanner(SFAdvertiseBean sfAdbertiseBean) {
        runOnUiThread(new LifefulRunnable(() -> {
            // An absent bean or empty data leaves the pager without an adapter.
            if (sfAdbertiseBean == null || sfAdbertiseBean.getData().size() <= 0) {
                return;
            }
            viewPager.setPageTransformer(true, new NewTranformation());//添加画廊效果
            viewPager.setPageMargin(PixelUtil.dip2px(getApplicationContext(), 10));
            List<SFAdvert> data = sfAdbertiseBean.getData();
            // A blank SFAdvert is appended as a final page so the last real banner can sit
            // mid-gallery; onPageScrollStateChanged keeps the pager from resting on it.
            data.add(new SFAdvert());
            SuFaHeadViewPagerAdapter viewPagerAdapter = new SuFaHeadViewPagerAdapter(this, data);
            viewPager.setAdapter(viewPagerAdapter);
            // Three offscreen pages stay alive so neighbours are drawn by the gallery transformer.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Size includes the blank page: with 3 banners size is 4, and any scroll-state
                // change while the left page index is at least 2 snaps back to page 2, the last
                // real banner.
                int size = data.size();
                int mpostition = 0;
                float mpositionOffset = 0;
                int mpoositionOffsetPixels = 0;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    mpostition = position;
                    mpositionOffset = positionOffset;
                    mpoositionOffsetPixels = positionOffsetPixels;
                }

                @Override
                public void onPageSelected(int position) {
                    SFAdvert banner = sfAdbertiseBean.getData().get(position);
                    setToolbarBG(banner);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (mpostition >= size - 2) {
                        viewPager.setCurrentItem(size - 2);
                    }
                }
            });
            // setCurrentItem on the page already shown does not call onPageSelected, so the first
            // background is applied directly.
            SFAdvert banner = data.get(0);
            viewPager.setCurrentItem(0);
            setToolbarBG(banner);
        }, this));

    }

    /**
     * Does nothing for an empty URL; otherwise it loads the image asynchronously, blurs it with
     * stackBlur at radius 2, and shows it in ivBg. The null and recycled checks skip a load that
     * finishes after unbind or on a recycled bitmap.
     */
    public void setToolbarBG(SFAdvert banner) {
        if (StringUtils.isEmpty(banner.getImageUrl())) {
            return;
        }
        ImageLoader.getInstance().loadImage(banner.getImageUrl(), DisplayImageOptionsUtils.getInstance()
                .showOptions(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (ivBg != null && loadedImage != null && !loadedImage.isRecycled()) {
                    Bitmap shotBitmap = ImageUtils.stackBlur(loadedImage, 2, false);
                    ivBg.setImageBitmap(shotBitmap);
                }
            }
        });
    }

    @Override
    public void refreshHomeUI(List<Object> sparseArrays) {
        baseRvAdapter = new BaseRvAdapter<Object>(sparseArrays) {
            @Override
            public int getItemViewType(int position) {
                // Each entry from SuFaData is a SparseArray with a single key, so the key of its
                // first entry is the view type.
                return ((SparseArray) getData().get(position)).keyAt(0);
            }

            @NonNull
            @Override
            public AdapterItem onCreateItem(int type) {
                switch (type) {
                    case SuFaData.ITEM_HEADER:
                        return new SuFaHeaderItem();
                    case SuFaData.HOTSHELL_LIST_VERTICAL_DATA:
                        return new HotSellItem();
                    case SuFaData.LOWPRICE_LIST_HORIZONTAL_DATA:
                        return new LowPriceItem(SuFaActivity.this);
                    case SuFaData.GOOD_GRID_DATA:

                    default:
                        return null;
                }
            }
        };
        // The adapter is built on the calling thread but attached to rv only on the UI thread.
        runOnUiThread(new LifefulRunnable(() -> {
            rv.setAdapter(baseRvAdapter);
        }, this));
    }

    @Override
    public void stickyBar(SFAdvertiseBean sfAdbertiseBean) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        if (sfAdbertiseBean == null) return;
        if (sfAdbertiseBean.getData() == null) return;
        if (sfAdbertiseBean.getData().isEmpty() || sfAdbertiseBean.getData().get(0) == null) return;
        // Only the first advert's categories become tabs and pages.
        SFAdvert sfAdvert = sfAdbertiseBean.getData().get(0);//获取到第一个元素的对象
        if (sfAdvert.getCategory() != null) {
            for (SFCategory sfCategory : sfAdvert.getCategory()) {
                // One fragment per category id is appended to list, which the adapter below
                // shares.
                list.add(SuFaFragment.newInstance(sfCategory.getCategoryId()));
            }
        }
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null category list gives zero tabs, matching the zero fragments added above.
                return sfAdvert.getCategory() == null ? 0 : sfAdvert.getCategory().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(sfAdvert.getCategory().get(index).getName());
                titleView.setPadding(PixelUtil.dip2px(context, 15), 0, PixelUtil.dip2px(context, 15), 0);
                titleView.setTextColor(Color.parseColor("#222222"));
                titleView.setClipColor(Color.WHITE);
                // Tapping a title moves the pager to that index; ViewPagerHelper carries pager
                // scrolling back to the strip.
                titleView.setOnClickListener(v -> vpSwitchTab.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
                // The line fills the navigator height minus an 8 dp margin top and bottom: a 48 px
                // navigator at density 1 gives 48 - 16 = 32, and a radius of half that makes the
                // ends round.
                float lineHeight = navigatorHeight - 2 * PixelUtil.dip2px(context, 8);
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(PixelUtil.dip2px(context, 8));
                indicator.setColors(Color.parseColor("#FF2C6B"));
                return indicator;
            }
        });
        // The strip is bound to the pager before the adapter and navigator are set, and those two
        // are set on the UI thread.
        ViewPagerHelper.bind(stickybar, vpSwitchTab);
        vpSwitchTab.setOffscreenPageLimit(2);
        runOnUiThread(new LifefulRunnable(() -> {
            vpSwitchTab.setAdapter(adapter);
            stickybar.setNavigator(commonNavigator);
        }, this));
    }

    @Override
    public void initSuFaPop(ExplainBean sufaExplainBean) {
        // Only the first explain bean is used; later calls keep the existing dialog.
        if (dialog == null) {
            dialog = new SuFaDialog(this, R.style.Dialog_Delete, sufaExplainBean);
            dialog.setOnDismissListener(dialogInterface -> backgroundAlpha(1f));
        }
    }

    @NonNull
    @Override
    protected SuFaPresenter initPresenter() {
        return new SuFaPresenterimpl(this, this);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_nav_white;
    }

    /**
     * Serves fragments from the list reference it was given, so fragments added to the activity's
     * list later also count here.
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {
        private List<SuFaFragment> list;

        public MyFragmentAdapter(FragmentManager fm, List<SuFaFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the stored instance; FragmentPagerAdapter calls getItem only when no
            // fragment is already attached for that position.
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
