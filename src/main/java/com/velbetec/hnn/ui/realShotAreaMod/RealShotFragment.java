/*
 * Shows one category's goods in a pull-to-refresh grid, with an empty-state page and a
 * scroll-to-top button. RealShotHomeGoodsPresenter does the loading and paging; the fragment is
 * its view. The fragment hands the presenter its RecyclerView and a listener that toggles the
 * empty page and the button. Each load starts from presenter.getParams(), where the category id
 * and sort type are set before getInitialData is called.
 */
package com.velbetec.hnn.ui.realShotAreaMod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.GoodsPresenter;
import com.velbetec.hnn.presenter.impl.RealShotHomeGoodsPresenter;
import com.velbetec.hnn.presenter.view.RealShotGoodsView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;

/**
 * 商品列表
 */
public class RealShotFragment extends BasePFragment<GoodsPresenter> implements RealShotGoodsView {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;
    /**
     * Empty-state overlay, shown or hidden by emptyDataListListener.
     */
    private ExtremelyPage page;


    /**
     * The category id goes into the arguments bundle, so getCategoryId can read it back later.
     */
    public static RealShotFragment newInstance(String categoryId) {
        RealShotFragment fragment = new RealShotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId",categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected GoodsPresenter initPresenter() {
        return new RealShotHomeGoodsPresenter(this, this);
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_real_shot;
    }

    @Override
    public void initView() {
        // Hidden at first; showUpToTopFunction shows it once the presenter reports the list has
        // scrolled far enough.
        btnUp.hide();
        swipeRefreshLayout.setColorSchemeResources(R.color.color1, R.color.color2, R.color.color3, R.color.color4);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.diver_color));
        // A fixed 6 is passed here. The activity instead converts 12 dp to pixels before passing
        // it.
        recyclerView.addItemDecoration(new SpacesItemDecoration(6));

        page = new ExtremelyPage(this.getContext());
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据！");
        // Attaches the empty page to the fragment's root view, so page.show and page.hide can work
        // on it.
        page.bindFragmentView(mFragmentView);

    }

    @Override
    public void initParamSelect() { }

    @Override
    public void showParamSelected1(String s) {}

    @Override
    public void showParamSelected2(boolean is) {}

    @Override
    public void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            presenter.refreshData();
        });

        btnUp.setOnClickListener(v -> {
            recyclerView.scrollToPosition(0);
            btnUp.hide();
        });
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Stops the pull-to-refresh spinner too, so a refresh started by a swipe ends when loading
        // ends.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getContext(), msg);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public OnNotifyPageListener getListener() {
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean isVisiable) {
                if (isVisiable){
                    // The isShown check keeps the page from being shown twice in a row.
                    if (!page.isShown()){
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
            public void showUpToTopFunction(boolean isShow) {
                if (isShow) {
                    if (!btnUp.isShown())
                        btnUp.show();
                } else {
                    btnUp.hide();
                }
            }

        };
    }

    @Override
    public String getCategoryId() {
        // Returns "" when the fragment has no arguments, for example when it was not built through
        // newInstance.
        return getArguments()!=null ? getArguments().getString("categoryId") : "";
    }

    @Override
    public GoodsParams getParams_2() {
        return null;
    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
        presenter.getParams().setCategoryId(getCategoryId());
        presenter.getParams().setType("");
        presenter.getInitialData();
    }

    public void setCategory(String categoryId){
        // An empty categoryId falls back to the fragment's own category, so "all" within this tab
        // means its top-level id.
        presenter.getParams().setCategoryId(StringUtils.isEmpty(categoryId)?getCategoryId():categoryId);
        presenter.getInitialData();
    }

    public void setSort(String sort){
        // Keeps the current category id and reloads from the first page with the new sort type.
        presenter.getParams().setType(sort);
        presenter.getInitialData();
    }

}
