/*
 * Links ShopCartQuantityDialog's six view fields to views found by id in the given source. bind
 * requires each id to be present and casts the view to its field's type. unbind sets the same six
 * fields back to null. ButterKnife.bind in the dialog's onCreate runs bind.
 */
package com.velbetec.hnn.ui.dialog;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ShopCartQuantityDialog$$ViewBinder<T extends ShopCartQuantityDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ibMinus = finder.castView(finder.findRequiredView(source, R.id.ib_minus, "field 'ibMinus'"), R.id.ib_minus, "field 'ibMinus'");
        target.ibPlus = finder.castView(finder.findRequiredView(source, R.id.ib_plus, "field 'ibPlus'"), R.id.ib_plus, "field 'ibPlus'");
        target.etNum = finder.castView(finder.findRequiredView(source, R.id.et_num, "field 'etNum'"), R.id.et_num, "field 'etNum'");
        target.btnCancel = finder.castView(finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'");
        target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
        target.rl = finder.castView(finder.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'");
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind set them, so a field added there needs a
        // matching line here.
        target.ibMinus = null;
        target.ibPlus = null;
        target.etNum = null;
        target.btnCancel = null;
        target.btnSubmit = null;
        target.rl = null;
    }
}
