/*
 * Screen for a single shop, with a header above a tabbed list of goods. getId and getType read the
 * launch intent for the presenter. The presenter's results come back through setShopInfo,
 * setCollect and showShareDialog. One goods-list fragment is built per string in the tab array,
 * and the tabs are tied to the pager. The collect and share buttons both go through the presenter.
 * The collect button also needs a login and chooses between adding and removing from the last
 * state passed to setCollect.
 */
package com.velbetec.hnn.ui.shopMod;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lib.tpl.share.ShareEntity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.data.model.shop.ShopDetailBean;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.listener.LifeImageAware;
import com.velbetec.hnn.presenter.impl.ShopDetailPresenter;
import com.velbetec.hnn.presenter.view.ShopDetailView;
import com.velbetec.hnn.ui.dialog.ShareDialog;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.util.DisplayImageOptionsUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

/**
 * 档口详情:档口信息(logo、名称、主营、地址、商品数)、收藏、分享,
 * 下方按 R.array.store_tab 分页显示档口商品(GoodsListTabFragment)。
 * 启动参数:"id"(int 档口 id)或 "stall"(StallsBean),可选 "type"
 */
public class ShopDetailActivity extends BasePActivity<ShopDetailPresenter> implements ShopDetailView {

    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_shop_category)
    TextView tvShopCategory;
    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;
    @Bind(R.id.tv_shop_count)
    TextView tvShopCount;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds the last state passed to setCollect and is false until one arrives; the collect click
     * reads it to choose between removing and adding.
     */
    private boolean collect;
    /**
     * Created on the first share and then reused, so later shares only swap the entity.
     */
    private ShareDialog shareDialog;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_shop_detail;
    }

    @NonNull
    @Override
    protected ShopDetailPresenter initPresenter() {
        return new ShopDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        // Each tab string is both a page title and its fragment's argument, so the tab array fixes
        // the page count and order.
        final String[] tabs = getResources().getStringArray(R.array.store_tab);
        // Fragments are built up front and getItem hands out these instances. FragmentPagerAdapter
        // looks for an existing fragment by tag first, so after recreation the restored fragments
        // are used instead of these.
        final List<Fragment> fragments = new ArrayList<>();
        for (String tab : tabs) {
            fragments.add(GoodsListTabFragment.newInstance(tab));
        }
        // Keeping every page alive means swiping back never rebuilds a list. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        viewPager.setOffscreenPageLimit(tabs.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so the adapter has to be set
        // first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initListener() {
        tvCollect.setOnClickListener(v -> {
            // A logged-out user is sent to login and nothing else happens; the tap has to be
            // repeated after logging in.
            if (!UserTabShare.getInstance().isLogin()) {
                launchActivity(LoginNewActivity.class);
                return;
            }
            if (collect) {
                presenter.delCollect();
            } else {
                presenter.addCollect();
            }
        });
        tvShare.setOnClickListener(v -> presenter.showShareDialog(this));
    }

    /** 展开(或收起)顶部档口信息 */
    public void setAppLayoutExpanded(boolean expanded) {
        appBar.setExpanded(expanded, true);
    }

    @Override
    public String getType() {
        // A missing extra gives an empty string; a "type" extra whose value is not a String still
        // gives null from getStringExtra.
        return getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : "";
    }

    @Override
    public int getId() {
        // A "stall" extra wins over "id". For example, extras holding a stall with shopId 12 and
        // an id of 5 give 12, and a null stall gives 0. With no extras the result is 0, and getInt
        // also returns 0 when "id" is absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return 0;
        }
        if (bundle.containsKey("stall")) {
            StallsBean stallsBean = (StallsBean) bundle.getSerializable("stall");
            return stallsBean != null ? stallsBean.getShopId() : 0;
        }
        return bundle.getInt("id");
    }

    @Override
    public void setShopInfo(ShopDetailBean shopDetail) {
        // Loading ends as soon as the details arrive, before any view is filled.
        hideLoading();
        tvShopName.setText(shopDetail.getShopName());
        // A null category or address shows as blank rather than "null"; a category A shows as
        // 主营:A.
        tvShopCategory.setText(shopDetail.getCategory() != null ? "主营:" + shopDetail.getCategory() : "");
        tvShopAddress.setText(shopDetail.getAddress() != null ? shopDetail.getAddress() : "");
        // The counts arrive as strings, and nonNull turns each missing one into "0". For example,
        // all=35, new=null and out=2 give 全部商品 35    上新 0    下架 2.
        tvShopCount.setText(String.format("全部商品 %s    上新 %s    下架 %s",
                nonNull(shopDetail.getAllCount()), nonNull(shopDetail.getNewCount()), nonNull(shopDetail.getOutCount())));
        ImageLoader.getInstance().displayImage(shopDetail.getShopLogo(), new LifeImageAware(ivShopLogo),
                DisplayImageOptionsUtils.getInstance().showShopOptions());
        // Going through setCollect keeps the field and the button text in step.
        setCollect(shopDetail.isCollect());
    }

    private static String nonNull(String s) {
        return s == null ? "0" : s;
    }

    @Override
    public void setCollect(boolean collect) {
        this.collect = collect;
        tvCollect.setText(collect ? "已收藏" : "收藏");
    }

    @Override
    public void showShareDialog(ShareEntity entity) {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, R.style.Dialog_Delete);
        }
        shareDialog.setShareEntity(entity);
        shareDialog.show();
    }
}
