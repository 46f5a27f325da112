/*
 * Shows a goods list screen that can switch between a grid in a RecyclerView and a list in a
 * ListView, each wrapped in its own pull-to-refresh container. Only one container is visible at a
 * time. The presenter loads the data and calls back through the GoodsView methods to get the list
 * views, the current mode and the intent parameters, and to toggle loading, empty-page and
 * sort-header states. User sort choices leave the screen in two ways: price taps post a code and
 * label pair on the shared event bus, and the popup lists the other sort options. The popup is
 * built once in initView and is used again by onClick and showParamSelected1.
 */
package com.velbetec.hnn.ui.goodsMod;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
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
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.GoodsPresenter;
import com.velbetec.hnn.presenter.impl.GoodsPresenterImpl;
import com.velbetec.hnn.presenter.view.GoodsView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.dialog.SlideStyleSortDialog;
import com.velbetec.hnn.ui.mainMod.RankFilterItem;
import com.velbetec.hnn.widget.CommonPopuWindow;

import java.util.ArrayList;
import java.util.List;

public class GoodsActivity extends BasePActivity<GoodsPresenter> implements GoodsView, View.OnClickListener {

    //------------------------------------------------------------------------------------------------------------

    /**
     * 当前列表类型 false:grid true:list
     */
    private boolean isList;
    /**
     * 商品按价格排序的 true 为升序
     */
    private boolean isUp;

    private PopupWindow popupWindow;
    private SlideStyleSortDialog marketDialog;
    private ExtremelyPage page;

    @Bind(R.id.ptr_pull_rv_to_refresh)
    PtrClassicFrameLayout refresh;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh2;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.compre_txt)
    TextView tvCompre;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_03)
    TextView tv03;
    @Bind(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @Bind(R.id.ll)
    View ll;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;
    @Bind(R.id.title)
    TextView title;

    //------------------------------------------------------------------------------------------------------------


    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected void init() {
        super.init();
        // Stays 0 when there are no goodsParams or the module type is not an integer; for example
        // "3" gives 3, while null or "abc" throws, is caught and leaves 0.
        int tp = 0;
        try {
            if (this.getParams_2() != null) {
                tp = Integer.parseInt(this.getParams_2().getModuleType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordPageInfo(tp, "首页更多商品模块页");
    }

    @NonNull
    @Override
    protected GoodsPresenter initPresenter() {
        return new GoodsPresenterImpl(this, this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_goods;
    }

    @Override
    public void initView() {
        btnUp.hide();
        // The third argument is true only when goodsParams exist and their module type is exactly
        // the string "3".
        marketDialog = new SlideStyleSortDialog(this, R.style.MyDialog, this.getParams_2() != null && "3".equals(this.getParams_2().getModuleType()));
        setTitle("");
        title.setText(super.getIntent().hasExtra("title") ? super.getIntent().getStringExtra("title") : "");
        title.setTextSize(16);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));//颜色
        listView.setDividerHeight(PixelUtil.dip2px(this, 9));//分割线高度
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One 9 dp size in pixels is used for both the list divider above and the grid spacing, so
        // the two modes have the same gap.
        int size = PixelUtil.dip2px(this, 9);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, size, size, 2));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.diver_color));
        // Both containers use the same key, so they share one last-update time for their headers.
        refresh.setLastUpdateTimeKey("goods_time");
        refresh2.setLastUpdateTimeKey("goods_time");
        refresh.setLastUpdateTimeRelateObject(this);
        refresh2.setLastUpdateTimeRelateObject(this);
        // Must run here because onClick and showParamSelected1 use popupWindow and would throw if
        // it were still null.
        showPopupWindow();
        page = new ExtremelyPage(this);
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据!");
        // Attaches the empty-data page over content_view; emptyDataListListener shows and hides it
        // later.
        page.bindParentViewById(R.id.content_view);
    }

    @Override
    public void initListener() {
        tvShaixuan.setOnClickListener(this);
        btnUp.setOnClickListener(this);
        tvPrice.setOnClickListener(this);
        tvCompre.setOnClickListener(this);
        refresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frameLayout) {
                // Both containers start the same presenter refresh, so whichever mode is visible
                // reloads the same data.
                presenter.refreshData();
            }
        });
        refresh2.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });

        tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches mode only by swapping the tv03 icon and which container is visible; it
                // does not reload data itself.
                isList = !isList;
                Drawable drawable = getResources().getDrawable(isList ? R.drawable.lv : R.drawable.rv);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv03.setCompoundDrawablesRelative(drawable, null, null, null);
                refresh.setVisibility(isList ? View.GONE : View.VISIBLE);
                refresh2.setVisibility(isList ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        // Both headers are completed because either container may have started the refresh that is
        // ending.
        refresh.refreshComplete();
        refresh2.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public GoodsParams getParams_2() {
        // Reads the serialized extra on every call and returns null when the intent has no
        // "goodsParams", which init and initView both check.
        return super.getIntent().hasExtra("goodsParams") ? (GoodsParams) super.getIntent().getSerializableExtra("goodsParams") : null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public OnNotifyPageListener onNotifyPageListener() {
        // Returns a new listener on each call, and every instance works on the same page and btnUp
        // fields.
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean isEmpty) {
                if (isEmpty) {
                    // The isShown check avoids calling show again while the page is already
                    // showing.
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
            public void showUpToTopFunction(boolean isUp) {
                if (isUp) {
                    btnUp.show();
                } else {
                    btnUp.hide();
                }
            }
        };
    }

    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    public boolean switchList() {
        return isList;
    }

    @Override
    public void showParamSelected1(String text) {
        // Closes the popup first if open; its dismiss listener then sets the tvCompre arrow back
        // to down.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        initParamSelect();
        // Clears the price direction so the next price tap posts ascending again.
        isUp = false;
        tvCompre.setText(text);
    }

    @Override
    public void showParamSelected2(boolean isUp) {
        initParamSelect();
        // Undoes the theme color that initParamSelect just gave tvCompre, so only the price header
        // looks selected.
        tvCompre.setTextColor(getResources().getColor(R.color.my_black_color));
        Drawable drawable = getResources().getDrawable(isUp ? R.drawable.ic_up : R.drawable.ic_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The right-hand arrow follows the direction the presenter reports, not the local isUp
        // field.
        tvPrice.setCompoundDrawablesRelative(null, null, drawable, null);
        tvPrice.setTextColor(getResources().getColor(R.color.theme_color));
    }

    @Override
    public void initParamSelect() {
        // Neutral state: price gets the plain arrow and black text, its tag is cleared, and
        // tvCompre gets its default label and the theme color.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_up_2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPrice.setCompoundDrawablesRelative(null, null, drawable, null);
        tvPrice.setTextColor(getResources().getColor(R.color.my_black_color));
        tvPrice.setTag(null);
        tvCompre.setText("综合");
        tvCompre.setTextColor(getResources().getColor(R.color.theme_color));
    }

    @Override
    public String getSoldOut() {
        return null;
    }

    @Override
    public int getShopId() {
        return 0;
    }

    private void showPopupWindow() {
        View contentView = View.inflate(this, R.layout.layout_custom_recyclerview, null);
        contentView.setBackgroundColor(getResources().getColor(R.color.alpha_black));
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Each row is a SparseArray with a code at key 0 and its display label at key 1, the same
        // shape the price taps post on the bus.
        SparseArray<String> sa = new SparseArray<>();
        sa.put(0, "0");
        sa.put(1, "综合");
        SparseArray<String> sa2 = new SparseArray<>();
        sa2.put(0, "1");
        sa2.put(1, "人气");
        List<SparseArray<String>> list = new ArrayList<>();
        list.add(sa);
        list.add(sa2);
        recyclerView.setAdapter(new BaseRvAdapter<SparseArray<String>>(list) {
            @NonNull
            @Override
            public AdapterItem<SparseArray<String>> onCreateItem(int viewType) {
                return new RankFilterItem();
            }
        });
        // Fills the whole screen and passes true as the focusable flag, so the dimmed backdrop
        // below the list can take taps.
        popupWindow = new CommonPopuWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnim);
        //设置touch是否生效
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置点击事件不被PopupWindow拦截
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            // Returning false never consumes a touch, so the popup keeps handling it as usual.
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //不拦截touch事件
                return false;
            }
        });
        // An empty background drawable is set together with outside-touch so taps outside can
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup, by the backdrop, outside touch or
                // showParamSelected1, puts the arrow back to down.
                setSortStyle(false);
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is inside contentView, so taps that fall outside the rows dismiss the
                // popup.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * true shows the up arrow used while the popup is open; false shows the down arrow used while
     * it is closed.
     */
    private void setSortStyle(boolean order) {
        Drawable drawable = getResources().getDrawable(order ? R.drawable.ic_up_tip : R.drawable.ic_down_tip);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCompre.setCompoundDrawablesRelative(null, null, drawable, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_up:
                // Both views are scrolled because only one is visible and this handler does not
                // check which; the ListView scrolls smoothly and the RecyclerView jumps.
                listView.smoothScrollToPosition(0);
                recyclerView.scrollToPosition(0);
                btnUp.hide();
                break;
            case R.id.compre_txt:
                setSortStyle(true);
                // Shows the popup anchored below ll, with its arrow already set to up.
                popupWindow.showAsDropDown(ll);
                break;
            case R.id.tv_shaixuan:
                Window window = marketDialog.getWindow();
                // Gravity END with a right-side animation makes the filter dialog slide in from
                // the trailing edge.
                window.setGravity(Gravity.END);
                window.setWindowAnimations(R.style.AnimRight);
                marketDialog.show();
                break;
            case R.id.tv_price:
                // Flips first and then posts the new direction, so this screen and bus subscribers
                // always share the same direction.
                isUp = !isUp;
                if (isUp) {
                    SparseArray<String> sa = new SparseArray<>();
                    sa.put(0, "2");
                    sa.put(1, "价格升序");
                    BusProvider.getInstance().post(sa);
                } else {
                    SparseArray<String> sa = new SparseArray<>();
                    sa.put(0, "3");
                    sa.put(1, "价格降序");
                    BusProvider.getInstance().post(sa);
                }
                break;
        }
    }
}
