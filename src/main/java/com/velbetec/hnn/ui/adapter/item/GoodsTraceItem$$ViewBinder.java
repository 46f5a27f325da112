/*
 * Connects the nine views of a tracking card layout to their fields on a GoodsTraceItem and clears
 * them again. bind finds each id as a required view and casts it to its field's type. unbind nulls
 * the same nine fields.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class GoodsTraceItem$$ViewBinder<T extends GoodsTraceItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup fail with an error that carries the quoted field name, and the
    // fields after it stay unassigned.
    view = finder.findRequiredView(source, R.id.tv_daifa_state_detail, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_daifa_state_detail, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.daifa_company, "field 'mCompany'");
    target.mCompany = finder.castView(view, R.id.daifa_company, "field 'mCompany'");
    view = finder.findRequiredView(source, R.id.daifa_txt, "field 'mNum'");
    target.mNum = finder.castView(view, R.id.daifa_txt, "field 'mNum'");
    view = finder.findRequiredView(source, R.id.daifa_list, "field 'mRv'");
    // mRv must be bound before GoodsTraceItem.initItemViews, which sets its layout manager.
    target.mRv = finder.castView(view, R.id.daifa_list, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'mLl'");
    target.mLl = finder.castView(view, R.id.ll_left, "field 'mLl'");
    view = finder.findRequiredView(source, R.id.tv_daifa_copyorder, "field 'mTvCopy'");
    target.mTvCopy = finder.castView(view, R.id.tv_daifa_copyorder, "field 'mTvCopy'");
    view = finder.findRequiredView(source, R.id.tv_01, "field 'mTv01'");
    target.mTv01 = finder.castView(view, R.id.tv_01, "field 'mTv01'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'mTv02'");
    target.mTv02 = finder.castView(view, R.id.tv_02, "field 'mTv02'");
    view = finder.findRequiredView(source, R.id.tv_03, "field 'mTv03'");
    target.mTv03 = finder.castView(view, R.id.tv_03, "field 'mTv03'");
  }

  /**
   * Nulls exactly the fields bind assigned, so the item holds no views until bound again.
   */
  @Override public void unbind(T target) {
    target.tvState = null;
    target.mCompany = null;
    target.mNum = null;
    target.mRv = null;
    target.mLl = null;
    target.mTvCopy = null;
    target.mTv01 = null;
    target.mTv02 = null;
    target.mTv03 = null;
  }
}
