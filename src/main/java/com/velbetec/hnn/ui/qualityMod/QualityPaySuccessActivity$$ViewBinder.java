/*
 * Connects the fourteen view fields of the pay-success and waybill screen to their layout views,
 * and releases them. bind resolves each id in source in turn, requiring it to exist, and assigns
 * the view to the declared field type. The layout must therefore provide every id with a
 * compatible view class. unbind sets the same fourteen fields back to null, so the activity keeps
 * no references to the detached layout.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class QualityPaySuccessActivity$$ViewBinder<T extends com.velbetec.hnn.ui.qualityMod.QualityPaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first finds the view and then casts it; the quoted text only names the
    // field in failure messages.
    view = finder.findRequiredView(source, R.id.tips1, "field 'tip1'");
    target.tip1 = finder.castView(view, R.id.tips1, "field 'tip1'");
    view = finder.findRequiredView(source, R.id.tips2, "field 'tip2'");
    target.tip2 = finder.castView(view, R.id.tips2, "field 'tip2'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.quality_number, "field 'qualityNumber'");
    target.qualityNumber = finder.castView(view, R.id.quality_number, "field 'qualityNumber'");
    view = finder.findRequiredView(source, R.id.quality_quantity, "field 'qualityQuantity'");
    target.qualityQuantity = finder.castView(view, R.id.quality_quantity, "field 'qualityQuantity'");
    view = finder.findRequiredView(source, R.id.quality_company, "field 'qualityCompany'");
    target.qualityCompany = finder.castView(view, R.id.quality_company, "field 'qualityCompany'");
    view = finder.findRequiredView(source, R.id.quality_address, "field 'qualityAddress'");
    target.qualityAddress = finder.castView(view, R.id.quality_address, "field 'qualityAddress'");
    view = finder.findRequiredView(source, R.id.quality_contacts, "field 'qualityContacts'");
    target.qualityContacts = finder.castView(view, R.id.quality_contacts, "field 'qualityContacts'");
    view = finder.findRequiredView(source, R.id.refund_phone, "field 'refundPhone'");
    target.refundPhone = finder.castView(view, R.id.refund_phone, "field 'refundPhone'");
    view = finder.findRequiredView(source, R.id.expressName, "field 'expressName'");
    target.expressName = finder.castView(view, R.id.expressName, "field 'expressName'");
    // This field is an EditText, so a view of another class under this id fails with a
    // ClassCastException when assigned, not at lookup.
    view = finder.findRequiredView(source, R.id.quality_express_number, "field 'expressNumberEt'");
    target.expressNumberEt = finder.castView(view, R.id.quality_express_number, "field 'expressNumberEt'");
    // selectExpress is a layout container, not a text view; the activity shows the chosen courier
    // name in expressName instead.
    view = finder.findRequiredView(source, R.id.quality_express_name, "field 'selectExpress'");
    target.selectExpress = finder.castView(view, R.id.quality_express_name, "field 'selectExpress'");
    view = finder.findRequiredView(source, R.id.submit_express, "field 'submitExpress'");
    target.submitExpress = finder.castView(view, R.id.submit_express, "field 'submitExpress'");
    view = finder.findRequiredView(source, R.id.cancel_input_express, "field 'cancelInputExpress'");
    target.cancelInputExpress = finder.castView(view, R.id.cancel_input_express, "field 'cancelInputExpress'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field by field; a field assigned in bind but left out here would stay
    // referenced after unbind.
    target.tip1 = null;
    target.tip2 = null;
    target.title = null;
    target.qualityNumber = null;
    target.qualityQuantity = null;
    target.qualityCompany = null;
    target.qualityAddress = null;
    target.qualityContacts = null;
    target.refundPhone = null;
    target.expressName = null;
    target.expressNumberEt = null;
    target.selectExpress = null;
    target.submitExpress = null;
    target.cancelInputExpress = null;
  }
}
