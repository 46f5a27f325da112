/*
 * Hosts four tab fragments behind a bottom navigation bar and swaps between them. createInit
 * builds the fragments, shows home and attaches changeFragment to the bar. Every tab change,
 * including those asked for by onNewIntent, toShopFragemnt and switchTabFragemnt through
 * setSelectedItemId, goes through that listener. The listener passes switchFragment the previously
 * shown fragment, taken from fragments[lastfragment], and then records the new index. lastfragment
 * therefore has to stay in step with the array order: home 0, shop 1, stall 2, person 3.
 */
package com.velbetec.hnn.ui.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.velbetec.hnn.R;
import com.velbetec.hnn.base.BaseMvpActivity;
import com.velbetec.hnn.base.BasePresenter;
import com.velbetec.hnn.databinding.ActivityMainBinding;
import com.velbetec.hnn.ui.home.HomeBaseFragment;
import com.velbetec.hnn.ui.mine.PersonFragment;
import com.velbetec.hnn.ui.search.SearchFragment;
import com.velbetec.hnn.ui.stall.StallFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMvpActivity<BasePresenter, ActivityMainBinding> {

    private HomeBaseFragment homeFragment;
    private SearchFragment shopFragment;
    private StallFragment stallFragment;
    private PersonFragment personFragment;
    private BottomNavigationView bottomNavigationView;
    private Fragment[] fragments;
    private int lastfragment;
    ConstraintLayout container;


    /**
     * Every selection first sets the red background; only the shop branch then overrides it with
     * white. Returning true accepts the selection, and ids not listed fall through to return
     * false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener changeFragment = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            container.setBackgroundColor(getResources().getColor(R.color.red_ef116a));
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    switchFragment(R.id.mainview, fragments[lastfragment], homeFragment);
                    // lastfragment is updated only after the switch, because the switch reads the
                    // old value as the fragment to leave.
                    lastfragment = 0;
                    return true;
                case R.id.navigation_shop:
                    switchFragment(R.id.mainview, fragments[lastfragment], shopFragment);
                    lastfragment = 1;
                    container.setBackgroundColor(getResources().getColor(R.color.white));
                    return true;
                case R.id.navigation_stall:
                    switchFragment(R.id.mainview, fragments[lastfragment], stallFragment);
                    lastfragment = 2;
                    return true;
                case R.id.navigation_persion:
                    switchFragment(R.id.mainview, fragments[lastfragment], personFragment);
                    lastfragment = 3;
                    // The person tab also asks its fragment to refresh its cache data on every
                    // selection.
                    personFragment.updateCleaCacheData();
                    return true;
            }
            return false;
        }
    };


    @Override
    public void createInit() {
        initFragment();
        // changeFragment reads container, so it must be set before the first tab selection.
        container = ((ActivityMainBinding) viewBinding).container;

    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public void reqLoadData() {

    }

    @Override
    public void initListener() {

    }


    private void initFragment() {
        homeFragment = new HomeBaseFragment();
        shopFragment = new SearchFragment();
        stallFragment = new StallFragment();
        personFragment = new PersonFragment();
        fragments = new Fragment[]{homeFragment, shopFragment, stallFragment, personFragment};
        lastfragment = 0;
        // Nothing is shown yet, so shopFragment is passed as the fragment to leave, while
        // lastfragment 0 records home as the one now shown.
        switchFragment(R.id.mainview, shopFragment, homeFragment);
        bottomNavigationView = ((ActivityMainBinding) viewBinding).navView;
        bottomNavigationView.setOnNavigationItemSelectedListener(changeFragment);
        bottomNavigationView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        // 如果想让底部menu的icon显示自己的颜色，需要加这一行代码并且在menu文件设置再设置icon
        bottomNavigationView.setItemIconTintList(null);
        //底部导航栏禁止长按弹出Toast
        List<Integer> list = new ArrayList<>();
        list.add(R.id.navigation_home);
        list.add(R.id.navigation_shop);
        list.add(R.id.navigation_stall);
        list.add(R.id.navigation_persion);
        // The list order must match the order of the menu item views, because clearToast pairs
        // child i with indexList.get(i).
        clearToast(bottomNavigationView, list);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The "index" extra maps "1" to shop, "2" to stall and "3" to person. A null, "0" or any
        // other value leaves the tab unchanged.
        String index = intent.getStringExtra("index");
        if (index != null && index.equals("1")) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_shop);
        }
        if (index != null && index.equals("2")) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_stall);
        }
        if (index != null && index.equals("3")) {
            bottomNavigationView.setSelectedItemId(R.id.navigation_persion);
        }
    }

    public void toShopFragemnt(String type) {
        // The type is handed to the shop fragment before the selection triggers changeFragment.
        shopFragment.setType(type);
        bottomNavigationView.setSelectedItemId(R.id.navigation_shop);
    }
    public void switchTabFragemnt(int id) {
        // An id that changeFragment does not handle makes its listener return false.
        bottomNavigationView.setSelectedItemId(id);
    }

    /**
     * Treats the bar's first child as the menu view. For each position i, it finds inside the i-th
     * item view the view whose id is indexList.get(i) and gives it a long-click listener that
     * returns true. That consumes the long press, so the default long-press handling does not run.
     * The list must not be longer than the number of item views.
     */
    public static void clearToast(BottomNavigationView mBottomNavigationView, List<Integer> indexList) {
        ViewGroup bottomNavigationMenuView = (ViewGroup) mBottomNavigationView.getChildAt(0);
        for (int i = 0; i < indexList.size(); i++) {
            View v = bottomNavigationMenuView.getChildAt(i);
            View view = v.findViewById(indexList.get(i));
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
        }
    }

}
