/*
 * Shows the refund-detail layout with a countdown TimeView and a tip label bound by id. It
 * implements TimeView.OnCountdownEndListener so it can react when a countdown finishes.
 */
package com.velbetec.hnn.ui.drawbackMod;

import androidx.annotation.NonNull;
import android.widget.TextView;

import butterknife.Bind;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.RefundDetailPresenter;
import com.velbetec.hnn.presenter.view.RefundDetailView;
import com.velbetec.hnn.widget.TimeView;

public class RefundDetailActivity extends BasePActivity<RefundDetailPresenter> implements RefundDetailView, TimeView.OnCountdownEndListener {
    @Bind(R.id.timeview)
    TimeView timeView;
    @Bind(R.id.tv_tip)
    TextView tv_tip;

    @Override
    protected int initPageLayoutID() {
        // The layout must contain both timeview and tv_tip, because the view binder requires each
        // of those ids.
        return R.layout.activity_refunddetail;
    }

    @NonNull
    @Override
    protected RefundDetailPresenter initPresenter() {
        return null;
    }

    @Override
    public void onCountdownEnd() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {

    }

    @Override
    protected int setBackIcon() {
        // The base activity uses this drawable as the toolbar back icon, as the other refund
        // screens do.
        return R.drawable.back;
    }
}
