/*
 * Shows a pull-to-refresh, paged list of real-shot goods with a search bar, a "综合" sort drop-down
 * and a price sort toggle. The presenter loads data into the RecyclerView handed to it, and
 * reports back through the view callbacks and the listener built in getListener. initView must run
 * before initListener and showParamSelected1, because only initView creates popupWindow and those
 * two use it. The isUp field is shared by the price toggle and showParamSelected1, which resets it
 * to false.
 */
package com.velbetec.hnn.ui.realShotAreaMod;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.jaeger.library.StatusBarUtil;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.GoodsPresenter;
import com.velbetec.hnn.presenter.impl.RealShotGoodsPresenterImpl;
import com.velbetec.hnn.presenter.view.RealShotGoodsView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.mainMod.RankFilterItem;
import com.velbetec.hnn.widget.CommonPopuWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 实拍区商品页
 */

public class RealShotGoodsActivity extends BasePActivity<GoodsPresenter> implements RealShotGoodsView {

    @Bind(R.id.search_edit)
    TextView searchEdit;
    @Bind(R.id.compre_txt)
    TextView compreTxt;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_pull_rv_to_refresh)
    PtrClassicFrameLayout ptrPullRvToRefresh;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;

    /**
     * Empty-state overlay shown over R.id.content_view when the presenter reports no data.
     */
    private ExtremelyPage page;
    private PopupWindow popupWindow;
    /**
     * Price sort direction from the last price click; false means the next click asks for
     * ascending.
     */
    private boolean isUp;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_real_shot_goods;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }

    @Override
    @NonNull
    protected GoodsPresenter initPresenter() {
        // The presenter receives this activity twice, once per constructor parameter.
        return new RealShotGoodsPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        setTitle("");
        // The keyword comes from the "goodsParams" extra; without that extra the box shows an
        // empty string.
        searchEdit.setText(getParams_2() != null ? getParams_2().getKeyword() : "");
        ptrPullRvToRefresh.setLastUpdateTimeRelateObject(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        int padding = PixelUtil.dip2px(this, 9);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, padding, padding, 2));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.diver_color));
        page = new ExtremelyPage(this);
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据!");
        page.bindParentViewById(R.id.content_view);
        // The scroll-to-top button starts hidden; showUpToTopFunction reveals it later.
        btnUp.hide();
        showPopupWindow();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE);
    }

    @Override
    public void initListener() {
        ptrPullRvToRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });
        /**综合*/
        compreTxt.setOnClickListener(v -> {
            // The sort label shows its up arrow while the popup is open; the popup's dismiss
            // listener switches it back to the down arrow.
            setSortStyle(true);
            popupWindow.showAsDropDown(ll);
        });
        /**价格*/
        tvPrice.setOnClickListener(v -> {
            // Each click flips the direction and posts a two-entry SparseArray: key 0 holds a code
            // and key 1 holds a label. Starting from false, the first click posts "2"/"价格升序", a
            // second click posts "3"/"价格降序", and a third click posts ascending again.
            isUp = !isUp;
            if (isUp) {
                SparseArray<String> map = new SparseArray<>();
                map.put(0, "2");
                map.put(1, "价格升序");
                BusProvider.getInstance().post(map);
            } else {
                SparseArray<String> map = new SparseArray<>();
                map.put(0, "3");
                map.put(1, "价格降序");
                BusProvider.getInstance().post(map);
            }
        });
        btnUp.setOnClickListener(view -> {
            recyclerView.scrollToPosition(0);
            btnUp.hide();
        });
        // Tapping the search box closes this screen instead of editing the text here.
        searchEdit.setOnClickListener(v -> finish());
    }

    /**
     * This screen never supplies a category id.
     */
    @Override
    public String getCategoryId() {
        return null;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        // Stopping the refresh header here ends the pull animation even when the load was not
        // started by a pull.
        ptrPullRvToRefresh.refreshComplete();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public OnNotifyPageListener getListener() {
        // A new listener object is built on every call. It maps empty-list, next-page and
        // scroll-position events onto the overlay, the presenter and the up button.
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean isEmptyData) {
                if (isEmptyData) {
                    // The overlay is shown only when it is not already visible, so repeated empty
                    // reports do not show it twice.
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
            public void showUpToTopFunction(boolean isShowUpToTop) {
                if (isShowUpToTop) {
                    btnUp.show();
                } else {
                    btnUp.hide();
                }
            }
        };
    }

    @Override
    public void showParamSelected1(String data) {
        // The popup is closed first, because a selection can arrive while it is still open.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        initParamSelect();
        // Resetting isUp means the next price click starts again at ascending.
        isUp = false;
        compreTxt.setText(data);
    }

    /**
     * The arrow follows the isUp parameter, not the isUp field, and the field is left unchanged.
     * The price label turns blue and "综合" turns black to mark price as the active sort.
     */
    @Override
    public void showParamSelected2(boolean isUp) {
        initParamSelect();
        compreTxt.setTextColor(getResources().getColor(R.color.my_black_color));
        Drawable arrow = getResources().getDrawable(isUp ? R.drawable.ic_up_blue : R.drawable.ic_down_blue);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        tvPrice.setCompoundDrawablesRelative(null, null, arrow, null);
        tvPrice.setTextColor(getResources().getColor(R.color.blue_color));
    }

    /**
     * Restores the default state: a neutral price arrow in black, a cleared tag on the price
     * label, and "综合" highlighted in blue.
     */
    @Override
    public void initParamSelect() {
        Drawable arrow = getResources().getDrawable(R.drawable.ic_up_2);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        tvPrice.setCompoundDrawablesRelative(null, null, arrow, null);
        tvPrice.setTextColor(getResources().getColor(R.color.my_black_color));
        tvPrice.setTag(null);
        compreTxt.setText("综合");
        compreTxt.setTextColor(getResources().getColor(R.color.blue_color));
    }

    @Override
    public GoodsParams getParams_2() {
        // Returns null when the extra is absent, which is why callers check before reading the
        // keyword.
        return getIntent().hasExtra("goodsParams") ?
                (GoodsParams) getIntent().getSerializableExtra("goodsParams")
                : null;
    }

    /**
     * 初始化排序选项弹窗
     */
    private void showPopupWindow() {
        View view = View.inflate(this, R.layout.layout_custom_recyclerview, null);
        view.setBackgroundColor(getResources().getColor(R.color.alpha_black));
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        SparseArray<String> map = new SparseArray<>();
        map.put(0, "0");map.put(1, "综合");
        SparseArray<String> map2 = new SparseArray<>();
        map2.put(0, "1");map2.put(1, "人气");
        List<SparseArray<String>> list = new ArrayList<>();
        list.add(map);
        list.add(map2);
        mRecyclerView.setAdapter(new BaseRvAdapter<SparseArray<String>>(list) {
            @Override
            @NonNull
            public AdapterItem<SparseArray<String>> onCreateItem(int type) {
                return new RankFilterItem();
            }
        });

        // Width and height both MATCH_PARENT, so the dimmed background covers the whole screen
        // below the anchor; the last argument makes the popup focusable.
        popupWindow = new CommonPopuWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setAnimationStyle(R.style.PopupAnim);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false means touches are never consumed here and reach the popup's normal
        // handling.
        popupWindow.setTouchInterceptor((v, m) -> false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Whichever way the popup closes, the sort arrow drops back to the down state.
        popupWindow.setOnDismissListener(() -> setSortStyle(false));
        // A tap on the dimmed area of the root view, outside the list, closes the popup.
        view.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * The parameter selects the up or down tip arrow for the "综合" label and does not touch the
     * isUp field. Bounds use the drawable's minimum size, because compound drawables set through
     * setCompoundDrawablesRelative are drawn at their bounds.
     */
    private void setSortStyle(boolean isUp) {
        Drawable arrow = getResources().getDrawable(isUp ? R.drawable.ic_up_tip : R.drawable.ic_down_tip);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        compreTxt.setCompoundDrawablesRelative(null, null, arrow, null);
    }

    @Override
    protected int getToolbarColor() {
        return Color.WHITE;
    }
}
