/*
 * Hosts the five bottom-tab fragments, created once in createInit and kept in an array indexed 0
 * to 4. Each tab selection calls switchFragment from fragments[lastfragment] to the chosen
 * fragment, sets the background color and records the new index, so lastfragment must always match
 * the visible fragment. onNewIntent, toHomeFragment, toShopFragment and toTabFragment all change
 * tabs through setSelectedItemId, which runs the same selection listener. clearToast swallows long
 * presses on the menu items.
 */
package com.velbetec.hnn.ui.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityMainBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.ui.cart.CartFragment;
import com.velbetec.hnn.ui.home.HomeBaseFragment;
import com.velbetec.hnn.ui.mine.PersonFragment;
import com.velbetec.hnn.ui.search.SearchFragment;
import com.velbetec.hnn.ui.stall.StallFragment;

import java.util.ArrayList;
import java.util.List;

public class MainTabActivity extends BaseMvpActivity<BasePresenter, ActivityMainBinding> {


    private Fragment[] fragments;
    private HomeBaseFragment homeFragment;
    private SearchFragment shopFragment;
    private StallFragment stallFragment;
    private CartFragment cartFragment;
    private PersonFragment personFragment;
    private int lastfragment;//用于记录上个选择的Fragment


    /**
     * 初始创建工作
     */
    @Override
    public void createInit() {
        //首页
        homeFragment = new HomeBaseFragment();
        //采购
        shopFragment = new SearchFragment();
        //摊位
        stallFragment = new StallFragment();
        //购物车
        cartFragment = new CartFragment();
        //个人中心
        personFragment = new PersonFragment();


        // Array order must match the indexes the listener stores in lastfragment: home 0, shop 1,
        // stall 2, cart 3, person 4.
        fragments = new Fragment[]{homeFragment, shopFragment, stallFragment, cartFragment, personFragment};
        //添加页面并显示，默认显示首页
        switchFragment(R.id.mainview, shopFragment,homeFragment);
        //页面背景颜色
        viewBinding.container.setBackgroundColor(getColor(R.color.red_ef116a));
        lastfragment = 0;

        viewBinding.navView.setOnNavigationItemSelectedListener(changeFragment);
        //始终显示底部导航标题
        viewBinding.navView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // A null tint list keeps the icons' own colors instead of tinting them.
        viewBinding.navView.setItemIconTintList(null);
        List<Integer> menuItemList = new ArrayList<>();
        menuItemList.add(R.id.navigation_home);
        menuItemList.add(R.id.navigation_shop);
        menuItemList.add(R.id.navigation_stall);
        menuItemList.add(R.id.navigation_cart);
        menuItemList.add(R.id.navigation_persion);
        // List order must match the child order of the menu view, because clearToast pairs child i
        // with id i.
        clearToast(viewBinding.navView, menuItemList);
    }

    /**
     * 菜单栏切换事件
     */
    private BottomNavigationView.OnNavigationItemSelectedListener changeFragment
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home://首页
                    switchFragment(R.id.mainview, fragments[lastfragment], homeFragment);
                    viewBinding.container.setBackgroundColor(getColor(R.color.red_ef116a));
                    lastfragment = 0;
                    return true;
                case R.id.navigation_shop://采购
                    // Shop and cart use a white background; the other tabs use red.
                    switchFragment(R.id.mainview, fragments[lastfragment], shopFragment);
                    viewBinding.container.setBackgroundColor(getColor(R.color.white));
                    lastfragment = 1;
                    return true;
                case R.id.navigation_stall://摊位
                    switchFragment(R.id.mainview, fragments[lastfragment], stallFragment);
                    viewBinding.container.setBackgroundColor(getColor(R.color.red_ef116a));
                    lastfragment = 2;
                    return true;
                case R.id.navigation_cart://购物车
                    switchFragment(R.id.mainview, fragments[lastfragment], cartFragment);
                    viewBinding.container.setBackgroundColor(getColor(R.color.white));
                    lastfragment = 3;
                    return true;
                case R.id.navigation_persion://个人中心
                    switchFragment(R.id.mainview, fragments[lastfragment], personFragment);
                    viewBinding.container.setBackgroundColor(getColor(R.color.red_ef116a));
                    lastfragment = 4;
                    // Refreshes the person tab's cache data each time that tab is selected.
                    personFragment.updateCleaCacheData();
                    return true;
            }
            // Returning false for an unknown id leaves the selection unchanged.
            return false;
        }
    };



    @Override
    public void initListener() {

    }

    /*根据传入的index切换底部导航*/
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The values "1" to "4" select shop, stall, cart and person; a missing extra or any other
        // value changes nothing, and home has no value here.
        String index = intent.getStringExtra("index");
        /*跳转采购*/
        if (index!=null && index.equals("1")){
            viewBinding.navView.setSelectedItemId(R.id.navigation_shop);
        }
        /*跳转摊位*/
        if (index!=null && index.equals("2")){
            viewBinding.navView.setSelectedItemId(R.id.navigation_stall);
        }
        /*跳转购物车*/
        if (index!=null && index.equals("3")){
            viewBinding.navView.setSelectedItemId(R.id.navigation_cart);
        }
        /*跳转个人中心*/
        if (index!=null && index.equals("4")){
            viewBinding.navView.setSelectedItemId(R.id.navigation_persion);
        }
    }


    /**
     * 切换到首页并调用域名弹窗
     */
    public void toHomeFragment() {
        viewBinding.navView.setSelectedItemId(R.id.navigation_home);
        // Home is selected first, then asked to show its domains dialog.
        homeFragment.callDomainsDialog();
    }


    /**
     * 点击进入店铺
     * @param storeId
     */
    public void toShopFragment(String storeId) {
        // The store id is set before the switch, so it is in place when the shop tab shows.
        shopFragment.setType(storeId);
        viewBinding.navView.setSelectedItemId(R.id.navigation_shop);
    }

    /**
     * 切换到指定的tab
     * @param storeId 菜单项id
     */
    public void toTabFragment(int storeId) {
        viewBinding.navView.setSelectedItemId(storeId);
    }



    /**
     * 取消底部导航栏菜单项长按显示Toast
     * @param bottomNavigationView
     * @param menuItemList
     */
    public static void clearToast(BottomNavigationView bottomNavigationView, List<Integer> menuItemList) {
        // Takes the first child as the menu view, with one child per item; child i is searched for
        // menuItemList.get(i).
        ViewGroup group = (ViewGroup) bottomNavigationView.getChildAt(0);
        for (int i = 0; i < menuItemList.size(); i++) {
            View view = group.getChildAt(i).findViewById(menuItemList.get(i));
            // Returning true consumes the long press, so the default label popup does not appear.
            view.setOnLongClickListener(v -> {
                //消费长按事件，不显示提示
                return true;
            });

        }
    }



    @Override
    public void reqLoadData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter, so the base class receives null.
        return null;
    }


}
