/*
 * Hosts the refund flow inside fragment_container. It exposes the intent's "refundData" bean and
 * "pageType" through MainDrawbackView. The presenter then calls gotoDrawbackFragment or
 * gotoSelectDrawbackFragment, each of which sets the title text and pushes the matching fragment.
 * Loading and message callbacks map to the base activity's dialog and a short toast.
 */
package com.velbetec.hnn.ui.drawbackMod;

import androidx.annotation.NonNull;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.velbetec.data.model.order.RefundOrderBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.PBaseAppCompatActivity;
import com.velbetec.hnn.presenter.impl.MainDrawbackPresenter;
import com.velbetec.hnn.presenter.view.MainDrawbackView;

public class MainDrawbackActivity extends PBaseAppCompatActivity<MainDrawbackPresenter> implements MainDrawbackView {

    @Bind(R.id.title)
    TextView title;
    @NonNull
    @Override
    protected MainDrawbackPresenter initPresenter() {
        return new MainDrawbackPresenter(this);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_select_drawback_list;
    }

    @Override
    public void initView() {
        // Clearing the default activity title leaves the bound title TextView as the only visible
        // heading.
        setTitle("");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void gotoDrawbackFragment(RefundOrderBean refundOrderBean) {
        DrawbackFragment drawbackFragment = DrawbackFragment.getInstance(refundOrderBean);
        title.setText("申请退款");
        // The transaction goes on the back stack with an empty tag, so back pops this fragment and
        // returns to whatever the container showed before.
        addFragmentAndAddBackStack(R.id.fragment_container,drawbackFragment,"");
    }

    @Override
    public void gotoSelectDrawbackFragment(RefundOrderBean refundOrderBean, String selectTip) {
        SelectDrawbackFragment selectDrawbackFragment = SelectDrawbackFragment.getInstance(refundOrderBean);
        // Unlike gotoDrawbackFragment, the heading here is supplied by the caller as selectTip.
        title.setText(selectTip);
        addFragmentAndAddBackStack(R.id.fragment_container,selectDrawbackFragment,"");
    }

    @Override
    public RefundOrderBean getRefundData() {
        // Returns null when the intent carries no "refundData" extra.
        return super.getIntent().getParcelableExtra("refundData");
    }

    @Override
    public int getPageType() {
        // Returns -1 when the "pageType" extra is absent, which lets a missing value be told apart
        // from a page type of 0.
        return super.getIntent().getIntExtra("pageType",-1);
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
        ToastUtil.showShort(getApplicationContext(),message);
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
