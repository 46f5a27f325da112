/*
 * Two-tab upload history with a filter popup that holds a shop list and a status list. Through the
 * view interface, createPopMenu builds the popup, and the create methods make one adapter per tab
 * and list. The set methods choose which adapter each list shows, and createPop supplies the
 * toolbar labels. A tap in either list posts a type and position map on the bus, and changing tabs
 * calls switchConf. Menu item 0 opens the popup under the account title and dims the window until
 * it closes, and item 1 opens a web page.
 */
package com.velbetec.hnn.ui.taobaoMod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.frame.core.util.BusProvider;
import com.google.android.material.tabs.TabLayout;
import com.velbetec.data.model.tools.Auth;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.UploadRecordPresenter;
import com.velbetec.hnn.presenter.view.UploadRecordView;
import com.velbetec.hnn.ui.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.Bind;

/**
 * 我的上传:淘宝(位置 0)和阿里巴巴(位置 1)两个上传记录列表; the presenter's shops and goods statuses are chosen
 * in the filter window ("筛  选"), which posts the choice to the tab's list.
 */
public class MyUploadActivity extends PBaseAppCompatActivity<UploadRecordPresenter> implements UploadRecordView {

    /**
     * The tab order fixes what positions mean: position 0 is the default tab for isDefault,
     * switchConf and the one-time bus post.
     */
    private static final String[] TITLES = {"淘宝", "阿里巴巴"};

    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.vp_content)
    ViewPager mViewPager;
    @Bind(R.id.tv_account_title)
    TextView tvAccountTitle;

    /**
     * Toolbar labels. The list is empty until createPop runs, so no menu items exist before then.
     */
    private List<String> menus = new ArrayList<>();
    /**
     * Built by createPopMenu together with lvShops and lvStatus, so createPopMenu has to run
     * before any set method, before createTbStatuAdapter and before item 0 is tapped.
     */
    private PopupWindow popMenu;
    private ListView lvShops;
    private ListView lvStatus;
    /**
     * One adapter per tab and list. The set methods only swap which adapter a list shows, so each
     * adapter keeps its own beans and check marks across tab changes.
     */
    private ArrayAdapter<Auth> tbAdapter, alAdapter, tbStatuAdapter, alStatuAdapter;

    @NonNull
    @Override
    protected UploadRecordPresenter initPresenter() {
        return new UploadRecordPresenter(this, this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_upload;
    }

    @Override
    public void initView() {
        setTitle("");
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A new fragment is made for each position. Fragments restored after recreation
                // are found by tag, so this is not called for them.
                return MyUploadFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // The tabs are built from getPageTitle, so the two titles become the two tabs.
        mTabLayout.setupWithViewPager(mViewPager);
        // Starts with the label for position 0; setTabTitle replaces it later.
        tvAccountTitle.setText("淘宝账号");
        // the pager adds its lists on its first layout, which may come after the shops arrived: the Taobao list then asks
        // for the chosen shop once, when it first starts (shops that come later reach it themselves), as the other tab's
        // list does while it has no shop (MyUploadFragment.onPageStart)
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // The callbacks are registered without recursion, so only fragments of this
                // manager arrive here. Unregistering on the first resume of the position-0 list
                // makes this a one-time action, and resumes of other fragments pass through.
                if (f instanceof MyUploadFragment && ((MyUploadFragment) f).getPos() == 0) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    // tbAdapter is non-null only after createTaobaoAdapter has run; otherwise
                    // nothing is posted here.
                    if (tbAdapter != null) {
                        BusProvider.getInstance().post(0);
                    }
                }
            }
        }, false);
    }

    @Override
    public void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 passes true and any other position passes false.
                presenter.switchConf(position == 0);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each label's item id and order equal its index, which is how onOptionsItemSelected tells
        // item 0 from item 1.
        for (int i = 0; i < menus.size(); i++) {
            menu.add(Menu.NONE, i, i, menus.get(i)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0 && menus.size() > 0) {
            popMenu.showAsDropDown(tvAccountTitle);
            // Dimming to half opacity is undone by the popup's dismiss listener, which restores
            // full opacity.
            backgroundAlpha(0.5f);
            return true;
        } else if (item.getItemId() == 1) {
            Bundle bundle = new Bundle();
            // The page address travels to the web screen under the key "weburl".
            bundle.putString("weburl", "http://m.shop-app.example/articleinfo?id=1934");
            launchActivity(WebActivity.class, bundle);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A list of shops or statuses, the checked one marked; a tap posts {type, pos} to the presenter. */
    private ArrayAdapter<Auth> adapter(List<Auth> data) {
        return new ArrayAdapter<Auth>(this, android.R.layout.simple_list_item_single_choice, data) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // The cast holds because the root of simple_list_item_single_choice is a
                // CheckedTextView.
                CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
                // The text comes from getName and replaces the toString text the base adapter
                // wrote. The check mark below follows each bean's isCheck flag.
                view.setText(getItem(position).getName());
                view.setChecked(getItem(position).isCheck());
                return view;
            }
        };
    }

    private void select(String type, int pos) {
        // The map carries strings only; for example, tapping the third status gives type=status
        // and pos=2.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pos", String.valueOf(pos));
        BusProvider.getInstance().post(map);
    }

    @Override
    public void setAlAdapter() {
        // If no adapter has been created yet, the shop list keeps whatever it showed before.
        if (alAdapter != null) {
            lvShops.setAdapter(alAdapter);
        }
    }

    @Override
    public void createAliAdapter(List<Auth> data) {
        alAdapter = adapter(data);
    }

    @Override
    public void setTbAdapter() {
        if (tbAdapter != null) {
            lvShops.setAdapter(tbAdapter);
        }
    }

    @Override
    public void createTaobaoAdapter(List<Auth> data) {
        tbAdapter = adapter(data);
    }

    @Override
    public void setAlStatuAdapter() {
        lvStatus.setAdapter(alStatuAdapter);
    }

    @Override
    public void createAlStatuAdapter(List<Auth> data) {
        alStatuAdapter = adapter(data);
    }

    @Override
    public void setTbStatuAdapter() {
        lvStatus.setAdapter(tbStatuAdapter);
    }

    @Override
    public void createTbStatuAdapter(List<Auth> data) {
        tbStatuAdapter = adapter(data);
        // This create method also shows the new adapter right away, while the other three create
        // methods only store theirs.
        lvStatus.setAdapter(tbStatuAdapter);
    }

    @Override
    public void setTabTitle(String count) {
        tvAccountTitle.setText(count);
    }

    @Override
    public boolean isDefault() {
        // Position 0 counts as the default tab.
        return mViewPager.getCurrentItem() == 0;
    }

    @Override
    public void backgroundAlpha(Float value) {
        // Changing the window's alpha dims the whole activity behind the popup: 0.5f when it
        // opens, 1f when it is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;
        getWindow().setAttributes(lp);
    }

    @Override
    public void createPop(List<String> dataMillionList) {
        // The list is kept by reference, and invalidateOptionsMenu makes onCreateOptionsMenu run
        // again with it.
        menus = dataMillionList;
        invalidateOptionsMenu();
    }

    @Override
    public void createPopMenu() {
        // Inflated with a null parent because the popup window becomes its container.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_upload_filter, null);
        lvShops = (ListView) view.findViewById(R.id.lv_shops);
        lvStatus = (ListView) view.findViewById(R.id.lv_status);
        lvShops.setOnItemClickListener((parent, v, position, id) -> select("shops", position));
        lvStatus.setOnItemClickListener((parent, v, position, id) -> select("status", position));
        // As a focusable popup it takes touches and the back key. With outside touches allowed, a
        // tap outside closes it, and the dismiss listener then restores the window alpha.
        popMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popMenu.setOutsideTouchable(true);
        popMenu.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    @Override
    public void dismissPopMenu() {
        // Does nothing before the popup exists or while it is hidden.
        if (popMenu != null && popMenu.isShowing()) {
            popMenu.dismiss();
        }
    }
}
