/*
 * Connects each view field of a SlideStyleSortDialog to its view in the inflated layout, then
 * releases those references again. bind looks up every resource id in the source through the
 * Finder, which requires the view to exist, and casts it to the type of the field it is assigned
 * to. unbind sets the same fields back to null so the dialog no longer holds the views. The fields
 * listed in both methods must stay in step with the @Bind fields declared in the dialog.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SlideStyleSortDialog$$ViewBinder<T extends SlideStyleSortDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two calls: a required lookup by id, then a cast to the field's declared
     * type. The quoted text names the target field, so a missing view is reported by field name.
     * If the layout holds a view of a different class for an id, the failure happens here at bind
     * time rather than later, when the field is used.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The expandable market list comes first, and every later pair follows the same
        // lookup-then-cast pattern.
        view = finder.findRequiredView(source, R.id.lv_market, "field 'lvMarket'");
        target.lvMarket = finder.castView(view, R.id.lv_market, "field 'lvMarket'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
        target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_01, "field 'tv01'");
        target.tv01 = finder.castView(view, R.id.tv_01, "field 'tv01'");
        view = finder.findRequiredView(source, R.id.tv_02, "field 'tv02'");
        target.tv02 = finder.castView(view, R.id.tv_02, "field 'tv02'");
        view = finder.findRequiredView(source, R.id.tv_03, "field 'tv03'");
        target.tv03 = finder.castView(view, R.id.tv_03, "field 'tv03'");
        // The layout ids here start with ed_, while the fields are et01 and et02. The description
        // string names the field, not the id.
        view = finder.findRequiredView(source, R.id.ed_01, "field 'et01'");
        target.et01 = finder.castView(view, R.id.ed_01, "field 'et01'");
        view = finder.findRequiredView(source, R.id.ed_02, "field 'et02'");
        target.et02 = finder.castView(view, R.id.ed_02, "field 'et02'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.ll_01, "field 'll01'");
        target.ll01 = finder.castView(view, R.id.ll_01, "field 'll01'");
        view = finder.findRequiredView(source, R.id.ll_02, "field 'll02'");
        target.ll02 = finder.castView(view, R.id.ll_02, "field 'll02'");
        view = finder.findRequiredView(source, R.id.rv_date, "field 'rvDate'");
        target.rvDate = finder.castView(view, R.id.rv_date, "field 'rvDate'");
        view = finder.findRequiredView(source, R.id.rv_category, "field 'rvCategory'");
        target.rvCategory = finder.castView(view, R.id.rv_category, "field 'rvCategory'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
        target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        // The id ll_i_like is bound to the field mLlILike, and the description gives the field
        // name.
        view = finder.findRequiredView(source, R.id.ll_i_like, "field 'mLlILike'");
        target.mLlILike = finder.castView(view, R.id.ll_i_like, "field 'mLlILike'");
        view = finder.findRequiredView(source, R.id.tv_04, "field 'tv_04'");
        target.tv_04 = finder.castView(view, R.id.tv_04, "field 'tv_04'");
        view = finder.findRequiredView(source, R.id.tv_05, "field 'tv_05'");
        target.tv_05 = finder.castView(view, R.id.tv_05, "field 'tv_05'");
        view = finder.findRequiredView(source, R.id.ll_style, "field 'mLlStyle'");
        target.mLlStyle = finder.castView(view, R.id.ll_style, "field 'mLlStyle'");
        view = finder.findRequiredView(source, R.id.rv_style, "field 'mRvStyle'");
        target.mRvStyle = finder.castView(view, R.id.rv_style, "field 'mRvStyle'");
        view = finder.findRequiredView(source, R.id.iv_style, "field 'mIvStyle'");
        target.mIvStyle = finder.castView(view, R.id.iv_style, "field 'mIvStyle'");
    }

    /**
     * Nulls every field that bind assigned, in the same order. After this call, the dialog's view
     * fields read as null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.lvMarket = null;
        target.tvSubmit = null;
        target.tvReset = null;
        target.tvAddress = null;
        target.tv01 = null;
        target.tv02 = null;
        target.tv03 = null;
        target.et01 = null;
        target.et02 = null;
        target.ll = null;
        target.ll01 = null;
        target.ll02 = null;
        target.rvDate = null;
        target.rvCategory = null;
        target.tvDate = null;
        target.tvCategory = null;
        target.iv = null;
        target.mLlILike = null;
        target.tv_04 = null;
        target.tv_05 = null;
        target.mLlStyle = null;
        target.mRvStyle = null;
        target.mIvStyle = null;
    }
}
