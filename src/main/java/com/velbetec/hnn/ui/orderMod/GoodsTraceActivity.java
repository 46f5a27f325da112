/*
 * Activity that shows the tracking details for one order in a vertical list. It creates a
 * GoodsTracePresenterImpl and exposes to it the order id from the launching intent and the
 * RecyclerView to fill. When setView is called, a LoadDataUi layer is placed over the window
 * content. That layer asks the presenter to fetch with getOrderExpress, reads the outcome through
 * getResult, and toggles between itself and the list. A toolbar item opens ChatActivity.
 */
package com.velbetec.hnn.ui.orderMod;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.easemob.easechat.ui.ChatActivity;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.DividerItemDecoration;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.GoodsTracePresenter;
import com.velbetec.hnn.presenter.impl.GoodsTracePresenterImpl;
import com.velbetec.hnn.presenter.view.GoodsTraceView;
import com.velbetec.hnn.widget.LoadDataUi;

public class GoodsTraceActivity extends BasePActivity<GoodsTracePresenter> implements GoodsTraceView {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ViewGroup mVg;
    private String shippingName;
    private String invoiceNo;
    private String orderSn;
    private String teamName;
    private String orderId;
    private LoadDataUi mUi;

    @Override
    public void initView() {
        // Blanks the default title; the heading text is shown in the bound title view instead.
        setTitle("");
        title.setText("商品追踪");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The divider takes the vertical orientation to match the layout manager and its colour
        // from the diver_color resource.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 10.0F,
                getResources().getColor(R.color.diver_color)));
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);

        // Reuses the action_filter item of the shared menu_function menu and only swaps its icon;
        // findItem returns null if that menu lacks the id, and setIcon would then throw.
        MenuItem item = menu.findItem(R.id.action_filter);
        item.setIcon(R.drawable.ic_real_kefu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the chat screen in a new task with message_to 0 and service_type "59orderkefu".
        // Super's result is still returned, so the base class also sees the event.
        if (item.getItemId() == R.id.action_filter) {
            Bundle bundle = new Bundle();
            bundle.putInt("message_to", 0);
            bundle.putString("service_type", "59orderkefu");
            launchActivity(ChatActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_goods_trace;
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

    @NonNull
    @Override
    protected GoodsTracePresenter initPresenter() {
        return new GoodsTracePresenterImpl(this, this);
    }

    /**
     * Returns "" rather than null when the intent carries no orderId extra, so the presenter
     * always gets a string in that case.
     */
    @Override
    public String getOrderId() {
        if (super.getIntent().hasExtra("orderId")) {
            return super.getIntent().getStringExtra("orderId");
        } else {
            return "";
        }
    }

    @Override
    public RecyclerView getRv() {
        return mRecyclerView;
    }

    /**
     * Both the content root and the LoadDataUi are looked up or built only on the first call, and
     * later calls reuse them.
     */
    @Override
    public void setView() {
        if (mVg == null) {
            mVg = (ViewGroup) findViewById(android.R.id.content);
        }
        if (mUi == null) {
            // Hides the list while the status layer is showing and hides the layer once data
            // loads. Loading and reading the result are both delegated to the presenter.
            mUi = new LoadDataUi(this) {
                @Override
                protected void getSuccessView() {
                    mUi.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);

                }

                @Override
                protected void setSuccessViewGone() {
                    mRecyclerView.setVisibility(View.GONE);
                    mUi.setVisibility(View.VISIBLE);
                }

                @Override
                protected void getData() {
                    presenter.getOrderExpress();
                }

                @Override
                protected Result getDataResult() {
                    return presenter.getResult();
                }
            };
        }
        mUi.refreshUi();
        // Removing before adding stops the same view from being added a second time, which throws
        // when a view already has a parent; removeView does nothing if it is not yet a child.
        // Re-adding also makes it the last child, drawn above the rest.
        mVg.removeView(mUi);
        mVg.addView(mUi);
    }
}
