/*
 * Shows shop results either as a list or as a grid, with pull-to-refresh, paging, sorting tabs, a
 * ranking popup and a sliding filter dialog. The presenter is handed both RecyclerViews through
 * getLsRecyclerView and getRsRecyclerView. It reports back through the SearchStallsView callbacks,
 * the loading hooks and the OnNotifyPageListener built here. The isList flag decides which of the
 * two refresh containers is visible, and the presenter reads it through switchList. Taps on the
 * tabs change the presenter's query parameters and reload, while the ranking tab opens a popup
 * whose dismissal resets the tab's arrow icon.
 */
package com.velbetec.hnn.ui.shopMod;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.CommonUtils;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.ShopPresenter;
import com.velbetec.hnn.presenter.impl.ShopPresenterImpl;
import com.velbetec.hnn.presenter.view.SearchStallsView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.dialog.SlideStallsSortDialog;
import com.velbetec.hnn.ui.mainMod.RankFilterItem;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends BasePActivity<ShopPresenter> implements SearchStallsView, View.OnClickListener {

    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.list_ptr_pull_to_refresh)
    PtrClassicFrameLayout mListRefresh;
    @Bind(R.id.ptr_pull_rv_to_refresh)
    PtrClassicFrameLayout mRecyRefresh;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;
    @Bind(R.id.tv_shaixuan)
    TextView tv_shaixuan;
    @Bind(R.id.tv_03)
    TextView tv03;
    @Bind(R.id.tv_02)
    TextView tv02;
    @Bind(R.id.tv_01)
    TextView tv01;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.ll_sorting)
    View llSorting;
    @Bind(R.id.title)
    TextView title;

    /**
     * When true, mListRefresh is shown and mRecyRefresh is hidden; when false, the reverse. The
     * tv_03 tap toggles it.
     */
    private boolean isList = true;

    private PopupWindow popupWindow;
    /**
     * Created in init; the tv_all tap resets it and the tv_shaixuan tap shows it.
     */
    private SlideStallsSortDialog sortDialog;
    private ExtremelyPage page;

    @Override
    protected void init() {
        super.init();
        sortDialog = new SlideStallsSortDialog(this, R.style.MyDialog);
    }

    @Override
    public void initView() {
        setTitle("");
        // The title comes from the starting intent's "title" extra and falls back to an empty
        // string when that extra is absent.
        title.setText(getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "");
        title.setTextSize(16);
        // Starts with the all tab highlighted, the same state that getParams_2 and the tv_all tap
        // restore.
        setSelectStyle(tvAll, true);
        // Both refresh layouts use one update-time key, so their last-refresh records are kept
        // under the same key.
        mListRefresh.setLastUpdateTimeKey("stalls_time");
        mRecyRefresh.setLastUpdateTimeKey("stalls_time");
        mListRefresh.setLastUpdateTimeRelateObject(this);
        mRecyRefresh.setLastUpdateTimeRelateObject(this);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.diver_color));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 9, 9, 2));
        rv_list.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12));
        btnUp.hide();
        createPopup();

        // The empty-state page is attached to R.id.content_view and is shown or hidden only by
        // emptyDataListListener.
        page = new ExtremelyPage(this);
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据！");
        page.bindParentViewById(R.id.content_view);
    }

    @Override
    public void initListener() {
        btnUp.setOnClickListener(this);
        tv_shaixuan.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tv01.setOnClickListener(this);
        tv02.setOnClickListener(this);
        tv03.setOnClickListener(this);
        // Both layouts share one handler, so a pull on either one calls presenter.refreshData.
        mListRefresh.setPtrHandler(ptrHandler);
        mRecyRefresh.setPtrHandler(ptrHandler);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        // Both layouts are completed because either one may have started the refresh, and nothing
        // records which one did.
        mListRefresh.refreshComplete();
        mRecyRefresh.refreshComplete();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public ShopParams getShopParams() {
        // Returns null when the starting intent has no "shopParams" extra.
        return getIntent().hasExtra("shopParams") ? (ShopParams) getIntent().getSerializableExtra("shopParams") : null;
    }

    @NonNull
    @Override
    protected ShopPresenter initPresenter() {
        return new ShopPresenterImpl(this, this);
    }

    @Override
    public void indexUI() {

    }

    @Override
    public void createCityPop(List<DomainBean> data) {

    }

    @Override
    public void ranksFilter(SparseArray<String> items) {
        // Highlights only the ranking tab and shows the text stored under key 1 of the chosen
        // item, the same key createPopup fills with each entry's label.
        setSelectStyle(tvAll, false);
        setSelectStyle(tv01, false);
        setSelectStyle(tv02, true);
        tv02.setText(items.get(1));
        // Dismissing also fires the popup's dismiss listener, which turns the tab arrow back down.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void getParams_2() {
        // Restores only the look of the tab row; the query parameters are left unchanged.
        setSelectStyle(tvAll, true);
        setSelectStyle(tv01, false);
        setSelectStyle(tv02, false);
        tv02.setText("排行榜");
    }

    @Override
    public RecyclerView getLsRecyclerView() {
        return rv_list;
    }

    @Override
    public RecyclerView getRsRecyclerView() {
        return recyclerView;
    }

    @Override
    public OnNotifyPageListener getOnNotifyPageListener() {
        // A new listener is built on each call, but it only forwards to fields of this activity,
        // so any two instances behave the same.
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean flag) {
                if (flag) {
                    if (!page.isShown()) {
                        page.show();
                    }
                } else {
                    page.hide();
                }
            }

            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean flag) {
                if (flag) {
                    btnUp.show();
                } else {
                    btnUp.hide();
                }
            }
        };
    }

    @Override
    public boolean switchList() {
        return isList;
    }

    @Override
    public void setUnReadStatus(boolean unRead) {

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_shop;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    /**
     * The field is set when the activity is constructed, before initListener installs it, and it
     * reaches presenter only once a refresh begins.
     */
    private PtrHandler ptrHandler = new PtrHandler() {
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // A pull may start only when PtrDefaultHandler finds that the content can be pulled
            // down.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            presenter.refreshData();
        }
    };

    /**
     * Selection is shown only by text colour: the theme colour when selected, the black colour
     * otherwise.
     */
    public void setSelectStyle(TextView textView, boolean selected) {
        if (selected) {
            textView.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            textView.setTextColor(getResources().getColor(R.color.my_black_color));
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that CommonUtils.isFastDoubleClick(500, v) flags are dropped before any case runs.
        if (CommonUtils.isFastDoubleClick(500, v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_up:
                // Both lists are scrolled to the top, whichever mode is visible, so the other is
                // also at the top after a switch.
                rv_list.scrollToPosition(0);
                recyclerView.scrollToPosition(0);
                btnUp.hide();
                break;
            case R.id.tv_03:
                // Example: in list mode, one tap sets isList to false, shows the lv icon and makes
                // mRecyRefresh visible; a second tap brings back the rv icon and mListRefresh.
                isList = !isList;
                Drawable drawable = getResources().getDrawable(isList ? R.drawable.rv : R.drawable.lv);
                // setCompoundDrawablesRelative draws with the drawable's own bounds, so they are
                // set to its minimum size first; without bounds the icon would have no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv03.setCompoundDrawablesRelative(drawable, null, null, null);
                mListRefresh.setVisibility(isList ? View.VISIBLE : View.GONE);
                mRecyRefresh.setVisibility(isList ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_02:
                if (null != popupWindow) {
                    // The popup opens below the sorting row and the arrow turns up; the dismiss
                    // listener turns it back down.
                    popupWindow.showAsDropDown(llSorting);
                    setRankStyle(true);
                }
                break;
            case R.id.tv_01:
                setSelectStyle(tvAll, false);
                setSelectStyle(tv01, true);
                setSelectStyle(tv02, false);
                tv02.setText("排行榜");
                // Changes the type on the presenter's current params in place, then reloads.
                presenter.getShopParams().setType("2");
                presenter.getInitialData();
                break;
            case R.id.tv_all:
                setSelectStyle(tvAll, true);
                setSelectStyle(tv01, false);
                setSelectStyle(tv02, false);
                tv02.setText("排行榜");
                // The presenter's params are reset before the reload, and indexParams is also
                // called on the filter dialog.
                presenter.setDefaultPagams();
                presenter.getInitialData();
                if (null != sortDialog) {
                    sortDialog.indexParams();
                }
                break;
            case R.id.tv_shaixuan:
                // Filter dialog slides in from the end side
                Window window = sortDialog.getWindow();
                window.setGravity(Gravity.END);
                window.setWindowAnimations(R.style.AnimRight);
                sortDialog.show();
                btnUp.hide();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the ranking popup once, during initView: a full-size, focusable window whose list
     * holds a single entry drawn by RankFilterItem.
     */
    private void createPopup() {
        View popupView = View.inflate(this, R.layout.layout_custom_recyclerview, null);
        popupView.setBackgroundColor(getResources().getColor(R.color.alpha_black));
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Key 0 of each entry holds a value and key 1 holds the label.
        List<SparseArray<String>> data = new ArrayList<>();
        SparseArray<String> dataTemp1 = new SparseArray<>();
        dataTemp1.put(0, "1");
        dataTemp1.put(1, "总排行榜");
        data.add(dataTemp1);
        recyclerView.setAdapter(new BaseRvAdapter<SparseArray<String>>(data) {
            @NonNull
            @Override
            public AdapterItem<SparseArray<String>> onCreateItem(int type) {
                return new RankFilterItem();
            }
        });
        // The last argument, true, makes the popup focusable, so it takes key events such as back
        // while it is open.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnim);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false lets every touch go on to the popup's normal handling instead of being
        // consumed here.
        popupWindow.setTouchInterceptor((v, event) -> false);
        // A background drawable is set so that the outside-touch setting can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(() -> setRankStyle(false));
        // A tap on the backdrop closes the popup, and the dismiss listener then resets the arrow.
        popupView.setOnClickListener(v -> popupWindow.dismiss());
    }

    public void setRankStyle(boolean showTop) {
        // When showTop is true the up arrow is shown while the popup is open; when false, the down
        // arrow. The bounds are set for the same reason as for the tv_03 icon.
        Drawable rightDrawable = getResources().getDrawable(showTop ? R.drawable.ic_up_tip : R.drawable.ic_down_tip);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tv02.setCompoundDrawablesRelative(null, null, rightDrawable, null);
    }
}
