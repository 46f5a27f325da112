/*
 * Shows a paged cart list and acts as the view half of a presenter pair: the fragment turns
 * clicks, pull-to-refresh and scrolling to the bottom into presenter calls, and the presenter
 * pushes results back through the ShopCartView callbacks. Those callbacks set the total, the item
 * count, the select-all box and the list data, and switch between the list and an empty page. The
 * static flag ShopCartItem.isAllEdit is shared with the list items and switches the whole screen
 * between buying mode and deleting mode. initView creates page, item and delDialog, and many later
 * callbacks use them without a null check, so initView has to run before those callbacks.
 */
package com.velbetec.hnn.ui.mainMod;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.ShopCartPresenter;
import com.velbetec.hnn.presenter.impl.MainPresenter;
import com.velbetec.hnn.presenter.impl.ShopCartPresenterImpl;
import com.velbetec.hnn.presenter.view.ShopCartView;
import com.velbetec.hnn.ui.adapter.item.ShopCartItem;
import com.velbetec.hnn.ui.goodsMod.MainStyleListActivity;
import com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageActivity;
import com.velbetec.hnn.ui.shopCartMod.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ： 购物车界面
 */
public class ShopCartFragment extends BasePFragment<ShopCartPresenter> implements View.OnClickListener, ShopCartView {

    /**
     * These fields are filled by the generated ViewBinder and are null before binding and after
     * unbinding.
     */
    @Bind(R.id.delete_btn)
    Button delete_btn;
    @Bind(R.id.settlement_btn)
    Button settlement_btn;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.btn_function)
    Button btn_function;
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
    @Bind(R.id.content_view)
    FrameLayout frameLayout;
    @Bind(R.id.ll)
    LinearLayout ll;
    /**
     * 自动滚动提示的文本控件
     */
    @Bind(R.id.tv_tip)
    AutoScrollTextView tvTips;
    /**
     * 填充状态栏
     */
    @Bind(R.id.fake_status_bar)
    View mStatusBar;
    /**
     * 消息按钮
     */
    @Bind(R.id.ib_message)
    ImageButton mIbMsg;
    /**
     * 消息状态，{@link #mIbMsg}的红点
     */
    @Bind(R.id.iv_dot)
    ImageView ivDot;
    @Bind(R.id.identity_switch_ll)
    LinearLayout identitySwitchLL;
    @Bind(R.id.daifa_tv)
    TextView daifaTv;
    @Bind(R.id.daina_tv)
    TextView dainaTv;
    @Bind(R.id.daifa_button_view)
    View daifaButtonView;
    @Bind(R.id.daina_button_view)
    View dainaButtonView;
    /**
     * Shown in place of the list when the cart is empty; created in initView and bound into
     * frameLayout.
     */
    private ExtremelyPage page;//无数据或无网络显示

    /**
     * List footer that tracks whether more pages can be loaded; the set...LoadMoreState calls
     * below update it as page results arrive.
     */
    private LvLoadItem item;
    /**
     * Built once by delDialog(); showDeleteDialog and onClick call it without a null check.
     */
    private Dialog delDialog;

    /**
     * Stored by switchType and read only when the adapter creates a new ShopCartItem, so items
     * already created keep the value they were given.
     */
    private String serviceType;

    /**
     * Stays null until the first non-empty page arrives in setInitialPageData; getData,
     * notifyAdapter and the click handlers check for this.
     */
    private BaseLvAdapter<ShopCartBean> adapter;

    public static ShopCartFragment newInstance() {
        return new ShopCartFragment();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        //没有登录跳转到登陆画面
        if (!((AppConfig) getActivity().getApplicationContext()).isLogin()) {
            launchActivity(LoginNewActivity.class);
        }
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_shop_cart;
    }

    @NonNull
    @Override
    protected ShopCartPresenterImpl initPresenter() {
        return new ShopCartPresenterImpl(this, this);
    }

    @Override
    public void computTotalFee(String totalFee) {
        total_money.setText(totalFee);
    }

    @Override
    public void emptyShopCart() {
        ll_function.setVisibility(View.GONE);
        // Calls show() only when the page is not already visible, so repeated empty results don't
        // show it again.
        if (!page.isShown())
            page.show();
    }

    @Override
    public void notEmptyShopCart() {
        page.hide();
        ll_function.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTotalNum(int totalNum) {
        // The count goes into the button label, e.g. totalNum 3 gives "结算(3)".
        settlement_btn.setText(String.format("结算(%s)", totalNum));

    }

    @Override
    public List<ShopCartBean> getData() {
        // With no adapter the presenter gets a new empty list, so it can loop over the result
        // without a null check; anything added to that list is lost.
        return null != adapter ? adapter.getData() : new ArrayList<>();
    }

    @Override
    public void notifyAllCheck(boolean isAllCheck) {
        cb_allselect.setChecked(isAllCheck);

    }

    @Override
    public void notifyAdapter() {
        if (null != adapter)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void backgroundAlp(Float alpha) {
        get().backgroundAlpha(alpha);
    }

    @Override
    public void showDeleteDialog() {
        // The check stops a second show() while the dialog is open. The 0.5 dimming is undone by
        // the dismiss listener set in delDialog().
        if (!delDialog.isShowing()) {
            backgroundAlp(0.5f);
            delDialog.show();
        }
    }

    @Override
    public void goToSettlementPage(String cart_ids, SettlementBean settlementBean) {
        Bundle bundle = new Bundle();
        bundle.putString("cart_ids", cart_ids);
        bundle.putParcelable("settlement", settlementBean);
        launchActivity(PaymentActivity.class, bundle);
        // Must come after launchActivity, because overridePendingTransition applies to the
        // activity change that was just started.
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.keep_visitity);
    }

    @Override
    public void setUnReadStatus(boolean unRead) {
        ivDot.setVisibility(unRead ? View.VISIBLE : View.GONE);
    }

    @Override
    public void switchType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public void onClick(View view) {
        // One handler serves the header, the bottom bar, the tabs and the two buttons of the
        // delete dialog, because delDialog() also registers this fragment as their listener.
        switch (view.getId()) {
            case R.id.btn_function:
                // The flag is static, so flipping it switches every ShopCartItem at once, and the
                // value survives into later fragment instances. Entering edit mode hides the total
                // and relabels the settlement button; leaving it asks the presenter to recount the
                // selection and recalculate the amount.
                ShopCartItem.isAllEdit = !ShopCartItem.isAllEdit;
                btn_function.setText(ShopCartItem.isAllEdit ? "完成" : "编辑");
                ll_total.setVisibility(ShopCartItem.isAllEdit ? View.GONE : View.VISIBLE);
                if (ShopCartItem.isAllEdit) {
                    settlement_btn.setText("删除");
                } else {
                    presenter.selectNum();
                    presenter.calcAmount();
                }
                // Edit mode is passed to the presenter only when a list exists; the button text
                // and total area have already changed either way.
                if (null != adapter) {
                    presenter.setEditMode(ShopCartItem.isAllEdit);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ib_message://跳转到消息界面
                launchActivity(MessageActivity.class);
                break;
            case R.id.settlement_btn://结算
                // In edit mode the settlement button deletes instead of paying; it opens the
                // dialog only if the presenter reports a selection, and here it skips the
                // isShowing check that showDeleteDialog does.
                if (ShopCartItem.isAllEdit) {//编辑状态下则为删除
                    if (null != adapter) {
                        if (presenter.isSelect()) {
                            backgroundAlp(0.5f);
                            delDialog.show();
                        } else {
                            showMessage("请选择要删除的进货车商品");
                        }
                    }
                } else {
                    presenter.settlement();
                }
                break;
            case R.id.cb_allselect:
                if (null != adapter) {
                    // By the time onClick runs, the box has already toggled, so isChecked() is the
                    // new state that gets applied to every item.
                    presenter.checkAll(cb_allselect.isChecked());
                    adapter.notifyDataSetChanged();
                }
                break;
            // Both dialog buttons dismiss the dialog after telling the presenter, and the dismiss
            // listener then restores full background alpha.
            case R.id.no_btn:
                presenter.cancelDelete();
                delDialog.dismiss();
                break;
            case R.id.ok_btn:
                presenter.deleteCart();
                delDialog.dismiss();
                break;
            // The selected tab gets the theme colour and its underline view; the other tab gets
            // black text and no underline, and the presenter is told the chosen type string.
            case R.id.daifa_tv:
                daifaTv.setTextColor(getResources().getColor(R.color.theme_color));
                daifaButtonView.setVisibility(View.VISIBLE);
                dainaTv.setTextColor(getResources().getColor(R.color.text_black));
                dainaButtonView.setVisibility(View.GONE);
                presenter.switchType("daifa");
                break;
            case R.id.daina_tv:
                dainaTv.setTextColor(getResources().getColor(R.color.theme_color));
                dainaButtonView.setVisibility(View.VISIBLE);
                daifaTv.setTextColor(getResources().getColor(R.color.text_black));
                daifaButtonView.setVisibility(View.GONE);
                presenter.switchType("daina");
                break;
            default:
                break;
        }
    }

    /**
     * Builds the delete confirmation dialog, which is shown later and reused for every delete.
     */
    public void delDialog() {
        delDialog = new Dialog(getActivity(), R.style.Dialog_Delete);
        delDialog.setContentView(R.layout.delete_dialog);
        // Runs on any dismiss, including the back key, so the dimmed background is always
        // restored.
        delDialog.setOnDismissListener(dialog -> {
            backgroundAlp(1f);
        });
        Button btn_ok = (Button) delDialog.findViewById(R.id.ok_btn);
        Button btn_no = (Button) delDialog.findViewById(R.id.no_btn);
        btn_no.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Completing the pull-to-refresh here means the refresh header closes whenever loading
        // ends, whether the load started from a pull or not.
        refresh.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void initView() {
        // Makes the placeholder view exactly as tall as the system status bar.
        mStatusBar.getLayoutParams().height = PixelUtil.getStatusHeight(getActivity());
        page = new ExtremelyPage(getContext());
        item = new LvLoadItem(getContext());
        item.getItemView().setBackgroundColor(getResources().getColor(R.color.diver_color));
        item.bindListviewFoot(listView);
        // Gives the settlement button one third of the screen width.
        settlement_btn.getLayoutParams().width = PixelUtil.getScreenW() / 3;
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));
        listView.setDividerHeight(PixelUtil.dip2px(getContext(), 16));
        title.setText(getResources().getString(R.string.shopcart));
        title.setTextSize(16);
        // The label follows the static edit flag, so a screen created while edit mode is still on
        // starts with "finish".
        btn_function.setText(
                ShopCartItem.isAllEdit ? getResources().getString(R.string.finish) :
                        getResources().getString(R.string.edit));
        refresh.setLastUpdateTimeRelateObject(this);
        page.bindFragmentView(frameLayout);
        page.setImageViewTips(R.drawable.ic_cart_empty);
        page.setTextViewTips("进货车怎么是空的...");
        page.getMessgeView().setTextSize(15f);
        page.getMessgeView().setTextColor(getResources().getColor(R.color.my_black_color));
        page.getButton().setBackground(getResources().getDrawable(R.drawable.bg_button));
        page.getButton().setTextColor(getResources().getColor(R.color.white));
        page.getButton().getLayoutParams().width = PixelUtil.dip2px(getContext(), 265);
        page.getButton().setTextSize(18f);
        delDialog();
        // The unread dot comes from a static event held by MainPresenter; if no event has been
        // received yet, the dot is hidden.
        setUnReadStatus(MainPresenter.messageEvent != null && MainPresenter.messageEvent.isHasUnreadMessage());
        identitySwitchLL.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
        btn_function.setOnClickListener(this);
        delete_btn.setOnClickListener(this);
        settlement_btn.setOnClickListener(this);
        cb_allselect.setOnClickListener(this);
        mIbMsg.setOnClickListener(this);
        daifaTv.setOnClickListener(this);
        dainaTv.setOnClickListener(this);
        refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View cont, View header) {
                // Allows a pull only when the content cannot scroll further up, i.e. the list is
                // at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, cont, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.refreshData();
            }
        });
        //无数据和无网络状态的回调
        page.setButtonFunction("立即抢购", view -> {
            Bundle bundle = new Bundle();
            bundle.putString("searchName", "");
            launchActivity(MainStyleListActivity.class, bundle);
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling has stopped and the last position is visible, e.g.
                // getCount() 10 and getLastVisiblePosition() 9.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // The footer decides whether another page may be requested, and loadingMore()
                    // updates it before the presenter fetches the next page.
                    if (item.isCanLoading()) {
                        item.loadingMore();
                        //到底加载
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
    public void setInitialPageData(List<ShopCartBean> list) {
        // The first page shows the list and re-enables load-more. The adapter is created only
        // once; later first pages just replace its data.
        notEmptyShopCart();
        item.setIndexLoadMoreState(true);
        if (null == adapter) {
            adapter = new BaseLvAdapter<ShopCartBean>(list) {

                @NonNull
                @Override
                public AdapterItem<ShopCartBean> onCreateItem(int Type) {
                    // Each new item is given the current serviceType.
                    return new ShopCartItem(serviceType);
                }
            };
            listView.setAdapter(adapter);
            // Scrolls to the top only when the adapter is first attached.
            listView.setSelection(0);
        } else {
            adapter.setData(list);
        }
    }

    @Override
    public void setNoInitialPageData() {
        emptyShopCart();
        // Turns off load-more and clears any old rows, so an emptied cart shows no leftover items
        // behind the empty page.
        item.setIndexLoadMoreState(false);
        if (null != adapter)
            adapter.itemsClear();
    }

    @Override
    public void setNextPageData(List<ShopCartBean> list) {
        // Assumes a first page has already created the adapter; adapter is not checked for null
        // here.
        item.setLoadMoreState(true);
        adapter.addAll(list);
    }

    @Override
    public void setNoNextPageData() {
        // Marks the footer as having no further pages, so the scroll listener stops requesting
        // more.
        item.setLoadMoreState(false);
    }

    /**
     * Public entry point so other screens can reload the cart through the presenter.
     */
    public void refreshShopCart(){
        presenter.refreshData();
    }

}
