/*
 * Lists the user's coupons in a RecyclerView with pull-to-refresh, an empty-state overlay and an
 * explanation dialog. Loading is done by CouponPresenterImpl: a swipe calls refreshData, paging
 * calls getNextData, and the presenter reports back through the CouponView methods here. initView
 * builds the ExtremelyPage overlay that emptyDataListListener shows or hides, and initPop creates
 * the SuFaDialog that showpop later opens.
 */
package com.velbetec.hnn.ui.discountsMod;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.adapter.RvDataManager;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.velbetec.data.model.goods.ExplainBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.CouponPresenter;
import com.velbetec.hnn.presenter.impl.CouponPresenterImpl;
import com.velbetec.hnn.presenter.view.CouponView;
import com.velbetec.hnn.ui.dialog.SuFaDialog;

public class CouponActivity extends BasePActivity<CouponPresenter> implements CouponView {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.div)
    View div;
    @Bind(R.id.rl_root)
    RelativeLayout rlRoot;
    @Bind(R.id.rf)
    SwipeRefreshLayout rf;

    /**
     * Stays null until initPop runs; created at most once.
     */
    SuFaDialog dialog;

    BaseRvAdapter<String> rvAdapter;
    private RvDataManager<String> manager;

    ExtremelyPage page;

    @Override
    public void initView() {

        title.setText(getResources().getString(R.string.discount));
        // The empty-state page is laid over rl_root, with an image, a title and a subtitle shown
        // when the list has no coupons.
        page=new ExtremelyPage(this);
        page.bindParentViewById(R.id.rl_root);
        page.setImageViewTips(R.drawable.img_dis_empty);
        page.setTextViewTips("没有可用优惠券");
        SpannableStringBuilder builder = new SpannableStringBuilder("没有更多可用券，请留言平台活动");
        page.setTextViewSubtitle(builder);
    }

    @Override
    public void initListener() {

        rf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing is set explicitly before the request; hideLoading turns it off when
                // the presenter finishes.
                rf.setRefreshing(true);
                presenter.refreshData();
            }
        });

    }

    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {

        // Stops both indicators, since a load may have been started either with the loading dialog
        // or by a swipe refresh.
        dismissLoadingDialog();
        rf.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {

        ToastUtil.showShort(AppConfig.get_context(), msg);
    }

    @NonNull
    @Override
    protected CouponPresenter initPresenter() {
        return new CouponPresenterImpl(this, this);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_title, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Does nothing until initPop has created the dialog, so a tap before the explanation data
     * arrives is ignored.
     */
    public void showpop(View v) {
        if (dialog != null) {
            dialog.show();

        }

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_discount;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv;
    }

    /**
     * Returns a new listener on each call; paging requests are passed straight to the presenter.
     */
    @Override
    public OnNotifyPageListener getListener() {
        return new OnNotifyPageListener() {
            @Override
            public void requestNextPageData() {

                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean isShow) {

            }

            @Override
            public void emptyDataListListener(boolean isEmptyList) {
                // An empty list shows the overlay only if it is not already showing; a non-empty
                // list always hides it.
                if (isEmptyList) {
                    if (!page.isShown())
                        page.show();
                } else {
                    page.hide();
                }

            }
        };
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void initPop(ExplainBean explng) {
        // Only the first ExplainBean is used; later calls leave the existing dialog and its
        // content unchanged.
        if (dialog == null) {
            dialog = new SuFaDialog(CouponActivity.this, R.style.Dialog_Ex, explng
            );

        }

    }
}
