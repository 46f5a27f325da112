/*
 * Shows one category's goods in a RecyclerView, inside a pull-to-refresh layout, with a floating
 * back-to-top button and an empty-state page. The category id is stored in the arguments Bundle by
 * newInstance and read back through getCategoryId. SaleGoodFragmentPresenterImpl gets this
 * fragment as its view. The fragment forwards pull-to-refresh and next-page requests to it. The
 * listener from getListener lets list changes toggle the empty page and the back-to-top button.
 */
package com.velbetec.hnn.ui.saleGoodMod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.SaleGoodFragmentPresenter;
import com.velbetec.hnn.presenter.impl.SaleGoodFragmentPresenterImpl;
import com.velbetec.hnn.presenter.view.SaleGoodFragmentView;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class SaleGoodFragment extends BasePFragment<SaleGoodFragmentPresenter> implements SaleGoodFragmentView {

    /**
     * Bundle key written by newInstance and read back by getCategoryId.
     */
    public static String CATEGORYID = "categoryId";
    @Bind(R.id.rv_frag)
    RecyclerView rvFrag;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;
    @Bind(R.id.rl)
    FrameLayout rl;
    private ExtremelyPage page;

    /**
     * Empty public constructor. Arguments go through newInstance instead, so they survive when the
     * system re-creates the fragment from its Bundle.
     */
    public SaleGoodFragment() {
    }

    public static SaleGoodFragment newInstance(String categoryId) {
        SaleGoodFragment fragment = new SaleGoodFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORYID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected SaleGoodFragmentPresenter initPresenter() {
        return new SaleGoodFragmentPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.color1, R.color.color2, R.color.color3, R.color.color4);
        rvFrag.setBackgroundColor(getResources().getColor(R.color.diver_color));
        //加载页面错误显示
        page = new ExtremelyPage(getContext());
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据！");
        page.bindFragmentView(mFragmentView);

        rl.measure(-1, -1);
        page.bindFragmentView(rl);
    }

    @Override
    public void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Turns the spinner on before asking the presenter to reload; hideLoading is what
            // turns it off again.
            swipeRefreshLayout.setRefreshing(true);
            presenter.refreshData();
        });

        btnUp.setOnClickListener(v -> {
            // Jumps to the first item without animation and hides the button until
            // showUpToTopFunction(true) shows it again.
            rvFrag.scrollToPosition(0);
            btnUp.hide();
        });
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    /**
     * Also stops the swipe spinner, so a pull-to-refresh ends whenever loading is hidden.
     */
    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        // Every message also brings up the empty-state page, before the toast appears.
        page.showMatchParent();
        ToastUtil.showShort(getContext(), msg);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_salegood;
    }

    @Override
    public String getCategoryId() {
        // Returns an empty string when the fragment has no arguments. A Bundle without the key
        // returns null instead.
        return getArguments() != null ? getArguments().getString(CATEGORYID) : "";
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvFrag;
    }

    /**
     * A new listener object is built on every call.
     */
    @Override
    public OnNotifyPageListener getListener() {
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean isEmpty) {
                if (isEmpty) {
                    // The isShown check avoids showing an already visible empty page again.
                    if (!page.isShown()) page.showMatchParent();
                } else page.hide();
            }

            @Override
            public void requestNextPageData() {
                // Paging is left to the presenter, and the fragment only relays the request.
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean show) {
                if (show) {
                    // The button is only shown if not already visible, and is hidden otherwise.
                    if (!btnUp.isShown()) btnUp.show();
                } else btnUp.hide();
            }
        };
    }
}
