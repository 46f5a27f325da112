/*
 * Shows one category's goods in a RecyclerView, loaded and paged by a
 * YouxuanFragmentPresenterImpl. The category id comes from the arguments bundle built by
 * newInstance. The first time the page becomes visible, the id goes into the presenter's params,
 * the type is cleared and the initial load starts. setCategory and setSort later change those
 * params and reload. The presenter reports back through the view methods: showLoading and
 * hideLoading, getListener for paging and the back-to-top button, and setView, which lays a
 * LoadDataUi over the fragment's root to switch between it and the list.
 */
package com.velbetec.hnn.ui.youxuanMod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.StringUtils;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.YouxuanFragmentPresenter;
import com.velbetec.hnn.presenter.impl.YouxuanFragmentPresenterImpl;
import com.velbetec.hnn.presenter.view.YouxuanFragmentView;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.widget.LoadDataUi;

public class YouxuanFragment extends BasePFragment<YouxuanFragmentPresenter> implements YouxuanFragmentView {

    /**
     * Storing the id in arguments keeps it across fragment recreation; getCategoryId reads it back
     * under the same "categoryId" key.
     */
    public static YouxuanFragment newInstance(String categoryId) {
        YouxuanFragment fragment = new YouxuanFragment();
        Bundle b = new Bundle();
        b.putString("categoryId", categoryId);
        fragment.setArguments(b);
        return fragment;
    }

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.btn_up)
    FloatingActionButton btnUp;


    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_youxuan;
    }


    @Override
    @NonNull
    protected YouxuanFragmentPresenter initPresenter() {
        return new YouxuanFragmentPresenterImpl(this, this);
    }


    @Override
    public void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.color1, R.color.color2, R.color.color3, R.color.color4);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.diver_color));
        recyclerView.addItemDecoration(new SpacesItemDecoration(6));
        // Starts hidden; only showUpToTopFunction(true) from the page listener brings it back.
        btnUp.hide();
    }

    @Override
    public void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is turned on here and turned off again in hideLoading once the presenter
            // finishes.
            swipeRefreshLayout.setRefreshing(true);
            presenter.refreshData();
        });
        btnUp.setOnClickListener((View v) -> {
            // Jumps to the first item and hides the button, since it is not needed at the top.
            recyclerView.scrollToPosition(0);
            btnUp.hide();
        });

    }

    /**
     * Left empty: this fragment has no sort or price controls to reset or restyle.
     */
    @Override
    public void initParamSelect() {

    }

    @Override
    public void showParamSelected1(String str) {

    }

    @Override
    public void showParamSelected2(boolean isUp) {

    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
        // Also stops the swipe spinner, so one hideLoading call ends both dialog loads and
        // pull-to-refresh loads.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(getContext(), message);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public GoodsParams getParams() {
        return null;
    }

    @Override
    public OnNotifyPageListener getListener() {
        // Each call builds a new listener. Paging goes to presenter.getNextData and the flag
        // toggles the back-to-top button.
        return new OnNotifyPageListener() {
            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean show) {
                if (show) {
                    // Calls show only when the button is not already on screen.
                    if (!btnUp.isShown())
                        btnUp.show();
                } else {
                    btnUp.hide();
                }
            }

            @Override
            public void emptyDataListListener(boolean isEmpty) {

            }
        };
    }

    @Override
    public String getCategoryId() {
        // Gives "" rather than null when the fragment was made without arguments.
        return getArguments() != null ? getArguments().getString("categoryId") : "";
    }

    @Override
    public void getFiltrateYouXuanData(GoodsParams goodsParams) {
        presenter.getFiltrateYouXuanData(goodsParams);
    }

    @Override
    protected void onPageFirstVisible() {
        super.onPageFirstVisible();
        // The category must be in the params before getInitialData runs. The type is set to "",
        // the same field setSort fills, so the first load uses no sort value.
        presenter.getParams().setCategoryId(getCategoryId());
        presenter.getParams().setType("");
        presenter.getInitialData();
    }

    @Override
    protected void onPageStart() {
        super.onPageStart();
    }


    public void setCategory(String id) {
        // An empty id falls back to the argument category. For example, setCategory("") reloads
        // the category given to newInstance.
        presenter.getParams().setCategoryId(StringUtils.isEmpty(id) ? getCategoryId() : id);
        presenter.getInitialData();
    }

    public void setSort(String sort){
        // The sort stays in the params, so a later setCategory reloads with the same sort.
        presenter.getParams().setType(sort);
        presenter.getInitialData();
    }

    public YouxuanFragmentPresenterImpl getPresenter() {
        // The cast holds because initPresenter always creates a YouxuanFragmentPresenterImpl.
        return (YouxuanFragmentPresenterImpl) this.presenter;
    }

    public void refreshPrice() {
        // The guard keeps calls made before the presenter exists from failing.
        if (presenter != null) {
            presenter.refreshPrice();
        }
    }

    /**
     * Container that mUi is attached to, taken from mFragmentView on the first setView.
     */
    private FrameLayout mVg;
    private LoadDataUi mUi;

    @Override
    public void setView() {
        if (mVg == null) {
            mVg = mFragmentView;
        }
        // Built once and reused, so repeated setView calls share one instance.
        if (mUi == null) {
            mUi = new LoadDataUi(getContext()) {
                @Override
                protected void getSuccessView() {
                    // Shows the list and hides mUi; setSuccessViewGone below does the reverse.
                    mUi.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

                @Override
                protected void setSuccessViewGone() {
                    recyclerView.setVisibility(View.GONE);
                    mUi.setVisibility(View.VISIBLE);
                }

                @Override
                protected void getData() {
                    // The reload asked for by mUi goes through the same presenter path as the
                    // first load.
                    presenter.getInitialData();
                }

                @Override
                protected Result getDataResult() {
                    return presenter.getResult();
                }
            };
        }
        // removeView before addView avoids adding a view that already has a parent. It also puts
        // mUi last in the FrameLayout, so it draws above the list.
        mUi.refreshUi();
        mVg.removeView(mUi);
        mVg.addView(mUi);
    }
}
