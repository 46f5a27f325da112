/*
 * Shows a goods list for the category and keyword passed in the intent's goodsParams extra. Around
 * the list sit a sort bar, a sort dropdown, a side filter dialog and a scroll-to-top button. Two
 * pull-to-refresh containers, one around the RecyclerView and one around the ListView, are swapped
 * by the tv03 toggle, and both call presenter.refreshData. The GoodsView methods here expose the
 * parameters, both lists and the isList flag to the presenter, and let it update the sort bar, the
 * empty-state page and the up button. Price sort choices are posted on the shared event bus.
 */
package com.velbetec.hnn.ui.goodsMod;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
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
import com.velbetec.hnn.ui.SearchActivity;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.dialog.SlideStyleSortDialog;
import com.velbetec.hnn.ui.mainMod.RankFilterItem;
import com.velbetec.hnn.ui.notificationCenterMod.MessageActivity;
import com.velbetec.hnn.widget.CommonPopuWindow;
import com.velbetec.hnn.zxing.activity.MipcaActivityCapture;

import java.util.ArrayList;
import java.util.List;

public class MainStyleListActivity extends BasePActivity<GoodsPresenter> implements GoodsView,View.OnClickListener{
    @Bind(R.id.ptr_pull_rv_to_refresh)
    PtrClassicFrameLayout refresh;
    @Bind(R.id.search_btn)
    TextView tvSearch;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh2;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.compre_txt)
    TextView tvCompre;
    @Bind(R.id.ll)
    View ll;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_03)
    TextView tv03;
    @Bind(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;
    @Bind(R.id.iv_sweep)ImageView ivSweep;

    /**
     * Filter dialog shown from the filter label. It is created once in initView with the intent's
     * category id, or an empty string when there is no goodsParams.
     */
    private SlideStyleSortDialog marketDialog;
    /**
     * Empty-state overlay bound to content_view; it is shown or hidden only through
     * emptyDataListListener.
     */
    private ExtremelyPage page;
    /**
     * isList false shows the RecyclerView container and true shows the ListView container;
     * switchList exposes it. isUp is the direction of the next price sort; each price tap flips it
     * and showParamSelected1 clears it.
     */
    private boolean isList,isUp;
    /**
     * Sort dropdown built once by showPopupWindow during initView. showParamSelected1 and the
     * compre click both dereference it, so initView must run before either.
     */
    private PopupWindow popupWindow;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_main_stylelist;
    }

    @Override
    public void initView() {
        setTitle("");
        marketDialog = new SlideStyleSortDialog(this, R.style.MyDialog);
        // getParams_2 reads the intent on each call and returns null when the extra is missing,
        // hence this check and the one for the keyword.
        marketDialog.setCategoryId(getParams_2()!=null?getParams_2().getCategoryId():"");
        tvSearch.setText(getParams_2()!=null?getParams_2().getKeyword():"");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 9 dp converted to pixels for the device density and passed as two of the grid's spacing
        // values.
        int dp = PixelUtil.dip2px(this, 9);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0,0,dp,dp,2));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.diver_color));
        refresh.setLastUpdateTimeKey("goods_time");
        refresh2.setLastUpdateTimeKey("goods_time");
        refresh.setLastUpdateTimeRelateObject(this);
        refresh2.setLastUpdateTimeRelateObject(this);
        showPopupWindow();
        // Hidden at start; showUpToTopFunction shows it when the page listener is told to.
        btnUp.hide();
        page = new ExtremelyPage(this);
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据!");
        page.bindParentViewById(R.id.content_view);
    }

    @Override
    public void initListener() {
        ivSweep.setOnClickListener(this);
        tvPrice.setOnClickListener(this);
        // A pull on either container reloads through the presenter; hideLoading ends the refresh
        // on both.
        refresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });
        refresh2.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });
        // Swaps layouts without loading anything here. Example: isList starts false, so the grid
        // container shows; the first tap sets it true, shows the lv icon, hides refresh and shows
        // refresh2; the next tap reverses all three.
        tv03.setOnClickListener(v -> {
            isList=!isList;
            Drawable drawable= getResources().getDrawable(isList?R.drawable.lv:R.drawable.rv);
            // Compound drawables need their bounds set before use, so each icon gets its minimum
            // width and height.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tv03.setCompoundDrawablesRelative(drawable,null,null,null);
            refresh.setVisibility(isList?View.GONE:View.VISIBLE);
            refresh2.setVisibility(isList?View.VISIBLE:View.GONE);
        });
        tvCompre.setOnClickListener(this);
        tvShaixuan.setOnClickListener(this);
        btnUp.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        // Both are completed because either container may have started the refresh.
        refresh.refreshComplete();
        refresh2.refreshComplete();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(this,msg);
    }

    @Override
    public int getShopId() {
        return 0;
    }

    @Override
    public String getSoldOut() {
        return null;
    }

    @Override
    public GoodsParams getParams_2() {
        // Returns null, not an empty object, when the intent has no goodsParams extra.
        return super.getIntent().hasExtra("goodsParams")?
                (GoodsParams)super.getIntent().getSerializableExtra("goodsParams"):null;
    }

    @Override
    public void showParamSelected1(String keyword) {
        // Applies a dropdown choice. It closes the popup if it is still open and resets the bar.
        // It clears isUp so the next price tap sorts ascending again, then writes keyword over the
        // default label that initParamSelect just set.
        if(popupWindow.isShowing())
            popupWindow.dismiss();
        initParamSelect();
        isUp=false;
        tvCompre.setText(keyword);
    }

    @Override
    public void showParamSelected2(boolean asc) {
        // Resets first, then marks price as the active sort. The compre label goes back to black,
        // and the price label takes the theme colour with an up arrow when asc is true or a down
        // arrow otherwise.
        initParamSelect();
        tvCompre.setTextColor(getResources().getColor(R.color.my_black_color));
        Drawable drawable= getResources().getDrawable(asc?R.drawable.ic_up:R.drawable.ic_down);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvPrice.setCompoundDrawablesRelative(null,null,drawable,null);
        tvPrice.setTextColor(getResources().getColor(R.color.theme_color));
    }

    @Override
    public void initParamSelect() {
        // Returns the bar to its default: a neutral price arrow in black with its tag cleared, and
        // the compre label with its default text in the theme colour. Both showParamSelected
        // methods call this first and then override parts of it.
        Drawable drawable= getResources().getDrawable(R.drawable.ic_up_2);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvPrice.setCompoundDrawablesRelative(null,null,drawable,null);
        tvPrice.setTextColor(getResources().getColor(R.color.my_black_color));
        tvPrice.setTag(null);
        tvCompre.setText("综合");
        tvCompre.setTextColor(getResources().getColor(R.color.theme_color));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public OnNotifyPageListener onNotifyPageListener() {
        // Builds a new listener on each call. It shows the empty page only when it is not already
        // shown, asks the presenter for the next page, and shows or hides the up button.
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean isEmpty) {
                if(isEmpty){
                    if(!page.isShown())
                        page.show();
                }else{
                    page.hide();
                }
            }

            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean isShown) {
                if(isShown){
                    btnUp.show();
                }else{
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
        // true means the ListView container is the visible one.
        return isList;
    }

    private void showPopupWindow(){
        // Builds the sort dropdown: a full-size window over a dimmed background holding a vertical
        // list of two rows drawn by RankFilterItem. Each row is a SparseArray with a sort code at
        // key 0 and its label at key 1, the same shape the price clicks post on the bus.
        View contentView = View.inflate(this, R.layout.layout_custom_recyclerview, null);
        contentView.setBackgroundColor(getResources().getColor(R.color.alpha_black));
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        SparseArray<String> sparseArray1 = new SparseArray<>();
        sparseArray1.put(0, "0");
        sparseArray1.put(1, "综合");
        SparseArray<String> sparseArray2 = new SparseArray<>();
        sparseArray2.put(0, "1");
        sparseArray2.put(1, "人气");
        List<SparseArray<String>> list = new ArrayList();
        list.add(sparseArray1);
        list.add(sparseArray2);
        rv.setAdapter(new BaseRvAdapter<SparseArray<String>>(list) {
            @NonNull
            @Override
            public AdapterItem<SparseArray<String>> onCreateItem(int viewType) {
                return new RankFilterItem();
            }
        });
        popupWindow = new CommonPopuWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnim);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returning false passes every touch on to the window's normal handling.
        popupWindow.setTouchInterceptor((v, event) -> false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // However the dropdown closes, the compre arrow returns to pointing down.
        popupWindow.setOnDismissListener(() -> setSortStyle(false));
        // Taps on the dimmed area around the list close the dropdown.
        contentView.setOnClickListener(v -> popupWindow.dismiss());
    }

    private void setSortStyle(boolean up) {
        // Up arrow while the dropdown is open, down arrow once it is closed.
        Drawable drawable= getResources().getDrawable(up? R.drawable.ic_up_tip: R.drawable.ic_down_tip);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvCompre.setCompoundDrawablesRelative(null,null,drawable,null);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_sweep:
                // Opens the scanner with the type extra set to HomeFragment and the clear-top
                // flag.
                Bundle bundle = new Bundle();
                bundle.putString("type","HomeFragment");
                launchActivity(MipcaActivityCapture.class,bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case R.id.tv_price:
                // Each tap flips isUp and posts the matching code and label on the bus. Example:
                // right after start or after showParamSelected1, isUp is false, so the first tap
                // sets it true and posts code 2 with the ascending label; a second tap posts code
                // 3.
                isUp=!isUp;
                if(isUp){
                    SparseArray<String> params = new SparseArray<>();
                    params.put(0, "2");
                    params.put(1, "价格升序");
                    BusProvider.getInstance().post(params);
                }else{
                    SparseArray<String> params = new SparseArray<>();
                    params.put(0, "3");
                    params.put(1, "价格降序");
                    BusProvider.getInstance().post(params);
                }
                break;
            case R.id.compre_txt:
                // The arrow points up before the dropdown opens, and the dismiss listener turns it
                // down again. The dropdown is anchored below ll.
                setSortStyle(true);
                popupWindow.showAsDropDown(ll);
                break;
            case R.id.tv_shaixuan:
                // The window's gravity and animation are set before each show, so the dialog
                // slides in at the end edge.
                Window window = marketDialog.getWindow();
                window.setGravity(Gravity.END);
                window.setWindowAnimations(R.style.AnimRight);
                marketDialog.show();
                break;
            case R.id.btn_up:
                // Both lists are scrolled because only one of them is visible. The list scrolls
                // smoothly and the grid jumps.
                listView.smoothScrollToPosition(0);
                recyclerView.scrollToPosition(0);
                btnUp.hide();
                break;
            case R.id.search_btn:
                // With an empty search label, opens the search screen seeded from the presenter's
                // current params, then closes. With text present it only closes this screen.
                if(StringUtils.isEmpty(tvSearch.getText().toString())){
                    SearchActivity.searchGoods(this, GoodsParams.toSearchGoodsParams(presenter.getParams()));
                    finish();
                }else{
                    finish();
                }
                break;
        }
    }

    @Override
    protected void init() {
        super.init();
        // Records the page visit under the numeric category id. Example: categoryId "12" gives 12.
        // A missing extra leaves 0, and a null or non-numeric id makes parseInt throw, which is
        // caught, so id stays 0.
        int id=0;
        try{
            if(getParams_2()!=null){
                id = Integer.parseInt(getParams_2().getCategoryId());
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        recordPageInfo(id,"网货街页");
    }

    @NonNull
    @Override
    protected GoodsPresenter initPresenter() {
        return new GoodsPresenterImpl(this,this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The filter action is reused as a message button: its title is cleared and the message
        // icon set.
        getMenuInflater().inflate(R.menu.menu_function, menu);
        menu.findItem(R.id.action_filter).setTitle(null);
        menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_message);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the filter action opens the message screen; every item is still passed to the
        // superclass.
        if(item.getItemId() == R.id.action_filter) {
            launchActivity(MessageActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
