/*
 * Binds AddAlipayActivity's two type buttons and its ll_01 layout by id, failing with the quoted
 * field name if an id is missing or holds another view type. unbind nulls the three fields again.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class AddAlipayActivity$$ViewBinder<T extends AddAlipayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_type_alipay, "field 'btnAlipay'");
        target.btnAlipay = finder.castView(view, R.id.btn_type_alipay, "field 'btnAlipay'");
        view = finder.findRequiredView(source, R.id.btn_type_bank, "field 'btnBank'");
        target.btnBank = finder.castView(view, R.id.btn_type_bank, "field 'btnBank'");
        view = finder.findRequiredView(source, R.id.ll_01, "field 'll_01'");
        target.ll_01 = finder.castView(view, R.id.ll_01, "field 'll_01'");
    }

    @Override
    public void unbind(T target) {
        target.btnAlipay = null;
        target.btnBank = null;
        target.ll_01 = null;
    }
}
