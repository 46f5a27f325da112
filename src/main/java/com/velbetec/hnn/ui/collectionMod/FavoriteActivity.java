/*
 * A screen with two tabs for favourite goods and favourite stalls, plus an edit/done switch that
 * shows a bottom bar with a select-all checkbox and a delete button. The activity and its
 * fragments talk over the Otto bus, and Otto routes each event by its type. The activity posts a
 * Boolean to enter or leave edit mode, an Integer 1 or 0 for select-all, and the String "delete"
 * after the user confirms. In return it receives a HashMap whose "checkAll" entry keeps the
 * checkbox in step. The static GoodsFavoriteItem.isEditMode and StallsFavoriteItem.isEditMode
 * flags carry the edit state shared with the list items.
 */
package com.velbetec.hnn.ui.collectionMod;

import android.app.Dialog;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.adapter.item.GoodsFavoriteItem;
import com.velbetec.hnn.ui.adapter.item.StallsFavoriteItem;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

/**
 * 收藏的商品和档口的配置
 */
public class FavoriteActivity extends IBaseAppCompatActivity implements View.OnClickListener{
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tab)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;

    @Bind(R.id.ll)
    LinearLayout ll;

    @Bind(R.id.cb)
    CheckBox cb;
    @Bind(R.id.btn_delete)
    Button btnDel;

    private MyViewPageAdapter adapter;
    private FavoriteStallsFragment stallsFragment;
    private FavoriteGoodsFragment goodsFragment;
    /**
     * The action view of the menu item; it stays null until onCreateOptionsMenu runs, which is why
     * resetMenu checks it before use.
     */
    private TextView tv;

    /**
     * Confirmation dialog for deletion; it is built once in initPageView and shown again on each
     * delete tap.
     */
    private Dialog delDialog;


    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_favorite;
    }

    /**
     * Both fragments are created here, because MyViewPageAdapter reads these fields into its array
     * when it is constructed in initPageView.
     */
    @Override
    protected void init() {
        super.init();
        stallsFragment=FavoriteStallsFragment.getIntance();
        goodsFragment=FavoriteGoodsFragment.getIntance();
    }

    @Override
    public void initPageView() {
        // The bottom bar starts hidden, because the screen opens out of edit mode.
        ll.setVisibility(View.INVISIBLE);

        setTitle("");
        title.setText(getResources().getString(R.string.title_favorite));
        title.setTextSize(16);


        tabLayout.setTabTextColors(getResources().getColor(
                R.color.my_gray_color), getResources().getColor(
                R.color.theme_color));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.red_color));

        // Links the tabs to the pager; once the adapter is set, the tab labels come from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        adapter=new MyViewPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        initDialog();

    }

    @Override
    public void initPageViewListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the goods page, matching the order of MyViewPageAdapter.fragments.
                // Switching tabs updates the edit label, the bar and the checkbox from that page's
                // own edit flag and its select-all state.
                if (tab.getPosition()==0){
                    resetMenu(GoodsFavoriteItem.isEditMode,goodsFragment.checkAll());
                }else{
                    resetMenu(StallsFavoriteItem.isEditMode,stallsFragment.checkAll());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Both bottom-bar controls go to onClick, which tells them apart by view id.
        cb.setOnClickListener(this);
        btnDel.setOnClickListener(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * 创建右上角编辑按钮和监听
     * @param menu
     * @return
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function,menu);
        MenuItem item= menu.findItem(R.id.action_filter);
        item.setIcon(null);
        item.setTitle("");

        tv=new TextView(this);
        tv.setText(getResources().getString(R.string.edit));
        // 12dp is turned into pixels for the current screen density, so the text keeps the same
        // touch padding on every device.
        int p=PixelUtil.dip2px(this,12);
        tv.setPadding(p,p,p,p);
        tv.setTextColor(getResources().getColor(R.color.my_gray_color));
        item.setActionView(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label decides the action, so the two label strings here must stay
                // identical to those set in resetMenu.
                switch (tv.getText().toString()){
                    case "编辑":
                        tv.setText("完成");
                        ll.setVisibility(View.VISIBLE);

                        // A Boolean true reaches each registered fragment's Boolean subscriber,
                        // which sets its item class's static edit flag.
                        BusProvider.getInstance().post(true);

                        break;
                    case "完成":
                        tv.setText("编辑");
                        ll.setVisibility(View.GONE);
                        // The checkbox is cleared when edit mode ends; the goods fragment also
                        // clears its selections when it gets the false.
                        cb.setChecked(false);

                        BusProvider.getInstance().post(false);

                        break;
                }
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cb:
                // Posts an Integer rather than a Boolean, so it reaches the select-all subscriber
                // instead of the edit-mode one: 1 selects every item and 0 clears them all.
                BusProvider.getInstance().post(cb.isChecked()?1:0);
                break;
            case R.id.btn_delete:
                // The window is dimmed to half opacity while the dialog is open; the dismiss
                // listener set in initDialog restores it.
                backgroundAlpha(0.5f);
                delDialog.show();
                break;
            case R.id.no_btn:
                delDialog.dismiss();
                break;
            case R.id.ok_btn:
                // Only the String event "delete" starts removal. Each fragment's String subscriber
                // then deletes its own selected items.
                BusProvider.getInstance().post("delete");
                delDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity only gets bus events while it is resumed, so checkbox updates posted while
        // it is paused are lost.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void fragmentNotify(HashMap<String,String> map){
        if (map.containsKey("checkAll")){
            cb.setChecked(Boolean.parseBoolean(map.get("checkAll")));
        }

    }

    @Override
    protected void onDestroy() {
        // Removes both fragments at once, so they do not stay in the FragmentManager after the
        // activity is gone.
        if (adapter!=null){
            adapter.removeAll();
            adapter=null;
        }
        stallsFragment=null;
        goodsFragment=null;

        // The static edit flags outlive this activity, so they are reset here to make the next
        // visit start out of edit mode.
        GoodsFavoriteItem.isEditMode=false;
        StallsFavoriteItem.isEditMode=false;
        super. onDestroy();
    }
    /**
     * Serves exactly two pages, with goods at index 0 and stalls at index 1.
     */
    private class MyViewPageAdapter extends FragmentPagerAdapter{
        /**
         * Holds the fragment instances the fields held when the adapter was constructed; getItem
         * hands them out only when the FragmentManager has no fragment for that page yet.
         */
        private Fragment[] fragments=new Fragment[]{
                goodsFragment,
                stallsFragment
        };
        private String[] titles=new String[]{
                "收藏的商品","收藏的档口"
        };

        private MyViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may return a fragment it already holds instead of calling
            // getItem. The fields are pointed at whatever instance is really shown, so that
            // checkAll calls and removeAll reach that instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                goodsFragment = (FavoriteGoodsFragment) fragment;
            } else {
                stallsFragment = (FavoriteStallsFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
        private void removeAll(){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (goodsFragment!=null){
                transaction.remove(goodsFragment);
            }
            if (stallsFragment!=null){
                transaction.remove(stallsFragment);
            }
            // commitAllowingStateLoss avoids the exception a plain commit throws after the state
            // is saved. executePendingTransactions then runs the removal before super.onDestroy.
            transaction.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();

        }
    }

    /**
     * 删除确认提示框
     */
    private void initDialog() {
        delDialog =new Dialog(this,R.style.Dialog_Delete);
        delDialog.setContentView(R.layout.delete_dialog);
        // Every way the dialog closes (cancel, confirm or back) restores full opacity.
        delDialog.setOnDismissListener(dialog -> backgroundAlpha(1));

        Button okBtn = (Button) delDialog.findViewById(R.id.ok_btn);
        Button noBtn= (Button) delDialog.findViewById(R.id.no_btn);

        noBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
    }

    /**
     * Brings the menu label, the bar and the checkbox in line with the page just selected. For
     * example, if that page is in edit mode and all its items are selected, the label shows done,
     * the bar is visible and the box is checked.
     */
    private void resetMenu(boolean isEditMode,boolean isAllCheck ){
        if (isEditMode){
            if (tv!=null){
                tv.setText("完成");
            }
            ll.setVisibility(View.VISIBLE);
            cb.setChecked(isAllCheck);
        }else{
            if (tv!=null){
                tv.setText("编辑");
            }
            ll.setVisibility(View.INVISIBLE);
            cb.setChecked(false);
        }
    }
}
