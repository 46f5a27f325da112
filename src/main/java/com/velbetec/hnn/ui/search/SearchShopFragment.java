/*
 * Drives a stall search screen: a hot-stall grid filled by the presenter, a history grid read from
 * shared preferences under "seachStallKey", and a search box that opens a results activity for the
 * chosen key. When the domain id is "21", is_cz_domain hides the search and history areas and asks
 * the presenter for stall data. getStallData then fills llContainer with a block and requests a
 * second load, and getGoodsData adds a goods block. Image search runs uploadSingleImage, then
 * getOSSToken, then uploadSuccess, with selectPicturePath carried between steps. EventBus is
 * registered in createInit and unregistered in onDestroy.
 */
package com.velbetec.hnn.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityHomeSeachShopBinding;
import com.velbetec.hnn.event.SeachTypeChidMessageEv;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.httpold.OssRequestManage;
import com.velbetec.hnn.httpold.base.BaseMvpFragment;
import com.velbetec.hnn.httpold.entity.HomeEntity;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.httpold.entity.StallListDataBean;
import com.velbetec.hnn.presenter.HomeSeachPresnter;
import com.velbetec.hnn.ui.active.SevenDayHotActivity;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.ui.home.adapter.HomeSeachAdapter;
import com.velbetec.hnn.ui.stall.activity.StallSeachCZListActivity;
import com.velbetec.hnn.ui.stall.activity.StallSeachListActivity;
import com.velbetec.hnn.utils.SharedPrefUtil;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.SearchHistoryHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.XGridLayoutManager;
import com.xuexiang.xui.utils.KeyboardUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both listener interfaces so the presenter and OssRequestManage can call their results
 * back into this fragment.
 */
public class SearchShopFragment extends BaseMvpFragment<HomeSeachPresnter, ActivityHomeSeachShopBinding> implements HomeSeachPresnter.HomeSearchListener, OssRequestManage.OssUpLoadListener {

    /**
     * Backed by shopList, which is only cleared and refilled in place, so the adapter keeps seeing
     * the same list instance.
     */
    HomeSeachAdapter seachAdapter;
    /**
     * Backed by shopHistoryList; every change to that list must be followed by
     * notifyDataSetChanged on this adapter.
     */
    HomeSeachAdapter seachHistory;
    EditText search_edit;
    List<String> shopList = new ArrayList<>();
    List<String> shopHistoryList = new ArrayList<>();

    /**
     * A second history view, refreshed from shopHistoryList in initSeachView and emptied when
     * history is cleared.
     */
    SearchHistoryAdapter mHistoryAdapter;

    @Override
    public HomeSeachPresnter createPresenter() {
        return new HomeSeachPresnter(this);
    }

    @Override
    public void createInit() {
        //注册EventBus
        EventBus.getDefault().register(this);

        //创建adapter
        seachAdapter = new HomeSeachAdapter(R.layout.item_textview, shopList);
        viewBinding.seachShopRecyc.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        viewBinding.seachShopRecyc.setAdapter(seachAdapter);

        //创建历史记录adapter
        seachHistory = new HomeSeachAdapter(R.layout.item_textview, shopHistoryList);
        viewBinding.seachHistoryRecyc.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        viewBinding.seachHistoryRecyc.setAdapter(seachHistory);

        viewBinding.rvHistory.setLayoutManager(new XGridLayoutManager(getContext(), 4));
        viewBinding.rvHistory.addItemDecoration(new GridDividerItemDecoration(getContext(), 4, 24, 0));
        viewBinding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        // This override only starts the search; unlike taps on the hot grid, it does not call
        // saveSeachStallHistory itself.
        viewBinding.rvHistory.setAdapter(mHistoryAdapter = new SearchHistoryAdapter() {
            @Override
            protected void gotoGoodsList(String seachKey) {
                startStallSeachActivity(seachKey);
            }
        });

        viewBinding.searchEdit.setHint("档口名称、档口号");
        viewBinding.resouType.setText("热搜档口");
        // search_edit must be assigned here, because showKeyboard, the listeners and onClick all
        // read this field.
        search_edit = viewBinding.searchEdit;  //获取焦点
        showKeyboard(search_edit);
    }

    @Override
    public void reqLoadData() {
        // Requests the hot-stall list; the last argument is the domain English name upper-cased
        // with "SD" appended.
        presenter.getHomeSearchList("1", "9", UserHelper.getDomainEnName().toUpperCase() + "SD");
    }

    @Override
    public void onResume() {
        super.onResume();
        //初始化历史词条
        initSeachView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Acts only when the fragment becomes visible; hiding it leaves the keyboard and layout
        // unchanged.
        if (!hidden) {
            showKeyboard(search_edit);
            is_cz_domain();
        }
        super.onHiddenChanged(hidden);
    }

    //定义处理接收的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SeachTypeChidMessageEv messageEvent) {
        Log.i("test============", "档口显示页面=======" + messageEvent.typeMessage);
        // Ignores every message type except "stall", which re-applies the domain layout and
        // reloads the hot list.
        if (messageEvent.typeMessage.equals("stall")) {
            showKeyboard(search_edit);
            is_cz_domain();
            reqLoadData();
        }
    }

    @Override
    public void initListener() {
        //搜款 点击事件
        initSimilarity(viewBinding.ivSimilarity, false);
        viewBinding.seachButton.setOnClickListener(this);
        viewBinding.clearHistory.setOnClickListener(this);
        // Routes the text button through clear_history, so both controls share one clearing branch
        // in onClick.
        viewBinding.tvClearHistory.setOnClickListener(view -> viewBinding.clearHistory.performClick());

        //热门档口
        seachAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SearchHistoryHelper.saveSeachStallHistory(shopList.get(i));
            startStallSeachActivity(shopList.get(i));
        });
        //历史记录 档口
        seachHistory.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SearchHistoryHelper.saveSeachStallHistory(shopHistoryList.get(i));
            startStallSeachActivity(shopHistoryList.get(i));
        });

        viewBinding.searchEdit.setOnFocusChangeListener((view, b) -> {
            // Gaining focus shows the history overlay only for domain "21"; losing focus never
            // hides it, only the overlay tap does.
            if (Objects.equals(UserHelper.getDomainId(), "21")) {
                if (b) {
                    viewBinding.flHistoryLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.searchEdit.setOnClickListener((view) -> {
            if (Objects.equals(UserHelper.getDomainId(), "21")) {
                viewBinding.flHistoryLayout.setVisibility(View.VISIBLE);
            }
        });
        // Tapping the overlay dismisses the floating history layout.
        viewBinding.vOverlay.setOnClickListener((view) -> viewBinding.flHistoryLayout.setVisibility(View.GONE));
    }

    @Override
    public void getHomeSearchData(List<HomeEntity> data) {
        shopList.clear();
        // Flattens every group's items into one list of names. Clearing first makes a reload
        // replace the list.
        for (HomeEntity e: data){
            for (int i = 0; i < e.getDatas().size(); i++) {
                shopList.add(e.getDatas().get(i).getName());
            }
        }

        seachAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOSSToken(OSSEntity data, OSSEntity ossEntity) {
        // Uploads the file whose path uploadSingleImage stored, so that method must run before the
        // presenter delivers this token.
        new OssRequestManage(getContext(), this).upOssImage(selectPicturePath, data, ossEntity);
    }

    String selectPicturePath;

    //历史词条 初始化
    private void initSeachView() {
        try {
            String content = SharedPrefUtil.getString(getActivity(), "seachStallKey", "");
            // With no stored history it returns before clearing or refreshing, so both history
            // views keep whatever they already show.
            if (content.equals("")) return;

            // Entries are comma-separated, for example "A,B," gives ["A","B"], because split drops
            // trailing empty strings.
            String[] arr = content.split(",");
            shopHistoryList.clear();
            for (int i = 0; i < arr.length; i++) {
                shopHistoryList.add(arr[i]);
            }
            seachHistory.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //刷新数据
        mHistoryAdapter.refresh(shopHistoryList);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.seach_button:
                // A non-empty key is saved to history and the box is cleared; an empty key still
                // opens the results activity but is not saved.
                if (!TextUtils.isEmpty(search_edit.getText().toString())) {
                    hideKeyboard(search_edit);
                    viewBinding.flHistoryLayout.setVisibility(View.GONE);
                    SearchHistoryHelper.saveSeachStallHistory(search_edit.getText().toString());
                    startStallSeachActivity(search_edit.getText().toString());
                    //清空输入框
                    search_edit.setText("");
                } else {
                    startStallSeachActivity(search_edit.getText().toString());
                }
                break;
            case R.id.clear_history:
                shopHistoryList.clear();
                // Storing "" matches the empty case that initSeachView treats as having no
                // history.
                SharedPrefUtil.saveString(getActivity(), "seachStallKey", "");
                viewBinding.flHistoryLayout.setVisibility(View.GONE);
                seachHistory.notifyDataSetChanged();
                mHistoryAdapter.clear();
                break;
        }
    }

    private void startStallSeachActivity(String seachKey) {
        //保存搜索内容
        SharedPrefUtil.saveString(getActivity(), "currentSeachShopKey", seachKey);

        Bundle bundle = new Bundle();
        bundle.putString("seachKey", seachKey);
        // VIP domains open StallSeachCZListActivity; all others open StallSeachListActivity, each
        // with the key under "seachKey".
        if (UserHelper.isDomainVip()) {
            startActivity(StallSeachCZListActivity.class, bundle);
        } else {
            startActivity(StallSeachListActivity.class, bundle);
        }
        hideKeyboard(search_edit);
    }

    public void showKeyboard(EditText editText) {
        // Domain "21" has the keyboard hidden instead of shown, since that layout hides the search
        // box.
        if (Objects.equals(UserHelper.getDomainId(), "21")) {
            KeyboardUtils.hideSoftInput(editText);
        } else {
            //其次，获得EditText焦点
            editText.setFocusable(true);
            editText.requestFocus();
            //设置输入框中的光标位置
            editText.setSelection(editText.getText().length());

            // Focus and the cursor at the end of the text are set first, so the soft input
            // attaches to this field.
            editText.setFocusableInTouchMode(true);
            //弹出输入法
            KeyboardUtils.showSoftInput(editText);
        }
    }

    public void hideKeyboard(EditText editText) {
        KeyboardUtils.hideSoftInput(editText);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in createInit; without it the bus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 图片相应搜款
     *
     * @param file 图片文件
     */
    @Override
    protected void uploadSingleImage(File file) {
        // Stores the path first because the OSS callback reads it later.
        selectPicturePath = file.toString();
        presenter.getOssInfo();
    }

    @Override
    public void uploadSuccess(String url) {
        // Builds the similarity page address from the uploaded URL and the domain id, then opens
        // it in a web view.
        String url1 = CommonConst.getSimilarityUrl(url, UserHelper.getDomainId());
        AppHelper.goWeb(getContext(), url1);
    }


    private void is_cz_domain() {
        if (viewBinding == null)
            return;

        // Each view is checked for null before it is touched.
        if (viewBinding.searchLayout != null && viewBinding.searchHistoryLayout != null && viewBinding.llContainer != null) {
            if (Objects.equals(UserHelper.getDomainId(), "21")) {
                viewBinding.searchLayout.setVisibility(View.GONE);
                viewBinding.searchHistoryLayout.setVisibility(View.GONE);
                // The container is filled asynchronously through getStallData rather than here.
                presenter.searchStallList(getActivity());

            } else {
                viewBinding.searchLayout.setVisibility(View.VISIBLE);
                viewBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
                // Other domains drop any blocks added for domain "21".
                viewBinding.llContainer.removeAllViews();
            }
        }
        if (viewBinding.flHistoryLayout != null) {
            // Whichever domain is active, the floating history is closed each time this runs.
            viewBinding.flHistoryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGoodsData(ListGoodsEntity data) {
        try {
            // Inflated without a parent; it is attached to llContainer only after any earlier
            // goods block is removed.
            View view_ddy = View.inflate(getContext(), R.layout.activity_home_seach_shop_item, null);
            view_ddy.findViewById(R.id.tv_more).setOnClickListener(v ->{
                startActivity(SevenDayHotActivity.class);
                hideKeyboard(search_edit);
            });
            ((TextView) view_ddy.findViewById(R.id.tv_title)).setText("七日热搜商品");

            RecyclerView rv_view = view_ddy.findViewById(R.id.rv_day_view);
            // Four-column grid with scrolling turned off, so the outer layout handles scrolling.
            rv_view.setLayoutManager(new XGridLayoutManager(getContext(), 4).setScrollEnabled(false));
            rv_view.addItemDecoration(new GridDividerItemDecoration(getContext(), 4, 10, 0));
            rv_view.setAdapter(new SearchGoodsAdapter(data.datas));

            // Replaces any goods block already present, so overlapping loads add only one.
            View oldGoods = viewBinding.llContainer.findViewWithTag("goodsBlock");
            if (oldGoods != null) {
                viewBinding.llContainer.removeView(oldGoods);
            }
            // This tag is how the next goods load finds and replaces this block.
            view_ddy.setTag("goodsBlock");
            viewBinding.llContainer.addView(view_ddy);
        } catch (Exception e) {
            XLogger.e("失败！！！");
        }
    }

    @Override
    public void getStallData(StallListDataBean data) {
         try {
            // Clearing the container first removes the earlier stall block and any goods block, so
            // the stall block is always added first.
            viewBinding.llContainer.removeAllViews();
            View view_ddy = View.inflate(getContext(), R.layout.activity_home_seach_shop_item, null);
            view_ddy.findViewById(R.id.tv_more).setOnClickListener(v ->
                    ((MainTabActivity) getActivity()).toTabFragment(R.id.navigation_stall));
            ((TextView) view_ddy.findViewById(R.id.tv_title)).setText("七日热搜档口");

            RecyclerView rv_view = view_ddy.findViewById(R.id.rv_day_view);
            // Two-column non-scrolling grid with a 20-unit divider.
            rv_view.setLayoutManager(new XGridLayoutManager(getContext(), 2).setScrollEnabled(false));
            rv_view.addItemDecoration(new GridDividerItemDecoration(getContext(), 2, 20, 0));
            rv_view.setAdapter(new SearchShopAdapter(data.getDatas()));

            viewBinding.llContainer.addView(view_ddy);

             // Starts the next presenter load only after the stall block is in place.
             presenter.getShopListByKey(getActivity());
        } catch (Exception e) {
             XLogger.e("失败！！！");
         }
    }
}
