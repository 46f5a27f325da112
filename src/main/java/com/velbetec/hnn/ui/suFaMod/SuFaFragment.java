/*
 * Goods list for one category. newInstance stores the category id in the arguments, and
 * getCategoryId reads it back. getRecyclerView, getCategoryId and getListener are this fragment's
 * side of the presenter contract. The listener lets the list switch the empty page over the list
 * frame, ask the presenter for the next page, and show or hide the back-to-top button. When
 * tapped, that button jumps to the first item and hides itself.
 */
package com.velbetec.hnn.ui.suFaMod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;
import butterknife.Bind;
import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.velbetec.data.entity.GoodsParams;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.impl.SuFaFragmentPresent;
import com.velbetec.hnn.presenter.view.SuFaFragmentView;

/**
 * 微商代发一个分类的商品列表(两列,分页加载)
 */
public class SuFaFragment extends BasePFragment<SuFaFragmentPresent> implements SuFaFragmentView {

    @Bind(R.id.rv_frag)
    RecyclerView rv;
    @Bind(R.id.rl)
    FrameLayout rl;
    @Bind(R.id.btn_up)
    FloatingActionButton btn_up;
    private ExtremelyPage page;

    public static SuFaFragment newInstance(String categoryId) {
        SuFaFragment fragment = new SuFaFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_underwear;
    }

    @Override
    public void initView() {
        // The button starts hidden and appears only when the listener's showUpToTopFunction is
        // called with true.
        btn_up.hide();
        page = new ExtremelyPage(getContext());
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据！");
        rl.measure(-1, -1);
        page.bindFragmentView(rl);
    }

    @Override
    public void initListener() {
        btn_up.setOnClickListener(v -> {
            // scrollToPosition jumps without animation, and the button is hidden at once rather
            // than waiting for the next showUpToTopFunction call.
            rv.scrollToPosition(0);
            btn_up.hide();
        });
    }

    @NonNull
    @Override
    protected SuFaFragmentPresent initPresenter() {
        return new SuFaFragmentPresent(this, this);
    }

    @Override
    public void showLoading() {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        get().dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        // Every message, error or not, also covers the list with the empty page before the toast
        // appears.
        page.showMatchParent();
        ToastUtil.showShort(getContext(), msg);
    }

    @Override
    public OnNotifyPageListener getListener() {
        // Each call returns a new listener object, and all of them act on the same page, button
        // and presenter.
        return new OnNotifyPageListener() {
            @Override
            public void emptyDataListListener(boolean isEmpty) {
                // The isShown check avoids showing an already visible page again, while hiding
                // runs without a check; the back-to-top branch below follows the same pattern.
                if (isEmpty) {
                    if (!page.isShown())
                        page.showMatchParent();
                } else
                    page.hide();
            }

            @Override
            public void requestNextPageData() {
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean isShow) {
                if (isShow) {
                    if (!btn_up.isShown())
                        btn_up.show();
                } else
                    btn_up.hide();
            }
        };
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv;
    }

    @Override
    public String getCategoryId() {
        // Without arguments the result is an empty string; with arguments but no "categoryId" key,
        // getString returns null.
        return getArguments() != null ? getArguments().getString("categoryId") : "";
    }

    @Override
    public GoodsParams getParams() {
        return null;
    }
}
