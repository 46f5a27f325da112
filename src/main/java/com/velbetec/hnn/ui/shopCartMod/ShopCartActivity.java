/*
 * 购物车页面: the presenter loads cart pages and calls back into this activity, which keeps the list
 * adapter, empty-state page, load-more footer and totals bar in sync. A text action in the menu
 * toggles the static ShopCartItem.isAllEdit flag, which switches the settlement button between
 * checkout and delete. Delete asks for confirmation in a dialog that dims the window. Paging runs
 * through pull-to-refresh for the first page and scroll-to-bottom for later pages. initView must
 * run before initListener and before any presenter callback, because it creates page, item and
 * delDialog.
 */
package com.velbetec.hnn.ui.shopCartMod;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.LvLoadItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.AutoScrollTextView;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.frame.core.widget.uptrefresh.PtrDefaultHandler;
import com.frame.core.widget.uptrefresh.PtrFrameLayout;
import com.frame.core.widget.uptrefresh.PtrHandler;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.account.ShopCartBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.ShopCartPresenter;
import com.velbetec.hnn.presenter.impl.ShopCartPresenterImpl;
import com.velbetec.hnn.presenter.view.ShopCartView;
import com.velbetec.hnn.ui.adapter.item.ShopCartItem;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页面
 */
public class ShopCartActivity extends BasePActivity<ShopCartPresenter> implements View.OnClickListener, ShopCartView {
    @Bind(R.id.delete_btn)
    Button delete_btn;
    @Bind(R.id.settlement_btn)
    Button settlement_btn;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cb_allselect)
    CheckBox cb_allselect;
    @Bind(R.id.total_money)
    TextView total_money;
    @Bind(R.id.ll_total)
    LinearLayout ll_total;
    @Bind(R.id.ptr_pull_lv_to_refresh)
    PtrClassicFrameLayout refresh;
    @Bind(R.id.ll_function)
    RelativeLayout ll_function;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv_tip)
    AutoScrollTextView tvTips;
    /**
     * Stays null until the first setInitialPageData call, so getData and notifyAdapter check for
     * null.
     */
    private BaseLvAdapter<ShopCartBean> adapter;
    /**
     * Empty-cart placeholder bound into R.id.content_view; emptyShopCart and notEmptyShopCart show
     * and hide it.
     */
    private ExtremelyPage page;//空的时候显示
    private TextView textView;
    /**
     * Set by switchType and passed to each ShopCartItem the adapter creates, so only rows built
     * after a change see the new type.
     */
    private String serviceType;
    private Dialog delDialog;//选择删除时的确认框
    /**
     * Load-more footer attached to the list; its loading state decides whether reaching the bottom
     * requests another page.
     */
    private LvLoadItem item;

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void onClick(View v) {
        // Shared handler for the select-all box, the settlement button and the two buttons inside
        // the delete dialog.
        switch (v.getId()) {
            case R.id.cb_allselect:
                if (null != adapter) {
                    // By the time the click arrives the checkbox has already toggled, so
                    // isChecked() is the new state that gets applied to every row.
                    presenter.checkAll(cb_allselect.isChecked());
                    adapter.notifyDataSetChanged();
                }
                break;

            case R.id.settlement_btn:
                // In edit mode the settlement button deletes instead: with nothing selected it
                // only shows a toast, otherwise it dims the window to 0.5 and asks for
                // confirmation.
                if (ShopCartItem.isAllEdit) {
                    if (null != adapter) {
                        if (!presenter.isSelect()) {
                            showMessage("请选择要删除的进货车商品");
                        } else {
                            backgroundAlp(0.5f);
                            delDialog.show();
                        }
                    }

                } else {
                    presenter.settlement();
                }
                break;
            case R.id.ok_btn:
                // The dismiss listener set in delDialog() restores full alpha after both confirm
                // and cancel.
                presenter.deleteCart();
                delDialog.dismiss();
                break;
            case R.id.no_btn:
                presenter.cancelDelete();
                delDialog.dismiss();
                break;
        }
    }

    @Override
    public void setUnReadStatus(boolean isRead) {

    }

    /**
     * 创建删除弹框
     */
    public void delDialog() {
        // Built once in initView; the dismiss listener restores alpha 1 however the dialog closes,
        // including the back key, so the dimming never sticks.
        delDialog = new Dialog(this, R.style.Dialog_Delete);
        delDialog.setContentView(R.layout.delete_dialog);
        Button ok_btn = (Button) delDialog.findViewById(R.id.ok_btn);
        Button no_btn = (Button) delDialog.findViewById(R.id.no_btn);
        delDialog.setOnDismissListener(di -> backgroundAlp(1f));
        no_btn.setOnClickListener(this);
        ok_btn.setOnClickListener(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        AppConfig appConfig = (AppConfig) getApplicationContext();
        // Only opens the login screen; nothing here stops this screen from continuing its setup.
        if (!appConfig.isLogin()) {
            launchActivity(LoginNewActivity.class);
        }
    }

    @Override
    @NonNull
    protected ShopCartPresenterImpl initPresenter() {
        return new ShopCartPresenterImpl(this, this);
    }

    @Override
    public void computTotalFee(String fee) {
        total_money.setText(fee);
    }

    @Override
    public void emptyShopCart() {
        ll_function.setVisibility(View.GONE);
        // The isShown check keeps a repeated empty callback from showing the placeholder again.
        if(!page.isShown()) {
            page.show();
        }
    }

    @Override
    public void notEmptyShopCart() {
        page.hide();
        ll_function.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTotalNum(int total) {
        // The count is formatted with %s; a total of 3 shows "结算(3)".
        settlement_btn.setText(String.format("结算(%s)", total));
    }

    @Override
    public List<ShopCartBean> getData() {
        // Before the first page arrives, the presenter gets a fresh empty list rather than null.
        if (null != adapter) {
            return adapter.getData();
        }
        return new ArrayList<>();
    }

    @Override
    public void notifyAllCheck(boolean isSelect) {
        cb_allselect.setChecked(isSelect);
    }

    @Override
    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void backgroundAlp(Float f) {
        backgroundAlpha(f);
    }

    @Override
    public void showDeleteDialog() {
        // Skips when the dialog is already visible, so a repeated request neither re-shows nor
        // re-dims it.
        if (!delDialog.isShowing()) {
            backgroundAlp(0.5f);
            delDialog.show();
        }
    }

    @Override
    public void goToSettlementPage(String ids, SettlementBean settlement) {
        Bundle bundle = new Bundle();
        // Hands the selected cart ids and the settlement data to the payment screen under the keys
        // "cart_ids" and "settlement".
        bundle.putString("cart_ids", ids);
        bundle.putParcelable("settlement", settlement);
        launchActivity(PaymentActivity.class, bundle);
        overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
    }

    @Override
    public void switchType(String type) {
        serviceType = type;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        // Also ends the pull-to-refresh header, so every finished load stops the refresh
        // animation.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void initView() {
        setTitle("");
        // The flag is static and outlives earlier instances of this screen, so it is reset here to
        // open in normal (non-edit) mode.
        ShopCartItem.isAllEdit = false;
        page = new ExtremelyPage(this);
        item=new LvLoadItem(this);
        item.getItemView().setBackgroundColor(getResources().getColor(R.color.diver_color));
        item.bindListviewFoot(listView);
        // Makes the button a third of the screen width, e.g. 360 px on a 1080 px wide screen.
        settlement_btn.getLayoutParams().width = PixelUtil.getScreenW() / 3;
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));
        listView.setDividerHeight(PixelUtil.dip2px(this, 16));
        title.setText(getResources().getString(R.string.shopcart));
        title.setTextSize(16);
        refresh.setLastUpdateTimeRelateObject(this);
        page.bindParentViewById(R.id.content_view);
        page.setImageViewTips(R.drawable.ic_cart_empty);
        page.setTextViewTips("进货车怎么是空的...");
        page.getMessgeView().setTextSize(15);
        page.getMessgeView().setTextColor(getResources().getColor(R.color.my_black_color));
        page.getButton().setBackground(getResources().getDrawable(R.drawable.bg_button));
        page.getButton().setTextColor(getResources().getColor(R.color.white));
        page.getButton().getLayoutParams().width = PixelUtil.dip2px(this, 265);
        page.getButton().setTextSize(18);
        delDialog();
    }


    @Override
    public void initListener() {
        delete_btn.setOnClickListener(this);
        settlement_btn.setOnClickListener(this);
        cb_allselect.setOnClickListener(this);
        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets the library decide whether the content is at the top and may be pulled
                // down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads from the first page; hideLoading later completes the refresh.
                presenter.refreshData();
            }
        });
        // The empty page's button opens the goods list with an empty search name.
        page.setButtonFunction("立即抢购", v -> {
            Bundle bundle = new Bundle();
            bundle.putString("searchName", "");
            launchActivity(MainStyleListActivity.class, bundle);
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the last position visible; for example,
                // with a count of 21 that means position 20 is on screen.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // The footer's state, set through setIndexLoadMoreState and setLoadMoreState,
                    // gates this, so no request is made while it reports it cannot load.
                    if(item.isCanLoading()) {
                        item.loadingMore();
                        presenter.getNextData();
                    }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setInitialPageData(List<ShopCartBean> data) {
        // Any first-page result, even one that replaces an empty cart, hides the placeholder and
        // re-enables loading more.
        notEmptyShopCart();
        item.setIndexLoadMoreState(true);
        // The adapter is created and attached once; later first-page results only swap its data,
        // which keeps the list's scroll container the same.
        if (adapter==null) {
            adapter = new BaseLvAdapter<ShopCartBean>(data) {
                @Override
                @NonNull
                public AdapterItem<ShopCartBean> onCreateItem(int Type) {
                    return new ShopCartItem(serviceType);
                }
            };
            listView.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
    }

    @Override
    public void setNoInitialPageData() {
        // An empty first page shows the placeholder, turns off loading more and clears any rows
        // left from an earlier load.
        emptyShopCart();
        item.setIndexLoadMoreState(false);
        if (adapter!=null)
        adapter.itemsClear();
    }

    @Override
    public void setNextPageData(List<ShopCartBean> data) {
        // Appends the next page and keeps the footer ready for another one; setNoNextPageData
        // turns it off instead.
        item.setLoadMoreState(true);
        adapter.addAll(data);
    }

    @Override
    public void setNoNextPageData() {
        item.setLoadMoreState(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_shopcart, menu);
        // Removes the menu item's icon and replaces it with a text view labelled 编辑/完成 that
        // toggles edit mode.
        menu.findItem(R.id.shop_cart).setIcon(null);
        textView = (TextView) LayoutInflater.from(this).inflate(R.layout.textview_layout, null);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setText(R.string.edit);
        textView.setPadding(9, 9, 9, 9);
        textView.setOnClickListener(v -> {
            ShopCartItem.isAllEdit = !ShopCartItem.isAllEdit;
            textView.setText(ShopCartItem.isAllEdit ? "完成" : "编辑");
            // Edit mode hides the totals bar and relabels the button 删除; leaving edit mode asks
            // the presenter to recompute the selected count and amount.
            ll_total.setVisibility(ShopCartItem.isAllEdit ? View.GONE : View.VISIBLE);
            if (ShopCartItem.isAllEdit) {
                settlement_btn.setText("删除");
            } else {
                presenter.selectNum();
                presenter.calcAmount();
            }
            // The presenter's edit mode is only updated once an adapter exists; before the first
            // page, only the static flag and the labels change.
            if (null != adapter) {
                presenter.setEditMode(ShopCartItem.isAllEdit);
                adapter.notifyDataSetChanged();
            }
        });
        menu.findItem(R.id.shop_cart).setActionView(textView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_shopcart;
    }

}
