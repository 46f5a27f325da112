/*
 * Shows the shopping cart as a header plus a view pager holding one child cart page (daifa) or two
 * (daifa and daina), chosen by UserTabShare.isDaina(). The fragment and its pages talk over the
 * BusProvider bus using HashMap<String,String> messages whose keys name the command. Outgoing
 * messages are often tagged with the current serviceType. Incoming ones are acted on in
 * fragmentNotify only when their serviceType entry matches. Edit mode lives in the static
 * ShopCartItem.isAllEdit flag shared with the cart items. The bus is registered only between
 * onResume and onPause. The pager adapters copy the child page fields when built, so those fields
 * must be assigned before an adapter is created.
 */
package com.velbetec.hnn.ui.mainMod;

import android.app.Dialog;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.AutoScrollTextView;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.presenter.impl.MainPresenter;
import com.velbetec.hnn.ui.adapter.item.ShopCartItem;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageActivity;
import com.velbetec.hnn.ui.shopCartMod.ShopCartActivity2;
import com.velbetec.hnn.widget.NoScrollViewPager;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：购物车界面
 */
public class ShopCartFragment2 extends IBaseFragment implements View.OnClickListener {

    /**
     * Filled by the view binder; these stay null until bound and after unbind.
     */
    @Bind(R.id.settlement_btn)
    Button settlement_btn;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ib_back)
    ImageButton backIB;
    @Bind(R.id.btn_function)
    Button btn_function;
    @Bind(R.id.cb_allselect)
    CheckBox cb_allselect;
    @Bind(R.id.total_money)
    TextView total_money;
    @Bind(R.id.ll_total)
    LinearLayout ll_total;
    @Bind(R.id.ll_function)
    RelativeLayout ll_function;
    @Bind(R.id.content_view)
    RelativeLayout frameLayout;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv_tip)
    AutoScrollTextView tvTips;

    @Bind(R.id.fake_status_bar)
    View mStatusBar;

    @Bind(R.id.ib_message)
    ImageButton mIbMsg;

    @Bind(R.id.iv_dot)
    ImageView ivDot;

    @Bind(R.id.tab)
    TabLayout tabLayout;

    @Bind(R.id.viewpager)
    NoScrollViewPager viewPager;


    /**
     * Delete confirmation dialog built in delDialog(); its ok and cancel buttons route back into
     * onClick.
     */
    private Dialog delDialog;
    /**
     * Child pages from getIntance; each adapter snapshots these references in its constructor.
     */
    private ShopCartDaifaFragment daifaFragment;

    private ShopCartDainaFragment dainaFragment;
    private MyViewPageAdapterSingle adapterSingle;
    private MyViewPageAdapterDouble adapterDouble;
    /**
     * Either "daifa" or "daina". It tags outgoing bus messages as a key and filters incoming ones
     * by their serviceType value.
     */
    private String serviceType="daifa";


    public static ShopCartFragment2 newInstance() {
        return new ShopCartFragment2();
    }


    @Override
    protected void init() {
        super.init();
        // Gets the pages that the adapters read when initPageView or onHiddenChanged constructs
        // them.
        daifaFragment = ShopCartDaifaFragment.getIntance();
        dainaFragment = ShopCartDainaFragment.getIntance();
    }


    @Override
    public void initPageView() {
        // Sizes the placeholder view to the status bar height; the settle button takes a third of
        // the screen width.
        mStatusBar.getLayoutParams().height = PixelUtil.getStatusHeight(getActivity());
        settlement_btn.getLayoutParams().width= PixelUtil.getScreenW()/3;
        title.setText(getResources().getString(R.string.shopcart));
        title.setTextSize(16f);
        // Label follows the static edit flag, which keeps whatever value it last had across
        // screens until onDestroy resets it.
        btn_function.setText(ShopCartItem.isAllEdit?getResources().getString(R.string.finish):getResources().getString(R.string.edit));

        // Shows the unread dot from the message event cached on MainPresenter; with no event yet
        // the dot is hidden.
        setUnReadStatus(MainPresenter.messageEvent!=null&&MainPresenter.messageEvent.isHasUnreadMessage());

        // Builds the dialog now so later calls to show or dismiss it find it non-null.
        delDialog();

        tabLayout.setTabTextColors(getResources().getColor(R.color.my_gray_color),getResources().getColor(R.color.theme_color));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.red_color));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 selects daifa and any other position selects daina. The new
                // serviceType is stored and a one-key map is posted so the chosen page is told to
                // update.
                if (tab.getPosition()==0)//平台代发
                {
                    serviceType="daifa";
                    Map<String,String>map=new HashMap<>();
                    map.put("daifa_update_out","");
                    BusProvider.getInstance().post(map);

                }else {//平台代拿
                    serviceType="daina";
                    Map<String,String>map=new HashMap<>();
                    map.put("daina_update_out","");
                    BusProvider.getInstance().post(map);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Without daina access only the daifa page exists and the tab bar is hidden. Otherwise
        // both pages load, the tabs are shown and the pager opens on page 1, the daina page.
        if(!UserTabShare.getInstance().isDaina()){
            tabLayout.setVisibility(View.GONE);
            adapterSingle=new MyViewPageAdapterSingle(getChildFragmentManager());
            viewPager.setAdapter(adapterSingle);
            viewPager.setCurrentItem(0);
        }else{
            tabLayout.setVisibility(View.VISIBLE);
            adapterDouble=new MyViewPageAdapterDouble(getChildFragmentManager());
            viewPager.setAdapter(adapterDouble);
            viewPager.setCurrentItem(1);
        }

    }

    @Override
    protected int initPageLayoutId() {

        return R.layout.fragment_shop_cart2;
    }

    @Override
    public void initPageViewListener() {
        btn_function.setOnClickListener(this);
        settlement_btn.setOnClickListener(this);
        cb_allselect.setOnClickListener(this);
        mIbMsg.setOnClickListener(this);
        // Back just finishes the host activity; onResume makes the button visible only under
        // ShopCartActivity2.
        backIB.setOnClickListener(view -> getActivity().finish());
    }

    @Override
    public void onClick(View view) {
        // One map is reused per click; each case fills it with command keys whose values are
        // mostly empty strings.
        Map<String,String>map=new HashMap<>();
        switch (view.getId()) {
            case R.id.settlement_btn://结算
                map.clear();
                // serviceType goes in as a key, not a value, marking which page the settle request
                // is for.
                map.put(serviceType,"");
                map.put("settlement_btn","");
                BusProvider.getInstance().post(map);
                break;
            case R.id.btn_function://编辑

                // Toggles the shared edit flag. Entering edit mode hides the total and relabels
                // the settle button for deleting. Leaving it posts btn_function_isAllEdit. Both
                // directions then post btn_function.
                ShopCartItem.isAllEdit=!ShopCartItem.isAllEdit;
                btn_function.setText(ShopCartItem.isAllEdit?"完成":"编辑");
                ll_total.setVisibility(ShopCartItem.isAllEdit?View.GONE:View.VISIBLE);
                if (ShopCartItem.isAllEdit) {
                    settlement_btn.setText("删除");
                } else {
                    map.clear();
                    map.put("btn_function_isAllEdit","");
                    BusProvider.getInstance().post(map);
                }
                map.clear();
                map.put("btn_function","");
                BusProvider.getInstance().post(map);
                break;
            case R.id.cb_allselect:
                map.put(serviceType,"");
                // The checkbox has already toggled on click, so this sends its new state as "true"
                // or "false".
                map.put("cb_allselect",getAllSelect()+"");
                BusProvider.getInstance().post(map);
                break;
            case R.id.no_btn://取消
                map.clear();
                map.put("cancelDelete", "");
                BusProvider.getInstance().post(map);
                // Dismissing runs the dismiss listener, which restores background alpha to 1.
                delDialog.dismiss();
                break;
            case R.id.ok_btn://删除
                map.clear();
                map.put(serviceType,"");
                map.put("deleteCart", "");
                BusProvider.getInstance().post(map);
                delDialog.dismiss();
                break;
            case R.id.ib_message://消息
                launchActivity(MessageActivity.class);
                break;
        }
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // With no logged-in user the login screen is launched; this fragment is not closed.
        AppConfig appConfig = (AppConfig)getActivity().getApplicationContext();
        if (!appConfig.isLogin()) {
            launchActivity(LoginNewActivity.class);
        }

    }


    public void computTotalFee(String totalFee) {
        total_money.setText(totalFee);
    }

    public void emptyShopCart() {
        ll_function.setVisibility(View.GONE);
    }

    public void notEmptyShopCart() {
        ll_function.setVisibility(View.VISIBLE);
    }


    public void setTotalNum(int shopCartNum) {
        // For example 3 items shows 结算(3).
        settlement_btn.setText(String.format("结算(%s)", shopCartNum));
    }

    public void notifyAllCheck(boolean allCheck) {
        cb_allselect.setChecked(allCheck);
    }

    public boolean getAllSelect() {
        return cb_allselect.isChecked();
    }

    /** 设置消息未读状态
     * @param b */
    public void setUnReadStatus(boolean b) {
        ivDot.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void showMessage(String msg) {
        ToastUtil.showShort(getActivity(), msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delDialog != null && delDialog.isShowing()) {
            // Its dismiss listener would run after the fragment has left the activity.
            delDialog.setOnDismissListener(null);
            delDialog.dismiss();
        }
        // Removes the child pages through whichever adapter exists. The static edit flag is then
        // reset so the next cart screen starts outside edit mode.
        if(adapterSingle!=null){
            adapterSingle.removeAll();
            adapterSingle=null;
        }

        if(adapterDouble!=null){
            adapterDouble.removeAll();
            adapterDouble=null;
        }

        daifaFragment=null;
        dainaFragment=null;
        ShopCartItem.isAllEdit=false;
    }

    public void delDialog() {
        // Each call creates a new dialog and replaces the field, leaving the previous instance
        // unreferenced.
        delDialog = new Dialog(getActivity(), R.style.Dialog_Delete);
        delDialog.setContentView(R.layout.delete_dialog);

        // Undoes the 0.5 dimming applied when the dialog is shown.
        delDialog.setOnDismissListener(dialogInterface -> backgroundAlp(1f));

        Button ok_btn = (Button) delDialog.findViewById(R.id.ok_btn);
        Button no_btn = (Button) delDialog.findViewById(R.id.no_btn);
        no_btn.setOnClickListener(this);// 取消
        ok_btn.setOnClickListener(this);// 删除

    }

    public void backgroundAlp(Float alp) {
        get().backgroundAlpha(alp);
    }

    public void showDeleteDialog() {
        // Guarded so repeated requests neither dim again nor show twice. The dialogShow message in
        // fragmentNotify skips this check.
        if (!delDialog.isShowing()) {
            backgroundAlp(0.5f);
            delDialog.show();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown it removes the pages held in the fields, then fetches
        // them again and installs a new adapter. A change in daina access since it was last shown
        // therefore takes effect.
        if (!hidden) {
            if(!UserTabShare.getInstance().isDaina()){
                removeAllFragment();
                daifaFragment = ShopCartDaifaFragment.getIntance();
                tabLayout.setVisibility(View.GONE);
                adapterSingle=new MyViewPageAdapterSingle(getChildFragmentManager());
                viewPager.setAdapter(adapterSingle);
                viewPager.setCurrentItem(0);
            }else{
                removeAllFragment();
                daifaFragment = ShopCartDaifaFragment.getIntance();
                dainaFragment = ShopCartDainaFragment.getIntance();
                tabLayout.setVisibility(View.VISIBLE);
                adapterDouble=new MyViewPageAdapterDouble(getChildFragmentManager());
                viewPager.setAdapter(adapterDouble);
                viewPager.setCurrentItem(1);
            }

        }

        // Runs on every visibility change, shown or hidden, and forces edit mode off. The lines
        // below therefore always take the non-edit branch: label 编辑, total visible, and
        // btn_function_isAllEdit posted.
        if (ShopCartItem.isAllEdit) {
            ShopCartItem.isAllEdit =!ShopCartItem.isAllEdit;
        }
        btn_function.setText(ShopCartItem.isAllEdit?"完成":"编辑");
        ll_total.setVisibility(ShopCartItem.isAllEdit?View.GONE:View.VISIBLE);
        if (ShopCartItem.isAllEdit) {
            settlement_btn.setText("删除");
        } else {
            Map<String,String> map = new HashMap<>();
            map.clear();
            map.put("btn_function_isAllEdit","");
            BusProvider.getInstance().post(map);
        }
    }





    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ShopCartActivity2) {
            // 启动类中直接使用时才显示
            backIB.setVisibility(View.VISIBLE);
        } else {
            backIB.setVisibility(View.GONE);
        }
        // While paused the fragment is unregistered, so maps posted then never reach
        // fragmentNotify.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void fragmentNotify(HashMap<String,String> map){
        if(serviceType.equals(map.get("serviceType"))){
            if(map.containsKey("totalNum")){
                setTotalNum(Integer.parseInt(map.get("totalNum")));
            }else if(map.containsKey("totalFee")){
                computTotalFee(map.get("totalFee"));
            }else if(map.containsKey("dialogShow")){
                backgroundAlp(0.5f);
                delDialog.show();
            }else if(map.containsKey("setNoInitialPageData")){
                emptyShopCart();//隐藏底部账户
            }else if(map.containsKey("setInitialPageData")){
                notEmptyShopCart();//底部账户
            }else if(map.containsKey("backgroundAlp")){
                backgroundAlp(Float.valueOf(map.get("backgroundAlp")));
            }else if(map.containsKey("showDeleteDialog")){
                showDeleteDialog();
            }else if(map.containsKey("allCheck")){
                notifyAllCheck(Boolean.parseBoolean(map.get("allCheck")));
            }
        }
    }


    public void removeAllFragment() {
        // Removes both pages in one transaction and runs it at once unless the manager is
        // destroyed, so the removal is finished before the caller sets a new adapter.
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (daifaFragment != null) {
            ft.remove(daifaFragment);
        }
        if(dainaFragment != null){
            ft.remove(dainaFragment);
        }
        ft.commitAllowingStateLoss();
        if (!manager.isDestroyed()) {
            manager.executePendingTransactions();
        }
    }



    /**
     * Page 0 is daifa and page 1 is daina, titled 代发 and 代拿. Because the array is filled at
     * construction, later changes to the outer fields do not reach this adapter.
     */
    private class MyViewPageAdapterDouble extends FragmentPagerAdapter {

        private Fragment[] fragments = new Fragment[]{
                daifaFragment,
                dainaFragment
        };

        private String[] titles = new String[]{"代发","代拿"};



        private MyViewPageAdapterDouble(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);

        }

        /**
         * Same removal as removeAllFragment, used from onDestroy.
         */
        private void removeAll(){
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            if (daifaFragment != null) {
                ft.remove(daifaFragment);
            }
            if(dainaFragment != null){
                ft.remove(dainaFragment);
            }
            ft.commitAllowingStateLoss();
            if (!manager.isDestroyed()) {
                manager.executePendingTransactions();
            }
        }
    }



    /**
     * Used when only daifa is available; titles are empty because the tab bar is hidden.
     */
    private class MyViewPageAdapterSingle extends FragmentPagerAdapter {

        private Fragment[] fragments = new Fragment[]{
                daifaFragment
        };


        private MyViewPageAdapterSingle(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }



        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }


        private void removeAll(){
            // Removes only the daifa page, the one page this adapter holds.
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            if (daifaFragment != null) {
                ft.remove(daifaFragment);
            }
            ft.commitAllowingStateLoss();
            if (!manager.isDestroyed()) {
                manager.executePendingTransactions();
            }
        }
    }




}
