/*
 * Connects QualityDataActivity's view fields to the views of its inflated layout, and releases
 * them again. bind runs one fixed sequence: for each field it asks the Finder for the view with
 * that resource id inside source, gets it typed as the field's class and stores it on target.
 * unbind sets every one of those same fields back to null. bind must run after the layout holding
 * these ids is in place, because every lookup is required. The two lists must stay in step
 * whenever a field is added to or removed from the activity.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * T is bounded by QualityDataActivity so bind and unbind can write its package-private view fields
 * directly, which only works because this class sits in the same package.
 */
public class QualityDataActivity$$ViewBinder<T extends com.velbetec.hnn.ui.qualityMod.QualityDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds the found view only until the next line
    // stores it.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView returns the found view typed as the field's class, TextView here, so no explicit
    // cast appears on the assignment.
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.quality_priceTv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.quality_priceTv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.quality_priceSumTv, "field 'priceSumTv'");
    target.priceSumTv = finder.castView(view, R.id.quality_priceSumTv, "field 'priceSumTv'");
    view = finder.findRequiredView(source, R.id.qualitydata_platname, "field 'platenameTv'");
    target.platenameTv = finder.castView(view, R.id.qualitydata_platname, "field 'platenameTv'");
    view = finder.findRequiredView(source, R.id.quality_project, "field 'projectTv'");
    target.projectTv = finder.castView(view, R.id.quality_project, "field 'projectTv'");
    // The Edt fields receive EditText views; the target type is inferred from each field's
    // declaration rather than written on the call.
    view = finder.findRequiredView(source, R.id.quality_shopEdt, "field 'shopEdt'");
    target.shopEdt = finder.castView(view, R.id.quality_shopEdt, "field 'shopEdt'");
    view = finder.findRequiredView(source, R.id.quality_nameEdt, "field 'nameEdt'");
    target.nameEdt = finder.castView(view, R.id.quality_nameEdt, "field 'nameEdt'");
    view = finder.findRequiredView(source, R.id.quality_emailEdt, "field 'emailEdt'");
    target.emailEdt = finder.castView(view, R.id.quality_emailEdt, "field 'emailEdt'");
    view = finder.findRequiredView(source, R.id.quality_telEdt, "field 'telEdt'");
    target.telEdt = finder.castView(view, R.id.quality_telEdt, "field 'telEdt'");
    view = finder.findRequiredView(source, R.id.quality_addressEdt, "field 'addressEdt'");
    target.addressEdt = finder.castView(view, R.id.quality_addressEdt, "field 'addressEdt'");
    view = finder.findRequiredView(source, R.id.quality_goodnameEdt, "field 'goodnameEdt'");
    target.goodnameEdt = finder.castView(view, R.id.quality_goodnameEdt, "field 'goodnameEdt'");
    view = finder.findRequiredView(source, R.id.quality_num, "field 'numEdt'");
    target.numEdt = finder.castView(view, R.id.quality_num, "field 'numEdt'");
    view = finder.findRequiredView(source, R.id.quality_shopName, "field 'shopNameEdt'");
    target.shopNameEdt = finder.castView(view, R.id.quality_shopName, "field 'shopNameEdt'");
    view = finder.findRequiredView(source, R.id.quality_standard, "field 'standarEdt'");
    target.standarEdt = finder.castView(view, R.id.quality_standard, "field 'standarEdt'");
    view = finder.findRequiredView(source, R.id.quality_urlEdt, "field 'urlEdt'");
    target.urlEdt = finder.castView(view, R.id.quality_urlEdt, "field 'urlEdt'");
    // The submit button is bound like the text views, and the activity attaches its click listener
    // later, so this binding must already have run by then.
    view = finder.findRequiredView(source, R.id.qualitySubBtn, "field 'subBtn'");
    target.subBtn = finder.castView(view, R.id.qualitySubBtn, "field 'subBtn'");
    view = finder.findRequiredView(source, R.id.quality_province, "field 'qualityProvinceTv'");
    target.qualityProvinceTv = finder.castView(view, R.id.quality_province, "field 'qualityProvinceTv'");
    view = finder.findRequiredView(source, R.id.qualitydata_tv, "field 'qualityName_tv'");
    target.qualityName_tv = finder.castView(view, R.id.qualitydata_tv, "field 'qualityName_tv'");
    view = finder.findRequiredView(source, R.id.qualitydata_projectnum, "field 'projectnumTv'");
    target.projectnumTv = finder.castView(view, R.id.qualitydata_projectnum, "field 'projectnumTv'");
    view = finder.findRequiredView(source, R.id.quality_platenameRL, "field 'quality_platenameRL'");
    target.quality_platenameRL = finder.castView(view, R.id.quality_platenameRL, "field 'quality_platenameRL'");
    view = finder.findRequiredView(source, R.id.quality_colorFastnessRL, "field 'quality_colorFastnessRL'");
    target.quality_colorFastnessRL = finder.castView(view, R.id.quality_colorFastnessRL, "field 'quality_colorFastnessRL'");
    view = finder.findRequiredView(source, R.id.qualitydata_colorFastnesslect, "field 'colorTv'");
    target.colorTv = finder.castView(view, R.id.qualitydata_colorFastnesslect, "field 'colorTv'");
    view = finder.findRequiredView(source, R.id.qualitydata_platselect, "field 'platTv'");
    target.platTv = finder.castView(view, R.id.qualitydata_platselect, "field 'platTv'");
    // These two fields are declared as plain View, so the found view is stored directly without
    // castView.
    view = finder.findRequiredView(source, R.id.quality_platenameRL_view, "field 'qualityPlatenameRLView'");
    target.qualityPlatenameRLView = view;
    view = finder.findRequiredView(source, R.id.quality_colorFastnessRL_view, "field 'qualityColorFastnessRLView'");
    target.qualityColorFastnessRLView = view;
    view = finder.findRequiredView(source, R.id.qualitydata_danwei, "field 'danweiTv'");
    target.danweiTv = finder.castView(view, R.id.qualitydata_danwei, "field 'danweiTv'");
    view = finder.findRequiredView(source, R.id.qualitydata_person, "field 'personTv'");
    target.personTv = finder.castView(view, R.id.qualitydata_person, "field 'personTv'");
    view = finder.findRequiredView(source, R.id.qualitydata_email, "field 'emailTv'");
    target.emailTv = finder.castView(view, R.id.qualitydata_email, "field 'emailTv'");
    view = finder.findRequiredView(source, R.id.qualitydata_phone, "field 'phoneTv'");
    target.phoneTv = finder.castView(view, R.id.qualitydata_phone, "field 'phoneTv'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
    view = finder.findRequiredView(source, R.id.qualitydata_address, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.qualitydata_address, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.quality_goodTv, "field 'goodsTv'");
    target.goodsTv = finder.castView(view, R.id.quality_goodTv, "field 'goodsTv'");
    view = finder.findRequiredView(source, R.id.qualitydata_plate, "field 'plateTv'");
    target.plateTv = finder.castView(view, R.id.qualitydata_plate, "field 'plateTv'");
    view = finder.findRequiredView(source, R.id.qualitydata_colorFastness, "field 'colorTvText'");
    target.colorTvText = finder.castView(view, R.id.qualitydata_colorFastness, "field 'colorTvText'");
    view = finder.findRequiredView(source, R.id.quality_shopTv, "field 'shopTv'");
    target.shopTv = finder.castView(view, R.id.quality_shopTv, "field 'shopTv'");
  }

  /**
   * Clearing each field drops the activity's references to the view tree. Any activity code that
   * touches these fields afterwards gets null.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.priceTv = null;
    target.priceSumTv = null;
    target.platenameTv = null;
    target.projectTv = null;
    target.shopEdt = null;
    target.nameEdt = null;
    target.emailEdt = null;
    target.telEdt = null;
    target.addressEdt = null;
    target.goodnameEdt = null;
    target.numEdt = null;
    target.shopNameEdt = null;
    target.standarEdt = null;
    target.urlEdt = null;
    target.subBtn = null;
    target.qualityProvinceTv = null;
    target.qualityName_tv = null;
    target.projectnumTv = null;
    target.quality_platenameRL = null;
    target.quality_colorFastnessRL = null;
    target.colorTv = null;
    target.platTv = null;
    // The two uncast View fields are cleared like the rest; every field assigned in bind has a
    // matching line here, 35 in all.
    target.qualityPlatenameRLView = null;
    target.qualityColorFastnessRLView = null;
    target.danweiTv = null;
    target.personTv = null;
    target.emailTv = null;
    target.phoneTv = null;
    target.addressLayout = null;
    target.addressTv = null;
    target.goodsTv = null;
    target.plateTv = null;
    target.colorTvText = null;
    target.shopTv = null;
  }
}
