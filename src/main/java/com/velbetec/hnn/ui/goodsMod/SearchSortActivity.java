/*
 * Category browser: a ListView of categories beside a SortFragment in fragment_container that
 * shows the selected category's subcategories. The presenter supplies the list through
 * setAdapterData, and refreshFragment is the view method that installs or updates the fragment for
 * one category. Row taps send the new index to the presenter through refreshFragmentData. Header
 * buttons open search, the scanner and messages.
 */
package com.velbetec.hnn.ui.goodsMod;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.SearchSortPresenter;
import com.velbetec.hnn.presenter.view.SearchSortView;
import com.velbetec.hnn.ui.SearchActivity;
import com.velbetec.hnn.ui.adapter.SortAdapter;
import com.velbetec.hnn.ui.notificationCenterMod.MessageActivity;
import com.velbetec.hnn.zxing.activity.MipcaActivityCapture;

import java.util.List;

public class SearchSortActivity extends PBaseAppCompatActivity<SearchSortPresenter>
        implements SearchSortView,AdapterView.OnItemClickListener,View.OnClickListener{
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_search_sort;
    }

    @Bind(R.id.lv_sort)ListView lv_sort;
    private SortAdapter adapter;
    /**
     * Index of the selected row. onItemClick ignores taps on it, and setAdapterData resets it to
     * 0.
     */
    private int mPosition=0;
    SortFragment sortFragment;
    @NonNull
    @Override
    protected SearchSortPresenter initPresenter() {
        return new SearchSortPresenter(this,this);
    }
    @Override
    public void initView() {
        setTitle("");
    }

    @Override
    public void initListener() {
        lv_sort.setOnItemClickListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);
        findViewById(R.id.iv_sweep).setOnClickListener(this);
    }
    @Override
    public void showLoading(){
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(this,msg);
    }

    @Override
    public void setAdapterData(List<PCategory> data) {
        // The first call creates the adapter with this list; later calls only notify the existing
        // adapter. In both cases the first row becomes selected and its data is requested.
        if(adapter==null){
            adapter = new SortAdapter(this,data);
            lv_sort.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
        mPosition = 0;
        adapter.setSelectedItem(0);
        presenter.refreshFragmentData(0);
    }

    @Override
    public void refreshFragment(String title,PCategory category) {
        // Hands the subcategories and id to the fragment. The first time, it is placed into
        // fragment_container; after that, setData reloads it in place. commitAllowingStateLoss
        // lets the replace run even after the activity state has been saved.
        sortFragment = SortFragment.getInstance();
        sortFragment.setSublist(category.getSubCategory());
        sortFragment.setCategoryId(category.getCategoryId());
        if (!sortFragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction .replace(R.id.fragment_container, sortFragment);
            transaction.commitAllowingStateLoss();
        }else{
            sortFragment.setData();
        }
    }
    @Override
    public Handler getMainHandler() {
        return getHandler();
    }

    @Override
    public void destroyFragment() {
        // Drops the reference so the next refreshFragment obtains the fragment again.
        sortFragment = null;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Re-tapping the selected row does nothing. Any other row is marked, its data requested,
        // the list redrawn and the row scrolled to the top.
        if(mPosition!=position){
            mPosition = position;
            adapter.setSelectedItem(mPosition);
            presenter.refreshFragmentData(mPosition);
            adapter.notifyDataSetChanged();
            lv_sort.smoothScrollToPositionFromTop(position,0);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_btn:
                // Opens search with no preset params.
                SearchActivity.searchGoods(this,null);
                break;
            case R.id.iv_sweep:
                Bundle bundle = new Bundle();
                bundle.putString("type","HomeFragment");
                launchActivity(MipcaActivityCapture.class,bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_message);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the message screen for whichever item was chosen, with no id check, then defers to
        // the superclass.
        launchActivity(MessageActivity.class);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
