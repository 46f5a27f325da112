/*
 * Runs the stall search page: a four-column grid of hot-search stall names loaded through the
 * presenter and a four-column grid of past stall searches read from shared preferences on every
 * resume. Tapping a name or pressing search saves the key to stall history and opens a stall
 * result list, with the list activity chosen by whether the domain is VIP. A picked image goes
 * through upFile, which stores its path and asks the presenter for OSS info; getOSSToken then
 * uploads that path, and upLoadSuccse opens a web page for the uploaded file. The fragment is
 * registered with EventBus from createInit until onDestroy, and it refocuses and reloads when a
 * "stall" event arrives.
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
import com.velbetec.hnn.ui.stall.activity.StallSeachCZListActivity;
import com.velbetec.hnn.ui.stall.activity.StallSeachListActivity;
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

public class HomeSearchDkFragmemt extends BaseMvpFragment<HomeSeachPresnter, ActivityHomeSeachShopBinding> implements HomeSeachPresnter.HomeSearchListener, OssRequestManage.OssUpLoadListener {
    /**
     * Filled only by getHomeSearchData and shown by seachAdapter, which is built over this same
     * list instance, so it is changed in place and then followed by notifyDataSetChanged.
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
     * Written by upFile and read later by getOSSToken, so the upload always uses the most recently
     * picked file.
     */
    String selectPicturePath;


    @Override
    public HomeSeachPresnter createPresenter() {
        return new HomeSeachPresnter(this);
    }


    @Override
    public void createInit() {
        // Registered here and unregistered in onDestroy, so events keep arriving for as long as
        // the fragment object exists.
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
        viewBinding.searchEdit.setHint("档口名称、档口号");
        viewBinding.resouType.setText("热搜档口");
        search_edit.setFocusable(true);
        // The same focus, cursor-to-end and show-keyboard sequence is repeated in onHiddenChanged
        // and onMessageEvent, so the input is ready whenever this page becomes visible.
        search_edit.requestFocus();
        search_edit.setSelection(search_edit.getText().length()); // 光标移至文字末尾
        search_edit.setFocusableInTouchMode(true);
        InputMethodManager inputManager = (InputMethodManager) search_edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(search_edit, 0);


    }

    @Override
    public void reqLoadData() {
        // The config key is the domain English name upper-cased plus "SD"; for example "abc"
        // becomes "ABCSD". The result comes back in getHomeSearchData.
        presenter.getHomeSearchList("1", "9",
                UserHelper.getDomainEnName().toUpperCase() + "SD");  // 读取首页配置的热搜数据

    }


    @Override
    public void onResume() {
        super.onResume();
        // History is reread on every resume, so keys saved during a search show up when the user
        // returns from the result page.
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
        Log.i("test============", "档口显示页面=======" + event.typeMessage);
        // Only "stall" events react, and each one also reloads the hot-search list through
        // reqLoadData.
        if (event.typeMessage.equals("stall")) {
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
        initSimilarity(viewBinding.ivSimilarity,false);

        viewBinding.seachButton.setOnClickListener(this);
        viewBinding.clearHistory.setOnClickListener(this);
        // Both grids save the tapped name to stall history before opening results, so the name
        // appears in the history grid on the next onResume.
        seachAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchHistoryHelper.saveSeachStallHistory(shopList.get(position));
            startStallSeachActivity(shopList.get(position));
        });
        seachHistory.setOnItemClickListener((adapter, view, position) -> {
            SearchHistoryHelper.saveSeachStallHistory(shopHistoryList.get(position));
            startStallSeachActivity(shopHistoryList.get(position));
        });


    }


    @Override
    public void getHomeSearchData(List<HomeEntity> entity) {
        // Clearing first keeps repeated loads (one per "stall" event) from duplicating names.
        // Every entity's datas are flattened in order, with each item cast to HomeGoodsEntity; two
        // entities holding 3 and 2 items give 5 names.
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
        // Passing this as the listener routes the finished upload to upLoadSuccse.
        new OssRequestManage(getContext(), this).upOssImage(
                selectPicturePath, bean,  bean2);
    }

    private void initSeachView() {
        try {
            // History is one comma-joined string under "seachStallKey". When it is empty the
            // method returns and the current list stays as it is; "a,b" becomes ["a","b"]. Any
            // exception is printed and swallowed.
            String shopKey = SharedPrefUtil.getString(getActivity(), "seachStallKey", "");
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.seach_button) {   //搜索事件
            // Empty input still opens the result list with an empty key, but it skips hiding the
            // keyboard and saving history. Non-empty input hides the keyboard, saves, opens and
            // then clears the field.
            if (TextUtils.isEmpty(search_edit.getText().toString())) {
                startStallSeachActivity(search_edit.getText().toString());
            } else {
                hideKeyboard(search_edit);

                SearchHistoryHelper.saveSeachStallHistory(search_edit.getText().toString());
                startStallSeachActivity(search_edit.getText().toString());
                search_edit.setText("");
            }
        } else if (id == R.id.clear_history) {
            // Both the in-memory list and the stored string are cleared, so the next onResume
            // cannot bring the entries back.
            shopHistoryList.clear();
            SharedPrefUtil.saveString(getActivity(), "seachStallKey", "");
            seachHistory.notifyDataSetChanged();
        }
    }


    private void startStallSeachActivity(String key) {
        // The key is stored under "currentSeachShopKey" and also passed as "seachKey" in the
        // bundle. VIP domains get StallSeachCZListActivity and all others get
        // StallSeachListActivity.
        SharedPrefUtil.saveString(getActivity(), "currentSeachShopKey", key);
        Bundle bundle = new Bundle();
        bundle.putString("seachKey", key);
        if (UserHelper.isDomainVip()) {
            startActivity(StallSeachCZListActivity.class, bundle);
        } else {
            startActivity(StallSeachListActivity.class, bundle);
        }
    }


    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so any view attached to the same window can be passed in.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void upFile(File file, int fileSize) {

        // Only records the path and starts the OSS info request; the upload itself begins when the
        // presenter calls getOSSToken.
        selectPicturePath = file.toString();
        presenter.getOssInfo();
    }

    /**
     * 上传图片成功回调
     */
    @Override
    public void upLoadSuccse(String filePath) {
        String url= String.format("%s:%s&domainId=%s",
                "http://shop.example/searchResults?url=imageUrl",
                filePath,
                UserHelper.getDomainId()

        );
        HtmlActivity.startHtmlUrlActivity(getContext(), url);
    }
}
