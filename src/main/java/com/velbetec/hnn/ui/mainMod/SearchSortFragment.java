/*
 * Left-hand category list of a search-and-sort screen: the presenter loads categories and hands
 * them to setAdapterData, which selects row 1 and asks the presenter to refresh the right-hand
 * panel. The presenter answers through refreshFragment, which loads that category's subcategories
 * into the shared SortFragment instance, adding it to fragment_container or refreshing it in
 * place. Row 0 is not a category but opens MainStyleListActivity for every item. While the
 * fragment is resumed, it listens on the Otto bus and reloads categories when "DEFAULT" is posted.
 */
package com.velbetec.hnn.ui.mainMod;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.frame.core.util.BusProvider;
import com.frame.core.util.CommonUtils;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseFragment;
import com.velbetec.hnn.presenter.impl.SearchSortPresenter;
import com.velbetec.hnn.presenter.view.SearchSortView;
import com.velbetec.hnn.ui.SearchActivity;
import com.velbetec.hnn.ui.adapter.SortAdapter;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;
import com.velbetec.hnn.ui.goodsMod.SortFragment;
import com.velbetec.hnn.zxing.activity.MipcaActivityCapture;
import com.squareup.otto.Subscribe;

import java.util.List;

public class SearchSortFragment extends PBaseFragment<SearchSortPresenter> implements AdapterView.OnItemClickListener, SearchSortView,View.OnClickListener {
    public static final String TAG = "SearchSortFragment";
    @Bind(R.id.lv_sort)
    ListView lv_sort;
    private SortAdapter adapter;
    /**
     * Index of the highlighted row, so that tapping it again does nothing; it is 1 after data
     * loads, because row 0 opens another screen.
     */
    private int mPosition = 0;
    @Override
    public void initView() {

    }
    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void setAdapterData(List<PCategory> data) {
        // The first load creates the adapter with the given list; later loads only call
        // notifyDataSetChanged and do not pass the new list to the adapter.
        if (adapter == null) {
            adapter = new SortAdapter(getActivity(), data);
            lv_sort.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Row 1 is the first real category, so each load highlights it and shows its subcategories
        // on the right.
        adapter.setSelectedItem(1);
        mPosition = 1;
        presenter.refreshFragmentData(1);
    }

    //主界面更新右侧Fragment
    @Override
    public void refreshFragment(String type, PCategory category) {
        // One shared SortFragment is reused; sublist and category id are set before it is added or
        // refreshed, so it always shows the category just picked.
        SortFragment fragment=SortFragment.getInstance();
        fragment.setSublist(category.getSubCategory());
        fragment.setCategoryId(category.getCategoryId());

        if (!fragment.isAdded()) { // 未添加时放入容器，否则直接刷新数据
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            // Unlike commit(), commitAllowingStateLoss does not throw if the activity has already
            // saved its state.
            transaction.commitAllowingStateLoss();
        } else {
            fragment.setData();
        }
    }

    @Override
    public Handler getMainHandler() {
        return get().getHandler();
    }

    @Override
    public void destroyFragment() {
        // Clears the context reference when the presenter tears the view down.
        mContext = null;
    }
    public static SearchSortFragment newInstance() {
        return new SearchSortFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering in onPause, matched with registering in onResume, means bus events are
        // handled only while the fragment is in the foreground.
        BusProvider.getInstance().unregister(this);
    }

    @NonNull
    @Override
    protected SearchSortPresenter initPresenter() {
        return new SearchSortPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Subscribe
    public void refreshData(String str){
        // Only the "DEFAULT" string triggers a category reload; other posted strings are ignored.
        if(str.equals("DEFAULT")){
            presenter.loadGoodsCategory();
        }
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_searchsort;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 opens the full goods list with an empty search name and category id;
        // sortFragment=true marks that it was opened from here.
        if(position==0){
            Bundle bundle = new Bundle();
            bundle.putString("searchName", "");
            bundle.putString("categoryId", "");
            bundle.putBoolean("sortFragment", true);
            launchActivity(MainStyleListActivity.class, bundle);
        }else if (mPosition != position) {
            mPosition = position;
            adapter.setSelectedItem(position);
            presenter.refreshFragmentData(position);
            adapter.notifyDataSetChanged();
            // Scrolls the picked row to the top of the list, with an offset of 0.
            lv_sort.smoothScrollToPositionFromTop(position, 0);
        }

    }

    @Override
    public void onClick(View v) {
        // Ignores a second tap that comes too soon after the first.
        if (CommonUtils.isFastDoubleClick(v)) return;
        Bundle bundle;
        switch (v.getId()) {

            case R.id.search_btn://搜索
                bundle = new Bundle();
                bundle.putString("history_type", "goods_search_his");
                launchActivity(SearchActivity.class, bundle);
                break;

            case R.id.sweep://扫一扫
                bundle = new Bundle();
                bundle.putString("type", "HomeFragment");
                launchActivity(MipcaActivityCapture.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }
    }

    @Override
    public void initListener() {
        lv_sort.setOnItemClickListener(this);
        // search_btn and sweep are looked up in the inflated fragment layout, so that layout must
        // contain both ids.
        mFragmentView.findViewById(R.id.search_btn).setOnClickListener(this);
        mFragmentView.findViewById(R.id.sweep).setOnClickListener(this);
    }
}
