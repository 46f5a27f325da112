/*
 * Runs the goods search page, whose hot-term grid is filled from the presenter's search list and
 * whose saved-term grids are filled from the comma-joined "seachShopKey" preference. A tap on a
 * term or the search button saves the term and opens GoodsSeachListActivity with it as "seachKey".
 * For domain id "21", is_cz_domain hides both grids and starts a chained load: getShopListByKey
 * calls back into getGoodsData, which adds a goods section and asks for stalls, and getStallData
 * then appends a stall section to llContainer. Image search runs uploadSingleImage, then
 * getOssInfo, then getOSSToken, then the upload, and uploadSuccess opens the result page. The
 * EventBus registration made in createInit is paired with the unregister in onDestroy.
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
import com.velbetec.hnn.ui.shop.GoodsSeachListActivity;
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

public class SearchGoodsFragment extends BaseMvpFragment<HomeSeachPresnter, ActivityHomeSeachShopBinding>
        implements HomeSeachPresnter.HomeSearchListener, OssRequestManage.OssUpLoadListener {


    /**
     * The adapter holds the same shopList object the fragment mutates, so clearing or adding to
     * the list and then notifying is what refreshes the grid.
     */
    HomeSeachAdapter seachAdapter;
    /**
     * Saved-term grid backed by shopHistoryList, which initSeachView and the clear action rewrite
     * in place.
     */
    HomeSeachAdapter seachHistory;
    List<String> shopList = new ArrayList<>();
    List<String> shopHistoryList = new ArrayList<>();
    EditText search_edit;
    /**
     * Written by uploadSingleImage and read by getOSSToken, so it must be set before the OSS info
     * request returns.
     */
    String selectPicturePath;
    /**
     * Overlay history list inside flHistoryLayout; it is fed the same shopHistoryList in
     * initSeachView.
     */
    SearchHistoryAdapter mHistoryAdapter;

    @Override
    public HomeSeachPresnter createPresenter() {
        return new HomeSeachPresnter(this);
    }

    @Override
    public void createInit() {
        // Must stay paired with the unregister in onDestroy; without it, onMessageEvent never
        // runs.
        EventBus.getDefault().register(this);
        seachAdapter = new HomeSeachAdapter(R.layout.item_textview, shopList);
        viewBinding.seachShopRecyc.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        viewBinding.seachShopRecyc.setAdapter(seachAdapter);
        seachHistory = new HomeSeachAdapter(R.layout.item_textview, shopHistoryList);
        viewBinding.seachHistoryRecyc.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        viewBinding.seachHistoryRecyc.setAdapter(seachHistory);
        viewBinding.rvHistory.setLayoutManager(new XGridLayoutManager(getContext(), 4));
        // Four columns with 24 spacing, matching the four-column layout manager above.
        viewBinding.rvHistory.addItemDecoration(new GridDividerItemDecoration(getContext(), 4, 24, 0));
        viewBinding.rvHistory.setItemAnimator(new DefaultItemAnimator());
        viewBinding.rvHistory.setAdapter(mHistoryAdapter = new SearchHistoryAdapter());
        viewBinding.searchEdit.setHint("商品标题、货号");
        viewBinding.resouType.setText("热搜商品");
        search_edit = viewBinding.searchEdit;
        // Keyboard handling runs before the layout switch; both branch on the same domain id.
        showKeyboard(search_edit);
        is_cz_domain();
    }

    @Override
    public void reqLoadData() {
        // The last argument is the upper-cased domain English name plus "SS", so "abc" gives
        // "ABCSS".
        presenter.getHomeSearchList("1", "9", UserHelper.getDomainEnName().toUpperCase() + "SS");
    }


    @Override
    public void onResume() {
        super.onResume();
        // History is re-read on every resume, so terms saved while the result page was open show
        // on return.
        initSeachView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again, keyboard and layout are re-applied because the domain
        // may differ.
        if (!hidden) {
            showKeyboard(search_edit);
            is_cz_domain();
        }
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SeachTypeChidMessageEv message) {
        Log.i("test============", "商品显示页面=======" + message.typeMessage);
        // Only "goods" messages act here; for them the hot-term list is also requested again.
        if (message.typeMessage.equals("goods")) {
            showKeyboard(search_edit);
            is_cz_domain();
            reqLoadData();
        }
    }

    @Override
    public void initListener() {
        initSimilarity(viewBinding.ivSimilarity, true);
        viewBinding.seachButton.setOnClickListener(this);
        viewBinding.clearHistory.setOnClickListener(this);
        //清除历史记录
        viewBinding.tvClearHistory.setOnClickListener(view -> {
            // Routes through clear_history so both controls run the same clearing branch in
            // onClick.
            viewBinding.clearHistory.performClick();
        });
        seachAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The term is saved before the result page opens, so initSeachView shows it on the
            // next resume.
            SearchHistoryHelper.saveSeachGoodsHistory(shopList.get(position));
            startGoodsSeachListctivity(shopList.get(position));
        });
        seachHistory.setOnItemClickListener((adapter, view, position) -> {
            SearchHistoryHelper.saveSeachGoodsHistory(shopHistoryList.get(position));
            startGoodsSeachListctivity(shopHistoryList.get(position));
        });
        viewBinding.searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // For domain "21", focusing the field shows the history overlay; tapping vOverlay
            // hides it.
            if (Objects.equals(UserHelper.getDomainId(), "21") && hasFocus) {
                viewBinding.flHistoryLayout.setVisibility(View.VISIBLE);
            }
        });
        // A click on an already-focused field fires no focus change, so the click listener covers
        // that case.
        viewBinding.searchEdit.setOnClickListener(v -> {
            if (Objects.equals(UserHelper.getDomainId(), "21")) {
                viewBinding.flHistoryLayout.setVisibility(View.VISIBLE);
            }
        });
        viewBinding.vOverlay.setOnClickListener(v -> {
            viewBinding.flHistoryLayout.setVisibility(View.GONE);
        });
    }

    @Override
    public void getHomeSearchData(List<HomeEntity> data) {
        // Flattens every entity's datas into one list of names.
        shopList.clear();
        // The list is cleared first so reloads don't duplicate; e.g. entities holding 2 and 3
        // items give 5 names in order.
        for (HomeEntity entity : data) {
            for (int i = 0; i < entity.getDatas().size(); i++) {
                shopList.add(entity.getDatas().get(i).getName());
            }
        }
        seachAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOSSToken(OSSEntity domainEntity, OSSEntity publicEntity) {
        // Uploads the file stored by uploadSingleImage; uploadSuccess is called back with the
        // object name.
        new OssRequestManage(getContext(), this).upOssImage(selectPicturePath, domainEntity, publicEntity);
    }

    private void initSeachView() {
        try {
            // On an empty value it returns at once, leaving both history lists and mHistoryAdapter
            // unchanged.
            String seachShopKey = SharedPrefUtil.getString(getActivity(), "seachShopKey", "");
            if (seachShopKey.equals("")) {
                return;
            }
            // Saved terms are comma-joined, so "a,b" becomes ["a", "b"], replacing the old
            // contents.
            String[] stringArray = seachShopKey.split(",");
            shopHistoryList.clear();
            for (int i = 0; i < stringArray.length; i++) {
                shopHistoryList.add(stringArray[i]);
            }
            seachHistory.notifyDataSetChanged();
        } catch (Exception e) {
            // Any parse failure is only printed, and the overlay is still refreshed with whatever
            // the list holds.
            e.printStackTrace();
        }
        mHistoryAdapter.refresh(shopHistoryList);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.seach_button:
                // A non-empty term is saved, searched and then cleared from the field. An empty
                // term opens the results with "" and is not saved.
                if (!TextUtils.isEmpty(search_edit.getText().toString())) {
                    viewBinding.flHistoryLayout.setVisibility(View.GONE);
                    SearchHistoryHelper.saveSeachGoodsHistory(search_edit.getText().toString());
                    startGoodsSeachListctivity(search_edit.getText().toString());
                    search_edit.setText("");
                } else {
                    startGoodsSeachListctivity(search_edit.getText().toString());
                }
                break;
            case R.id.clear_history:
                // Clears memory and the stored preference together, so onResume does not bring the
                // terms back; both history views are then refreshed.
                shopHistoryList.clear();
                SharedPrefUtil.saveString(getActivity(), "seachShopKey", "");
                viewBinding.flHistoryLayout.setVisibility(View.GONE);
                seachHistory.notifyDataSetChanged();
                mHistoryAdapter.clear();
                break;
        }
    }


    private void startGoodsSeachListctivity(String key) {
        Bundle routeBundle = new Bundle();
        routeBundle.putString("seachKey", key);
        startActivity(GoodsSeachListActivity.class, routeBundle);
        // The keyboard is hidden after the launch so it is not left open when the user comes back.
        hideKeyboard(search_edit);
    }

    //显示键盘
    public void showKeyboard(EditText editText) {
        // For domain "21" the keyboard is hidden. Otherwise the field takes focus with the caret
        // at the end of its text and the keyboard is shown.
        if (Objects.equals(UserHelper.getDomainId(), "21")) {
            KeyboardUtils.hideSoftInput(editText);
        } else {
            editText.setFocusable(true);
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
            editText.setFocusableInTouchMode(true);
            KeyboardUtils.showSoftInput(editText);
        }
    }

    //隐藏键盘
    public void hideKeyboard(EditText editText) {
        KeyboardUtils.hideSoftInput(editText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void uploadSingleImage(File file) {
        selectPicturePath = file.toString();
        presenter.getOssInfo();
    }

    @Override
    public void uploadSuccess(String objectName) {
        String uploadUrl = CommonConst.getSimilarityUrl(objectName, UserHelper.getDomainId());
        AppHelper.goWeb(getContext(), uploadUrl);
    }


    private void is_cz_domain() {
        // Returns when the binding is not yet set, since this also runs from onHiddenChanged and
        // from events.
        if (viewBinding == null) {
            return;
        }
        if (viewBinding.searchLayout != null && viewBinding.searchHistoryLayout != null) {
            if (viewBinding.llContainer != null) {
                // Domain "21" hides the grids and requests goods, which leads to getGoodsData.
                // Other domains show the grids and empty llContainer.
                if (Objects.equals(UserHelper.getDomainId(), "21")) {
                    viewBinding.searchLayout.setVisibility(View.GONE);
                    viewBinding.searchHistoryLayout.setVisibility(View.GONE);
                    presenter.getShopListByKey(getActivity());
                } else {
                    viewBinding.searchLayout.setVisibility(View.VISIBLE);
                    viewBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
                    viewBinding.llContainer.removeAllViews();
                }
            }
        }
        if (viewBinding.flHistoryLayout != null) {
            // Whenever the binding exists, the overlay ends up hidden, whichever branch ran.
            viewBinding.flHistoryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGoodsData(ListGoodsEntity entity) {
        try {
            // The container is emptied first so the goods section is always the first child. The
            // stall section is appended later by getStallData.
            viewBinding.llContainer.removeAllViews();
            View sectionLayout = View.inflate(getContext(), R.layout.activity_home_seach_shop_item, null);
            sectionLayout.findViewById(R.id.tv_more).setOnClickListener(v -> {
                startActivity(SevenDayHotActivity.class);
                hideKeyboard(search_edit);
            });
            TextView tvTitle = sectionLayout.findViewById(R.id.tv_title);
            tvTitle.setText("七日热搜商品");
            RecyclerView recyclerView = sectionLayout.findViewById(R.id.rv_day_view);
            // The grid is four columns with scrolling disabled, so its rows scroll with the page
            // instead of inside the section.
            recyclerView.setLayoutManager(new XGridLayoutManager(getContext(), 4).setScrollEnabled(false));
            recyclerView.addItemDecoration(new GridDividerItemDecoration(getContext(), 4, 10, 0));
            // This local variable shadows the field; the hot-term adapter in the field is left
            // untouched.
            SearchGoodsAdapter seachAdapter = new SearchGoodsAdapter(entity.datas);
            recyclerView.setAdapter(seachAdapter);
            viewBinding.llContainer.addView(sectionLayout);

            // Stalls are requested only after the goods section is added, which puts the stall
            // section second.
            presenter.searchStallList(getActivity());
        } catch (Exception e) {
            // Any exception is only logged, and the container may be left empty or holding a
            // partial section.
            XLogger.e("失败！！！");
        }
    }

    @Override
    public void getStallData(StallListDataBean data) {
        try {
            View sectionLayout = View.inflate(getContext(), R.layout.activity_home_seach_shop_item, null);
            // The "more" link switches the host's tab, so the host activity must be
            // MainTabActivity or the cast throws.
            sectionLayout.findViewById(R.id.tv_more).setOnClickListener(v -> {
                ((MainTabActivity) getActivity()).toTabFragment(R.id.navigation_stall);
            });
            TextView tvTitle = sectionLayout.findViewById(R.id.tv_title);
            tvTitle.setText("七日热搜档口");
            RecyclerView recyclerView = sectionLayout.findViewById(R.id.rv_day_view);
            // Two columns with 20 spacing, unlike the four-column goods grid.
            recyclerView.setLayoutManager(new XGridLayoutManager(getContext(), 2).setScrollEnabled(false));
            recyclerView.addItemDecoration(new GridDividerItemDecoration(getContext(), 2, 20, 0));
            SearchShopAdapter seachAdapter = new SearchShopAdapter(data.getDatas());
            recyclerView.setAdapter(seachAdapter);
            viewBinding.llContainer.addView(sectionLayout);
        } catch (Exception e) {
            XLogger.e("失败！！！");
        }
    }
}
