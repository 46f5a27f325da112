/*
 * Hosts a search screen with two child fragments: SearchGoodsFragment for the "goods" type and
 * SearchShopFragment for any other type. It swaps them in the seach_fragment container and
 * recolors the two tab labels. The active type is kept in the type field and changes on a tab
 * click or on a SeachTypeMessageEv posted on EventBus. setType must be called before createInit to
 * start on a tab other than the default. When the fragment becomes visible again, it posts the
 * current type as a SeachTypeChidMessageEv. EventBus registration starts in createInit and ends in
 * onDestroy.
 */
package com.velbetec.hnn.ui.search;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityHomeSeachBinding;
import com.velbetec.hnn.event.SeachTypeChidMessageEv;
import com.velbetec.hnn.event.SeachTypeMessageEv;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.xuexiang.xui.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends BaseMvpFragment<BasePresenter, ActivityHomeSeachBinding> {


    SearchShopFragment dkFragmemt;
    SearchGoodsFragment shopFragmemt;
    /**
     * Read only by the visibility lines in showShopFragment and showStallFragment, right after
     * each of them sets it.
     */
    private boolean showGoods = true;

    private String type = "goods";

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void createInit() {
        EventBus.getDefault().register(this);
        StatusBarUtils.translucent(getActivity(), 0);
        // The light status bar flag exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        shopFragmemt = new SearchGoodsFragment();
        dkFragmemt = new SearchShopFragment();
        Log.i("test============", "找款式页面 初始化进来==" + type);
        if (type.equals("goods")) {
            showShopFragment();
        } else {
            showStallFragment();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SeachTypeMessageEv event) {
        Log.i("test============", "点击搜索数据消息=======" + event.typeMessage);
        if (event.typeMessage.equals("goods")) {
            setType("goods");
            showShopFragment();
        } else {
            setType("stall");
            showStallFragment();
        }
    }

    @Override
    public void reqLoadData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.i("test============", "是否隐藏=======" + hidden);
        // Posts only when the fragment is being shown, not when it is hidden, telling listeners
        // which tab is active.
        if (!hidden) {
            if (type.equals("goods")) {
                EventBus.getDefault().post(new SeachTypeChidMessageEv("goods"));
            } else {
                EventBus.getDefault().post(new SeachTypeChidMessageEv("stall"));
            }
        }
    }

    @Override
    public void initListener() {
        viewBinding.tvLayoutShop.setOnClickListener(this);
        viewBinding.tvLayoutDk.setOnClickListener(this);

    }

    private void showShopFragment() {
        showGoods = true;
        // switchFragment receives the stall fragment first and the goods fragment second;
        // showStallFragment passes them in the reverse order.
        switchFragment(R.id.seach_fragment, dkFragmemt, shopFragmemt);
        viewBinding.linView.setVisibility(showGoods ? View.VISIBLE : View.GONE);
        viewBinding.linView2.setVisibility(showGoods ? View.GONE : View.VISIBLE);
        viewBinding.tvLayoutShop.setTextColor(getResources().getColor(R.color.red_ef116a));
        viewBinding.tvLayoutDk.setTextColor(getResources().getColor(R.color.black));
    }

    private void showStallFragment() {
        showGoods = false;
        switchFragment(R.id.seach_fragment, shopFragmemt, dkFragmemt);
        viewBinding.linView.setVisibility(showGoods ? View.VISIBLE : View.GONE);
        viewBinding.linView2.setVisibility(showGoods ? View.GONE : View.VISIBLE);

        viewBinding.tvLayoutShop.setTextColor(getResources().getColor(R.color.black));
        viewBinding.tvLayoutDk.setTextColor(getResources().getColor(R.color.red_ef116a));
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id only reach the base class handler.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_layout_dk:
                setType("stall");
                showStallFragment();
                break;
            case R.id.tv_layout_shop:
                setType("goods");
                showShopFragment();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
