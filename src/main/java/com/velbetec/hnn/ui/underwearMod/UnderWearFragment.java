/*
 * Hosts a paged list of underwear goods for one category pair, passed in as fragment arguments and
 * exposed through getCId and getCCId. The presenter is built with this fragment as both its
 * context and its view. It reports list state back through the OnNotifyPageListener returned by
 * getListener. That listener toggles an empty-data page laid over rl, asks the presenter for the
 * next page, and shows or hides a back-to-top button. The fragment also exposes rv as its
 * scrollable view for an enclosing ScrollableHelper container.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.frame.core.adapter.OnNotifyPageListener;
import com.frame.core.util.ToastUtil;
import com.frame.core.widget.ExtremelyPage;
import com.frame.core.widget.ScrollableHelper;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePFragment;
import com.velbetec.hnn.presenter.impl.UnderWearFragmentPresenterimpl;
import com.velbetec.hnn.presenter.view.UnderWearFragmentView;


public class UnderWearFragment extends BasePFragment<UnderWearFragmentPresenterimpl> implements ScrollableHelper.ScrollableContainer, UnderWearFragmentView
{
    @Bind(R.id.rv_frag)
    RecyclerView rv;
    @Bind(R.id.rl)
    FrameLayout rl;
    @Bind(R.id.btn_up)
    FloatingActionButton btn_up;
    private ExtremelyPage page;


    /**
     * The main category id is stored under categoryId and the sub-category id under CCId. getCId
     * and getCCId read the same keys, so renaming a key on one side breaks the other.
     */
    public static UnderWearFragment newInstance(String mainCategotyId, String categotyId)
    {
        UnderWearFragment fragment = new UnderWearFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", mainCategotyId);
        args.putString("CCId", categotyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initPageLayoutId()
    {
        return R.layout.fragment_underwear;
    }


    @Override
    public void initView()
    {
        // The back-to-top button starts hidden and appears only when the listener is told to show
        // it.
        btn_up.hide();
        page = new ExtremelyPage(getContext());
        page.setImageViewTips(R.drawable.ic_nothing);
        page.setTextViewTips("暂无数据！");
        rl.measure(-1, -1);
        page.bindFragmentView(rl);
    }

    @Override
    public void initListener()
    {
        // The jump to the first row is instant rather than a smooth scroll. The button hides
        // itself right away instead of waiting for a scroll callback.
        btn_up.setOnClickListener(v ->
        {
            rv.scrollToPosition(0);
            btn_up.hide();
        });
    }


    @NonNull
    @Override
    protected UnderWearFragmentPresenterimpl initPresenter()
    {
        return new UnderWearFragmentPresenterimpl(this, this);
    }


    @Override
    public void showLoading()
    {
        get().showLoadingDialog();
    }

    @Override
    public void hideLoading()
    {
        get().dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg)
    {
        // A message also reveals the empty page, so a reported error shows the same placeholder as
        // an empty result.
        page.showMatchParent();
        ToastUtil.showShort(getContext(), msg);
    }

    @Override
    public OnNotifyPageListener getListener()
    {
        return new OnNotifyPageListener()
        {
            @Override
            public void emptyDataListListener(boolean isEmpty)
            {
                // The isShown checks avoid showing a page or button that is already visible, while
                // hiding is done unconditionally.
                if (isEmpty)
                {
                    if (!page.isShown())
                        page.showMatchParent();
                }
                else
                    page.hide();
            }

            @Override
            public void requestNextPageData()
            {
                presenter.getNextData();
            }

            @Override
            public void showUpToTopFunction(boolean isShow)
            {
                if (isShow)
                {
                    if (!btn_up.isShown())
                        btn_up.show();
                }
                else
                    btn_up.hide();
            }
        };
    }

    @Override
    public View getScrollableView()
    {
        return rv;
    }

    @Override
    public String getCId()
    {
        // Without arguments both getters return an empty string. With arguments but no such key,
        // Bundle.getString returns null.
        return getArguments() != null ? getArguments().getString("categoryId") : "";
    }

    @Override
    public String getCCId()
    {
        return getArguments() != null ? getArguments().getString("CCId") : "";
    }

    @Override
    public RecyclerView getRecyclerView()
    {
        return rv;
    }
}
