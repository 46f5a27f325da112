/*
 * Runs the goods search page: hot-search goods names fetched through the presenter fill one
 * four-column grid, and past goods searches stored in shared preferences fill another on every
 * resume. Tapping a name or pressing search saves the key to goods history and opens
 * GoodsSeachListActivity with the key in the bundle. A picked image goes through upFile, which
 * stores its path and requests OSS info; getOSSToken then uploads it, and upLoadSuccse opens a web
 * page built from the uploaded path and domain id. The fragment is registered with EventBus from
 * createInit until onDestroy, and it refocuses and reloads on "goods" events.
 */
package com.velbetec.hnn.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.base.BaseMvpFragment;
import com.velbetec.hnn.databinding.ActivityHomeSeachShopBinding;
import com.velbetec.hnn.event.SeachTypeChidMessageEv;
import com.velbetec.hnn.http.OssRequestManage;
import com.velbetec.hnn.httpold.entity.HomeEntity;
import com.velbetec.hnn.httpold.entity.HomeGoodsEntity;
import com.velbetec.hnn.httpold.entity.OSSEntity;
import com.velbetec.hnn.presenter.HomeSeachPresnter;
import com.velbetec.hnn.ui.home.adapter.HomeSeachAdapter;
import com.velbetec.hnn.ui.shop.activity.GoodsSeachListActivity;
import com.velbetec.hnn.utils.SharedPrefUtil;
import com.velbetec.hnn.utils.helper.SearchHistoryHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.velbetec.hnn.httpold.webview.HtmlActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSearchShopFragmemt extends BaseMvpFragment<HomeSeachPresnter, ActivityHomeSeachShopBinding> implements HomeSeachPresnter.HomeSearchListener, OssRequestManage.OssUpLoadListener {
    /**
     * Filled only by getHomeSearchData and shown by seachAdapter, which is built over this list
     * instance, so it is updated in place and then followed by notifyDataSetChanged.
     */
    List<String> shopList = new ArrayList<>();
    List<String> shopHistoryList = new ArrayList<>();
    HomeSeachAdapter seachAdapter;
    HomeSeachAdapter seachHistory;
    EditText search_edit;
    ConstraintLayout search_history_layout;
    RecyclerView seach_history_layout;
    RecyclerView seach_shop_recyc;
    /**
     * Set by upFile and consumed by getOSSToken, which links the picked file to the upload that
     * follows.
     */
    String selectPicturePath;


    @Override
    public HomeSeachPresnter createPresenter() {
        return new HomeSeachPresnter(this);
    }


    @Override
    public void createInit() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        search_edit = viewBinding.searchEdit;
        search_history_layout = viewBinding.searchHistoryLayout;
        seach_history_layout = viewBinding.seachHistoryRecyc;
        seach_shop_recyc = viewBinding.seachShopRecyc;

        seach_shop_recyc.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        seach_history_layout.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        seachAdapter = new HomeSeachAdapter(R.layout.item_textview, shopList);
        seach_shop_recyc.setAdapter(seachAdapter);
        seachHistory = new HomeSeachAdapter(R.layout.item_textview, shopHistoryList);
        seach_history_layout.setAdapter(seachHistory);
        viewBinding.searchEdit.setHint("商品标题、货号");
        viewBinding.resouType.setText("热搜商品");
        search_edit.setFocusable(true);
        // The same focus, cursor and keyboard steps are repeated in onHiddenChanged and
        // onMessageEvent, so the field is ready whenever this page is shown.
        search_edit.requestFocus();

        search_edit.setSelection(search_edit.getText().length());// 光标移至文字末尾
        search_edit.setFocusableInTouchMode(true);
        InputMethodManager inputManager = (InputMethodManager) search_edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(search_edit, 0);

    }

    @Override
    public void reqLoadData() {
        // The key suffix "SS" selects goods hot searches; for example domain "abc" gives "ABCSS".
        // The result arrives in getHomeSearchData.
        presenter.getHomeSearchList("1", "9",
                UserHelper.getDomainEnName().toUpperCase() + "SS");  // 读取首页配置的热搜数据


    }


    @Override
    public void onResume() {
        super.onResume();
        // Rereading history on each resume shows keys saved while the result page was open.
        initSeachView();
    }

    /**
     * 切换到本页面时聚焦输入框并弹出键盘
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            search_edit.setFocusable(true);
            search_edit.requestFocus();
            search_edit.setSelection(search_edit.getText().length());// 光标移至文字末尾
            search_edit.setFocusableInTouchMode(true);
            InputMethodManager inputManager = (InputMethodManager) search_edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(search_edit, 0);


        }
    }

    /**
     * eventBus 类型进行chid fragement 显示区域
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SeachTypeChidMessageEv event) {
        Log.i("test============", "商品显示页面=======" + event.typeMessage);
        // Only "goods" events react, and each one also reloads the hot-search list.
        if (event.typeMessage.equals("goods")) {

            search_edit.setFocusable(true);
            search_edit.requestFocus();
            search_edit.setSelection(search_edit.getText().length());// 光标移至文字末尾
            search_edit.setFocusableInTouchMode(true);
            InputMethodManager inputManager = (InputMethodManager) search_edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(search_edit, 0);
            reqLoadData();
        }

    }

    @Override
    public void initListener() {
        // Passes true here, while the stall fragment passes false.
        initSimilarity(viewBinding.ivSimilarity,true);
        viewBinding.seachButton.setOnClickListener(this);
        viewBinding.clearHistory.setOnClickListener(this);
        // The tapped name goes into goods history before the result list opens, so it appears in
        // the history grid on the next resume.
        seachAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchHistoryHelper.saveSeachGoodsHistory(shopList.get(position));
            startGoodsSeachListctivity(shopList.get(position));
        });
        seachHistory.setOnItemClickListener((adapter, view, position) -> {
            SearchHistoryHelper.saveSeachGoodsHistory(shopHistoryList.get(position));
            startGoodsSeachListctivity(shopHistoryList.get(position));
        });
    }


    @Override
    public void getHomeSearchData(List<HomeEntity> entity) {
        // Cleared first so repeated loads do not duplicate names. Names from every entity's datas
        // are appended in order, and each item must be a HomeGoodsEntity or the cast throws.
        shopList.clear();

        for (HomeEntity homeEntity : entity) {
            for (int i = 0; i < homeEntity.getDatas().size(); i++) {
                shopList.add(((HomeGoodsEntity) homeEntity.getDatas().get(i)).getName());
            }

        }

        seachAdapter.notifyDataSetChanged();

    }

    @Override
    public void getOSSToken(OSSEntity bean, OSSEntity bean2) {
        // This fragment is the upload listener, so success returns to upLoadSuccse.
        new OssRequestManage(getContext(), this).upOssImage(
                selectPicturePath, bean,  bean2);
    }

    private void initSeachView() {
        try {
            // Goods history is a single comma-separated string under "seachShopKey". Empty leaves
            // the list unchanged, and "x,y" gives two entries. Errors are printed and ignored.
            String shopKey = SharedPrefUtil.getString(getActivity(), "seachShopKey", "");
            if (shopKey.equals("")) return;
            String[] sourceStrArray = shopKey.split(",");
            shopHistoryList.clear();
            for (int i = 0; i < sourceStrArray.length; i++) {

                shopHistoryList.add(sourceStrArray[i]);
            }
            seachHistory.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the stall flow, no VIP branch is taken and no current key is stored; only the bundle
     * carries the key.
     */
    private void startGoodsSeachListctivity(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("seachKey", key);
        startActivity(GoodsSeachListActivity.class, bundle);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.seach_button) {   //搜索事件
            // An empty key still opens results, without saving history or hiding the keyboard. A
            // non-empty key is saved and sent, and then the field is cleared.
            if (TextUtils.isEmpty(search_edit.getText().toString())) {
                startGoodsSeachListctivity(search_edit.getText().toString());
            } else {
                hideKeyboard(search_edit);

                SearchHistoryHelper.saveSeachGoodsHistory(search_edit.getText().toString());
                startGoodsSeachListctivity(search_edit.getText().toString());
                search_edit.setText("");
            }
        } else if (id == R.id.clear_history) {
            // Clears both memory and storage, so onResume will not restore old entries.
            shopHistoryList.clear();
            SharedPrefUtil.saveString(getActivity(), "seachShopKey", "");
            seachHistory.notifyDataSetChanged();
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the window token of the given view.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void upFile(File file, int fileSize) {
        // Records the path and asks for OSS info; the presenter answers through getOSSToken.
        selectPicturePath = file.toString();
        presenter.getOssInfo();

    }

    /**
     * 上传图片成功回调
     */
    @Override
    public void upLoadSuccse(String filePath) {
        Log.d("upLoadSuccse=>", filePath);

        String url= String.format("%s:%s&domainId=%s",
                "http://shop.example/searchResults?url=imageUrl",
                filePath,
                UserHelper.getDomainId()

        );
        HtmlActivity.startHtmlUrlActivity(getContext(), url);

    }
}
