/*
 * Shows the user's orders as scrollable tabs, one pager page per order status, each page a fresh
 * ListOrderFragment. The presenter from initPresenter drives the screen through the OrderView
 * callbacks. setAllOrderStatus builds the pager on its first call and refreshes it on later calls.
 * The dialog methods dim the window to half alpha and restore it on dismiss, and the navigation
 * methods open payment, refund, success and cart screens. lastPosition is written by both the tab
 * and page listeners and handed to every new page. A RESULT_OK return for request code 0 rebuilds
 * all pages.
 */
package com.velbetec.hnn.ui.orderMod;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.order.OrderStatus;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.OrderPresenter;
import com.velbetec.hnn.presenter.impl.OrderPresenterImpl;
import com.velbetec.hnn.presenter.view.OrderView;
import com.velbetec.hnn.ui.WebActivity;
import com.velbetec.hnn.ui.dialog.OrderCancelDialog;
import com.velbetec.hnn.ui.dialog.OrderCancelSuccessDialog;
import com.velbetec.hnn.ui.dialog.OrderCommentTeamDialog;
import com.velbetec.hnn.ui.dialog.PayPasswordDialog;
import com.velbetec.hnn.ui.dialog.SetPasswordDialog;
import com.velbetec.hnn.ui.drawbackMod.MainDrawbackActivity;
import com.velbetec.hnn.ui.shopCartMod.PaySuccessActivity;
import com.velbetec.hnn.ui.shopCartMod.ShopCartActivity;

import java.util.List;

/**
 * @className：OrderActivity.java
 * @summary：我的订单 Activity
 */

public class OrderActivity extends BasePActivity<OrderPresenter> implements OrderView {

    public static final String ORDER_STATUS = "orderstatus";
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.title)
    TextView title;
    private OrderPageAdapter adapter;
    private int lastPosition;

    /**
     * 获取订单状态类型
     *
     * @return
     */
    @Override
    public int getOrderStatus() {
        // getIntExtra falls back to 0 when the extra is absent, so a launch without ORDER_STATUS
        // looks for the tab whose status is 0.
        return super.getIntent().getIntExtra(ORDER_STATUS, 0);
    }

    /**
     * The first call creates the adapter and links the tabs to the pager. Later calls only swap
     * the list. Because getItemPosition returns POSITION_NONE, that swap recreates every page.
     * orderStatus -1 means keep the current tab.
     */
    @Override
    public void setAllOrderStatus(int orderStatus, List<OrderStatus> list) {

        if (adapter == null) {
            adapter = new OrderPageAdapter(getSupportFragmentManager(), list);
            viewPager.setAdapter(adapter);// 为ViewPager设置适配器
            tab.setupWithViewPager(viewPager);// 将TabLayout和ViewPager进行关联
            initPageViewListener();
        } else {
            adapter.setList(list);
            // After the swap, moves the pager back to whichever tab is selected, so a refresh does
            // not jump to another page.
            viewPager.setCurrentItem(tab.getSelectedTabPosition());
        }

        // Selects the first tab whose status equals orderStatus. For statuses [0,1,2,3] and
        // orderStatus 2, tab 2 is selected. With no match the selection is left unchanged.
        if (orderStatus != -1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStatus() == orderStatus) {
                    TabLayout.Tab tb = tab.getTabAt(i);
                    if (tb != null)
                        tb.select();
                    break;
                }
            }
        }
    }

    @Override
    public void showSetPayPasswordDialog() {
        new SetPasswordDialog(this, R.style.Dialog_Delete).show();
    }

    /**
     * Opens the payment-password dialog pinned to the bottom with the AnimBottom transition. The
     * third argument is passed to the dialog as the address.
     */
    @Override
    public void showOrderConfirmDialog(String orderId, String paytotal, String s) {
        final PayPasswordDialog dialog = new PayPasswordDialog(this, R.style.Dialog_Delete);
        dialog.setOrderId(orderId);
        dialog.setAmount(paytotal);
        dialog.setAddress(s);
        // Restores full opacity whenever the dialog closes, however it is dismissed, undoing the
        // 0.5 dimming applied before show.
        dialog.setOnDismissListener(dialogInterface -> {
            backgroundAlpha(1f);
        });
        Window dw = dialog.getWindow();
        dw.setGravity(Gravity.BOTTOM);
        dw.setWindowAnimations(R.style.AnimBottom);

        // The window is dimmed only when the dialog is actually about to be shown, so the dismiss
        // listener always has a dimming to undo.
        if (!dialog.isShowing()) {
            backgroundAlpha(0.5f);
            dialog.show();
        }
    }

    @Override
    @NonNull
    protected OrderPresenter initPresenter() {
        return new OrderPresenterImpl(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the one used by goToPaymentPage.
        if (resultCode == RESULT_OK && requestCode == 0) {
            TLog.i("onActivityResult", "onActivityResult");
            // Rebuilding the pages makes each order list load again, keeping the current tab.
            if (adapter != null)
                setAllOrderStatus(-1, adapter.getList());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        // Reuses the shared menu's filter item as a plain text action. Clearing the icon makes the
        // title show instead.
        menu.findItem(R.id.action_filter).setTitle("发货售后说明");
        menu.findItem(R.id.action_filter).setIcon(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens a fixed help page in WebActivity, passed through the "weburl" extra.
        if (item.getItemId() == R.id.action_filter) {
            Intent mIntent = new Intent(OrderActivity.this, WebActivity.class);
            mIntent.putExtra("weburl", "https://shop.example/data/sale_info.html");
            startActivity(mIntent);
        }
        // The base class result is returned for every item, this one included, so other items keep
        // their default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        // Blanks the built-in toolbar title so that only the bound title TextView shows the
        // heading.
        setTitle("");
        title.setText("我的订单");
        title.setTextSize(16);
        // Scrollable mode keeps tabs readable when there are many statuses with "name(count)"
        // titles.
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void initListener() {
        // Swipes only record the position here. The page itself is already shown by the pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        // Tapping a tab records its index and moves the pager to it, keeping lastPosition in step
        // with the visible page.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                lastPosition = tab.getPosition();
                viewPager.setCurrentItem(lastPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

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
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    /**
     * Same pattern as the other dialogs: dim to 0.5 before showing and restore to 1 on dismiss.
     */
    @Override
    public void OrderCancelDialog(String orderId) {
        OrderCancelDialog cancelDialog = new OrderCancelDialog(OrderActivity.this, R.style.Dialog_Delete);
        cancelDialog.setOrderId(orderId);
        cancelDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
        backgroundAlpha(0.5f);
        cancelDialog.show();
    }

    /**
     * 确认收获
     */
    @Override
    public void showConfirmDialog() {
        OrderCommentTeamDialog cancelDialog = new OrderCommentTeamDialog(OrderActivity.this, R.style.Dialog_Delete);
        cancelDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
        backgroundAlpha(0.5f);
        cancelDialog.show();
    }

    /**
     * 订单取消成功
     */
    @Override
    public void showCancelSuccessDialog() {
        OrderCancelSuccessDialog successDialog = new OrderCancelSuccessDialog(OrderActivity.this, R.style.Dialog_Delete);
        successDialog.setOnDismissListener(dialog -> backgroundAlpha(1f));
        backgroundAlpha(0.5f);
        successDialog.show();
    }

    @Override
    public void goTofinishSuccess(String s, AddressBean address) {
        // Resets the window alpha before leaving, in case a dimming dialog left it at 0.5.
        backgroundAlpha(1f);

        // PaySuccessActivity receives the amount, the address and the tag "order_finish".
        Bundle bundle = new Bundle();
        bundle.putString("amount", s);
        bundle.putParcelable("address", address);
        bundle.putString("tag", "order_finish");
        launchActivity(PaySuccessActivity.class, bundle);
    }

    @Override
    public void goToPaymentPage(String orderId, AddressBean address) {
        Intent it = new Intent(OrderActivity.this, OrderPaymentActivity.class);
        it.putExtra("OrderData", orderId);
        it.putExtra("address", address);
        it.putExtra("tag", "orderPay");
        // Started for a result with request code 0, so a successful payment triggers the page
        // rebuild in onActivityResult.
        startActivityForResult(it, 0);
    }

    @Override
    public void gotoDrawbackFragment(RefundOrderBean orderId) {
        // pageType 0 and pageType 1 open the same refund screen in two modes. Both use the
        // "refundData" key.
        final Bundle args = new Bundle();
        args.putInt("pageType", 0);
        args.putParcelable("refundData", orderId);
        launchActivity(MainDrawbackActivity.class, args);
    }

    @Override
    public void gotoSelectDrawbackFragment(RefundOrderBean refundOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 1);
        bundle.putParcelable("refundData", refundOrderBean);
        launchActivity(MainDrawbackActivity.class, bundle);
    }

    /**
     * 再逛逛
     */
    @Override
    public void goToShopCart() {
        launchActivity(ShopCartActivity.class);
        // Finishes this screen so that back from the cart does not return to the order list.
        finish();
    }

    @Override
    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * Supplies one ListOrderFragment per status. Fragment state is dropped for pages that move out
     * of the adapter.
     */
    private class OrderPageAdapter extends FragmentStatePagerAdapter {
        private List<OrderStatus> list;

        private OrderPageAdapter(FragmentManager fm, List<OrderStatus> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(final int position) {
            // Each page is told its own index and the currently selected index, which is read at
            // creation time.
            return ListOrderFragment.newInstance(list.get(position).getStatus(), position, lastPosition);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all
            // fragments, so their order lists reload.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab title is the status name with its count in brackets, for example name "Pending"
            // and count 3 gives "Pending(3)".
            return String.format("%s(%s)", list.get(position).getName(), list.get(position).getOrderCount());
        }

        @Override
        public int getCount() {
            // A null list yields no pages instead of failing.
            return list == null ? 0 : this.list.size();
        }

        public void setList(List<OrderStatus> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public List<OrderStatus> getList() {
            return list;
        }
    }
}
