/*
 * Wires the wallet screen's nine TextView fields to views found by id in the given source, and
 * clears them again. bind looks up each id with findRequiredView, which fails with the quoted
 * field description if the layout lacks that id. castView then assigns the view to the matching
 * field, failing the same way if the view is not a TextView. unbind sets the same nine fields back
 * to null so the target no longer holds the views.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class AccountPurseActivity$$ViewBinder<T extends AccountPurseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_purse_balance, "field 'mTvPurseBalance'");
        target.mTvPurseBalance = finder.castView(view, R.id.tv_purse_balance, "field 'mTvPurseBalance'");
        view = finder.findRequiredView(source, R.id.tv_purse_depoditing, "field 'mTvPurseDepoditing'");
        target.mTvPurseDepoditing = finder.castView(view, R.id.tv_purse_depoditing, "field 'mTvPurseDepoditing'");
        view = finder.findRequiredView(source, R.id.tv_purse_hint_detail, "field 'mTvWithdrawTips'");
        target.mTvWithdrawTips = finder.castView(view, R.id.tv_purse_hint_detail, "field 'mTvWithdrawTips'");
        view = finder.findRequiredView(source, R.id.tv_purse_up, "field 'mTvPurseUp'");
        target.mTvPurseUp = finder.castView(view, R.id.tv_purse_up, "field 'mTvPurseUp'");
        view = finder.findRequiredView(source, R.id.tv_purse_deposit, "field 'mTvPurseDeposdit'");
        target.mTvPurseDeposdit = finder.castView(view, R.id.tv_purse_deposit, "field 'mTvPurseDeposdit'");
        // The ids tv_01, tv_02 and tv_03 go to the mRl fields, so a change to those ids must be
        // made both here and in the @Bind annotations on AccountPurseActivity.
        view = finder.findRequiredView(source, R.id.tv_01, "field 'mRlPurseMoneyWater'");
        target.mRlPurseMoneyWater = finder.castView(view, R.id.tv_01, "field 'mRlPurseMoneyWater'");
        view = finder.findRequiredView(source, R.id.tv_02, "field 'mRlPurseDepoditRecord'");
        target.mRlPurseDepoditRecord = finder.castView(view, R.id.tv_02, "field 'mRlPurseDepoditRecord'");
        view = finder.findRequiredView(source, R.id.tv_03, "field 'mRlPurseUpRecord'");
        target.mRlPurseUpRecord = finder.castView(view, R.id.tv_03, "field 'mRlPurseUpRecord'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields that bind sets; a field added to bind needs a matching
        // null here, or the target keeps a stale view after unbinding.
        target.mTvPurseBalance = null;
        target.mTvPurseDepoditing = null;
        target.mTvWithdrawTips = null;
        target.mTvPurseUp = null;
        target.mTvPurseDeposdit = null;
        target.mRlPurseMoneyWater = null;
        target.mRlPurseDepoditRecord = null;
        target.mRlPurseUpRecord = null;
        target.mTvTitle = null;
    }
}
