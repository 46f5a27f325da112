/*
 * Lists goods for the keyword and GoodsParams passed in the "goodsParams" intent extra, with
 * loading and paging driven by YouxuanGoodsPresenterImpl. The top bar holds a search text that
 * closes the page when tapped, and a "综合" popup listing two sort entries drawn by RankFilterItem.
 * It also has a price toggle that posts a code and label pair on BusProvider and gives the same
 * code to the side dialog, plus a filter button that slides that dialog in from the end edge. The
 * presenter restyles these controls through showParamSelected1 and showParamSelected2, and uses
 * getListener for paging, the empty page and the top button.
 */
package com.velbetec.hnn.ui.youxuanMod;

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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.velbetec.hnn.presenter.YouxuanGoodsPresenter;
import com.velbetec.hnn.presenter.impl.YouxuanGoodsPresenterImpl;
import com.velbetec.hnn.presenter.view.YouxuanGoodsView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.dialog.SlideStyleSortDialog;
import com.velbetec.hnn.ui.mainMod.RankFilterItem;
import com.velbetec.hnn.widget.CommonPopuWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 优选商品活动页面
 */

public class YouxuanGoodsActivity extends BasePActivity<YouxuanGoodsPresenter> implements YouxuanGoodsView {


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
    @Bind(R.id.rv_shaixuan)
    RelativeLayout mRvshaixuan;         // 右侧筛选按钮

    /**
     * Flipped before each use, so the first price tap picks ascending.
     */
    private boolean isUp;               // 价格是否为升序 (默认为 false 不修改)
    private PopupWindow popupWindow;    // 综合 筛选
    private ExtremelyPage page;
    private SlideStyleSortDialog youxuanDialog; //右侧打开筛选区

    @Override
    public String getCategoryId() {
        return null;
    }

    @Override
    protected int getToolbarColor() {
        return Color.WHITE;
    }


    @Override
    protected int setBackIcon() {
        return R.drawable.back_gray;
    }

    @Override
    @NonNull
    protected YouxuanGoodsPresenter initPresenter() {
        return new YouxuanGoodsPresenterImpl(this, this);
    }


    @Override
    public void initView() {
        setTitle(""); //赋空值,隐藏标题

        // Made once and shared by the filter button, the price toggle and getYouxuanDialog.
        youxuanDialog = new SlideStyleSortDialog(this, R.style.MyDialog, false, true);
        youxuanDialog.setSortType("");

        // Starts empty when the intent has no "goodsParams" extra.
        searchEdit.setText(getParams_2() != null ? getParams_2().getKeyword() : "");

        ptrPullRvToRefresh.setLastUpdateTimeRelateObject(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 9dp is converted to pixels so the item spacing scales with screen density.
        int diver = PixelUtil.dip2px(this, 9);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, diver, diver, 2));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.diver_color));
        // Empty-state page placed in content_view and toggled by emptyDataListListener.
        page = new ExtremelyPage(this);
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据!");
        page.bindParentViewById(R.id.content_view);
        btnUp.hide();
        //初始化 综合PopupWindow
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
                // Pull-to-refresh ends in hideLoading, whose refreshComplete call collapses the
                // header.
                presenter.refreshData();  //刷新
            }
        });

        // 综合 筛选
        compreTxt.setOnClickListener((View v) -> {
            // The arrow switches to the up style while the popup is open; the popup's dismiss
            // listener switches it back.
            setSortStyle(true);
            popupWindow.showAsDropDown(ll);
        });

        // 价格 筛选
        tvPrice.setOnClickListener((View v) -> {
            // Starting from false, the first tap posts "2" labelled price ascending and the next
            // posts "3". Key 0 holds the code and key 1 the label, the same shape as the popup
            // entries. The dialog gets the same code so both stay in step.
            isUp = !isUp;
            if (isUp) {
                SparseArray<String> sparseArray = new SparseArray<>();
                sparseArray.put(0, "2");
                sparseArray.put(1, "价格升序");
                BusProvider.getInstance().post(sparseArray);
                youxuanDialog.setSortType("2");
            } else {
                SparseArray<String> sparseArray = new SparseArray<>();
                sparseArray.put(0, "3");
                sparseArray.put(1, "价格降序");
                BusProvider.getInstance().post(sparseArray);
                youxuanDialog.setSortType("3");
            }
        });

        // 上拉到顶部
        btnUp.setOnClickListener((View v) -> {
            recyclerView.scrollToPosition(0);
            btnUp.hide();
        });

        searchEdit.setOnClickListener((View v) -> {
            // Tapping the search text closes this page instead of editing it here.
            finish();
        });

        // 筛选按钮监听
        mRvshaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gravity END and AnimRight are set on each tap before show, so the dialog opens
                // against the trailing edge.
                Window window = youxuanDialog.getWindow();
                window.setGravity(Gravity.END);
                window.setWindowAnimations(R.style.AnimRight);
                youxuanDialog.show();
            }
        });
    }


    @Override
    public void initParamSelect() {
        // Resets to the default look: a neutral price arrow with black text, and "综合" in blue.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_up_2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPrice.setCompoundDrawablesRelative(null, null, drawable, null);
        tvPrice.setTextColor(getResources().getColor(R.color.my_black_color));
        tvPrice.setTag(null);

        compreTxt.setText("综合");
        compreTxt.setTextColor(getResources().getColor(R.color.blue_color));
    }

    @Override
    public String getKeyword() {
        // Trimmed, so a whitespace-only search counts as empty.
        return searchEdit.getText().toString().trim();
    }

    @Override
    public void showParamSelected1(String str) {
        // Dismissing here also runs the popup's dismiss listener, which restores the down arrow.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        initParamSelect();
        // Resetting isUp means the next price tap starts again at ascending.
        isUp = false;
        compreTxt.setText(str);
    }

    @Override
    public void showParamSelected2(boolean isUp) {
        // The isUp parameter shadows the field and only picks the blue up or down arrow; the field
        // itself is not changed here.
        initParamSelect();
        compreTxt.setTextColor(getResources().getColor(R.color.my_black_color));
        Drawable drawable = isUp ? getResources().getDrawable(R.drawable.ic_up_blue) : getResources().getDrawable(R.drawable.ic_down_blue);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPrice.setCompoundDrawablesRelative(null, null, drawable, null);
        tvPrice.setTextColor(getResources().getColor(R.color.blue_color));
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        ptrPullRvToRefresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public GoodsParams getParams_2() {
        // Read from the intent on each call, and null when there is no "goodsParams" extra.
        return super.getIntent().hasExtra("goodsParams") ? (GoodsParams) super.getIntent().getSerializableExtra("goodsParams") : null;
    }

    @Override
    public SlideStyleSortDialog getYouxuanDialog() {
        return youxuanDialog;
    }


    @Override
    public OnNotifyPageListener getListener() {
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean isEmpty) {
                if (isEmpty) {
                    // Shows the empty page only when it is not already visible.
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
            public void showUpToTopFunction(boolean show) {
                if (show) {
                    btnUp.show();
                } else {
                    btnUp.hide();
                }
            }


        };
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_youxuan_goods;
    }

    private void showPopupWindow() {
        // The popup content is a vertical list over a full-size backdrop.
        View v = View.inflate(this, R.layout.layout_custom_recyclerview, null);
        v.setBackgroundColor(getResources().getColor(R.color.alpha_black));
        RecyclerView rv = (RecyclerView) v.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Each entry keeps its code at key 0 and its label at key 1: "0" for 综合 and "1" for 人气.
        SparseArray<String> sparseArray1 = new SparseArray<>();
        sparseArray1.put(0, "0");
        sparseArray1.put(1, "综合");

        SparseArray<String> sparseArray2 = new SparseArray<>();
        sparseArray2.put(0, "1");
        sparseArray2.put(1, "人气");

        List<SparseArray<String>> list = new ArrayList<>();
        list.add(sparseArray1);
        list.add(sparseArray2);

        // There is a single item type, so every row is a RankFilterItem.
        BaseRvAdapter<SparseArray<String>> adapter = new BaseRvAdapter<SparseArray<String>>(list) {
            @Override
            @NonNull
            public AdapterItem<SparseArray<String>> onCreateItem(int type) {
                return new RankFilterItem();
            }
        };
        rv.setAdapter(adapter);
        popupWindow = new CommonPopuWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setAnimationStyle(R.style.PopupAnim);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false leaves every touch unconsumed, so the popup handles it as normal.
        popupWindow.setTouchInterceptor((View.OnTouchListener) (v1, event) -> false);
        // A background drawable is needed for setOutsideTouchable to dismiss the popup on outside
        // taps on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(() -> {
            setSortStyle(false);
        });
        // Tapping the backdrop outside the list closes the popup.
        v.setOnClickListener((View view) -> {
            popupWindow.dismiss();
        });
    }

    private void setSortStyle(boolean flag) {
        Drawable drawable = flag ? getResources().getDrawable(R.drawable.ic_up_tip) :
                getResources().getDrawable(R.drawable.ic_down_tip);
        // setCompoundDrawablesRelative uses the drawable's current bounds, so without setBounds
        // the arrow would draw with zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        compreTxt.setCompoundDrawablesRelative(null, null, drawable, null);
    }
}
