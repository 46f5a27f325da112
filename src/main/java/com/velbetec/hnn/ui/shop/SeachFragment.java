/*
 * Hosts a search screen with two tabs, a goods list (HomeSearchShopFragmemt) and a stall list
 * (HomeSearchDkFragmemt), and keeps the `type` field equal to whichever tab is on screen. The tab
 * can change in three ways: the initial type set before createInit, a tap on either tab header, or
 * a SeachTypeMessageEv received over EventBus. Each of these calls setType and then
 * showShopFragment or showStallFragment. When the fragment is shown again, it posts the current
 * type as a SeachTypeChidMessageEv. Registration with EventBus in createInit is paired with
 * unregistration in onDestroy.
 */
package com.velbetec.hnn.ui.shop;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.velbetec.hnn.R;
import com.velbetec.hnn.base.BaseMvpFragment;
import com.velbetec.hnn.databinding.ActivityHomeSeachBinding;
import com.velbetec.hnn.event.SeachTypeChidMessageEv;
import com.velbetec.hnn.event.SeachTypeMessageEv;
import com.velbetec.hnn.presenter.HomeSeachPresnter;
import com.velbetec.hnn.ui.home.HomeSearchDkFragmemt;
import com.velbetec.hnn.ui.home.HomeSearchShopFragmemt;
import com.xuexiang.xui.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeachFragment extends BaseMvpFragment<HomeSeachPresnter, ActivityHomeSeachBinding> {

    /**
     * Set only by the two show methods, which then read it back to choose which indicator view is
     * visible.
     */
    private boolean showGoods = true;
    /**
     * Any value other than "goods" selects the stall tab. Callers must set it with setType before
     * createInit runs for it to choose the first tab.
     */
    private String type = "goods";
    HomeSearchDkFragmemt dkFragmemt;
    HomeSearchShopFragmemt shopFragmemt;
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public HomeSeachPresnter createPresenter() {
        return null;
    }

    @Override
    public void createInit() {
        // Must come before any SeachTypeMessageEv can be delivered; onDestroy unregisters this
        // same instance.
        EventBus.getDefault().register(this);
        StatusBarUtils.translucent(getActivity(), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Both child fragments are created anew on each createInit. The show methods pass this
        // same pair to switchFragment.
        shopFragmemt = new HomeSearchShopFragmemt();
        dkFragmemt = new HomeSearchDkFragmemt();
        Log.i("test============","找款式页面 初始化进来=="+type);
        // equals on the default "goods" string; setType(null) would make this line throw.
        if (type.equals("goods")){
            showShopFragment();
        }else{
            showStallFragment();
        }

    }

    /**
     * 点击不同位置搜索类型EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SeachTypeMessageEv event) {
        Log.i("test============","点击搜索数据消息======="+event.typeMessage);
        // This switches the visible list and updates type so that onHiddenChanged broadcasts the
        // list that is on screen.
        if (event.typeMessage.equals("goods")){
            setType("goods");
            showShopFragment();
        }else{
            setType("stall");
            showStallFragment();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the transition to visible is acted on, so hiding the fragment posts nothing.
        super.onHiddenChanged(hidden);
        Log.i("test============","是否隐藏======="+hidden);
        // Re-announces the tab already on screen, for example "stall" after the stall tab was
        // chosen, and any non-"goods" type is sent as "stall".
        if (!hidden){
            if (type.equals("goods")){
                EventBus.getDefault().post(new SeachTypeChidMessageEv("goods"));
            }else{
                EventBus.getDefault().post(new SeachTypeChidMessageEv("stall"));
            }
        }
    }

    @Override
    public void initListener() {
        viewBinding.tvLayoutShop.setOnClickListener(this);
        viewBinding.tvLayoutDk.setOnClickListener(this);
    }

    @Override
    public void reqLoadData() {

    }


    /**
     * 显示商品列表
     */
    private void showShopFragment() {
        showGoods = true;
        // Passes the stall fragment first and the goods fragment second; showStallFragment passes
        // the reverse order.
        switchFragment(R.id.seach_fragment,dkFragmemt,shopFragmemt);
        viewBinding.linView.setVisibility(showGoods ? View.VISIBLE : View.GONE);
        viewBinding.linView2.setVisibility(showGoods ? View.GONE : View.VISIBLE);
        // Selected tab text is red_ef116a and the other is black; showStallFragment swaps the two
        // colours.
        viewBinding.tvLayoutShop.setTextColor(getResources().getColor(R.color.red_ef116a));
        viewBinding.tvLayoutDk.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * 显示档口列表
     */
    private void showStallFragment() {
        showGoods = false;
        switchFragment(R.id.seach_fragment,shopFragmemt,dkFragmemt);
        viewBinding.linView.setVisibility(showGoods ? View.VISIBLE : View.GONE);
        viewBinding.linView2.setVisibility(showGoods ? View.GONE : View.VISIBLE);
        viewBinding.tvLayoutShop.setTextColor(getResources().getColor(R.color.black));
        viewBinding.tvLayoutDk.setTextColor(getResources().getColor(R.color.red_ef116a));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // setType runs before the show call so a later onHiddenChanged reports this tab.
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
        // Balances the register call in createInit; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
