/*
 * Connects the query fragment's five view fields to the views found by id in the source, and nulls
 * them all on unbind. Several field names differ from their ids. express_company is the tv_company
 * label, edit is the et_ex_num number box, scan is the iv_ex_scan image and editCompany is the
 * et_express_company text box.
 */
package com.velbetec.hnn.ui.expressMod.newExpressMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ExpressQueryFragment$$ViewBinder<T extends ExpressQueryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_company, "field 'express_company'");
    target.express_company = finder.castView(view, R.id.tv_company, "field 'express_company'");
    view = finder.findRequiredView(source, R.id.inquiry_btn, "field 'inquiry_btn'");
    target.inquiry_btn = finder.castView(view, R.id.inquiry_btn, "field 'inquiry_btn'");
    view = finder.findRequiredView(source, R.id.iv_ex_scan, "field 'scan'");
    target.scan = finder.castView(view, R.id.iv_ex_scan, "field 'scan'");
    view = finder.findRequiredView(source, R.id.et_ex_num, "field 'edit'");
    target.edit = finder.castView(view, R.id.et_ex_num, "field 'edit'");
    // This is the editable company box, a different view from the tv_company label bound above.
    // The fragment writes to and reads from both.
    view = finder.findRequiredView(source, R.id.et_express_company, "field 'editCompany'");
    target.editCompany = finder.castView(view, R.id.et_express_company, "field 'editCompany'");
  }

  @Override
  public void unbind(T target) {
    target.express_company = null;
    target.inquiry_btn = null;
    target.scan = null;
    target.edit = null;
    target.editCompany = null;
  }
}
