/*
 * Connects each view field of QualityDetailActivity to the view with the matching layout id, and
 * clears those fields again. bind goes through the 24 fields one at a time. For each one,
 * findRequiredView looks the id up in source, castView turns the found View into the field's type,
 * and the quoted field name goes into the error message if either step fails. unbind sets the same
 * 24 fields back to null, so a field added to one method has to be added to the other.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Typed on T so the same binder serves QualityDetailActivity and any subclass of it. The fields it
 * writes have no access modifier on the activity, so this class has to stay in the same package.
 */
public class QualityDetailActivity$$ViewBinder<T extends QualityDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if the layout lacks one of these ids, findRequiredView throws and
   * the fields after it stay unset. A new bound field on the activity therefore needs both its
   * lookup here and its id in activity_quality_detail.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused; it only carries the View found for one id into castView for
    // that same id.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.quality_status, "field 'qualityStatus'");
    target.qualityStatus = finder.castView(view, R.id.quality_status, "field 'qualityStatus'");
    view = finder.findRequiredView(source, R.id.quality_number, "field 'qualityNumber'");
    target.qualityNumber = finder.castView(view, R.id.quality_number, "field 'qualityNumber'");
    view = finder.findRequiredView(source, R.id.quality_price, "field 'qualityPrice'");
    target.qualityPrice = finder.castView(view, R.id.quality_price, "field 'qualityPrice'");
    view = finder.findRequiredView(source, R.id.quality_package_type, "field 'qualityPackage'");
    target.qualityPackage = finder.castView(view, R.id.quality_package_type, "field 'qualityPackage'");
    view = finder.findRequiredView(source, R.id.quality_quantity, "field 'qualityQuantity'");
    target.qualityQuantity = finder.castView(view, R.id.quality_quantity, "field 'qualityQuantity'");
    // castView follows the declared type of the field it is assigned to, so reportAddressLL and
    // expressInfoLL come out as LinearLayout rather than TextView.
    view = finder.findRequiredView(source, R.id.report_address_ll, "field 'reportAddressLL'");
    target.reportAddressLL = finder.castView(view, R.id.report_address_ll, "field 'reportAddressLL'");
    view = finder.findRequiredView(source, R.id.quality_report_type, "field 'qualityReport'");
    target.qualityReport = finder.castView(view, R.id.quality_report_type, "field 'qualityReport'");
    view = finder.findRequiredView(source, R.id.quality_unit, "field 'qualityUnit'");
    target.qualityUnit = finder.castView(view, R.id.quality_unit, "field 'qualityUnit'");
    view = finder.findRequiredView(source, R.id.quality_contacts, "field 'qualityContacts'");
    target.qualityContacts = finder.castView(view, R.id.quality_contacts, "field 'qualityContacts'");
    view = finder.findRequiredView(source, R.id.quality_phone, "field 'qualityPhone'");
    target.qualityPhone = finder.castView(view, R.id.quality_phone, "field 'qualityPhone'");
    view = finder.findRequiredView(source, R.id.quality_mail, "field 'qualityMail'");
    target.qualityMail = finder.castView(view, R.id.quality_mail, "field 'qualityMail'");
    view = finder.findRequiredView(source, R.id.quality_address, "field 'qualityAddress'");
    target.qualityAddress = finder.castView(view, R.id.quality_address, "field 'qualityAddress'");
    view = finder.findRequiredView(source, R.id.quality_goods_name, "field 'qualityGoodsName'");
    target.qualityGoodsName = finder.castView(view, R.id.quality_goods_name, "field 'qualityGoodsName'");
    view = finder.findRequiredView(source, R.id.quality_goods_trademark, "field 'qualityGoodsTrademark'");
    target.qualityGoodsTrademark = finder.castView(view, R.id.quality_goods_trademark, "field 'qualityGoodsTrademark'");
    view = finder.findRequiredView(source, R.id.quality_goods_batch, "field 'qualityGoodsBatch'");
    target.qualityGoodsBatch = finder.castView(view, R.id.quality_goods_batch, "field 'qualityGoodsBatch'");
    view = finder.findRequiredView(source, R.id.quality_goods_spec, "field 'qualityGoodsSpec'");
    target.qualityGoodsSpec = finder.castView(view, R.id.quality_goods_spec, "field 'qualityGoodsSpec'");
    view = finder.findRequiredView(source, R.id.quality_goods_url, "field 'qualityGoodsUrl'");
    target.qualityGoodsUrl = finder.castView(view, R.id.quality_goods_url, "field 'qualityGoodsUrl'");
    view = finder.findRequiredView(source, R.id.express_info_ll, "field 'expressInfoLL'");
    target.expressInfoLL = finder.castView(view, R.id.express_info_ll, "field 'expressInfoLL'");
    view = finder.findRequiredView(source, R.id.quality_express_name, "field 'qualityExpressName'");
    target.qualityExpressName = finder.castView(view, R.id.quality_express_name, "field 'qualityExpressName'");
    view = finder.findRequiredView(source, R.id.quality_express_number, "field 'qualityExpressNumber'");
    target.qualityExpressNumber = finder.castView(view, R.id.quality_express_number, "field 'qualityExpressNumber'");
    view = finder.findRequiredView(source, R.id.tv_kefu, "field 'kefuTv'");
    target.kefuTv = finder.castView(view, R.id.tv_kefu, "field 'kefuTv'");
    // The ids cross over: tv_02 goes to functionTvLeft and tv_01 to functionTvRight. Swapping them
    // in the layout changes which button the activity treats as left and which as right.
    view = finder.findRequiredView(source, R.id.tv_02, "field 'functionTvLeft'");
    target.functionTvLeft = finder.castView(view, R.id.tv_02, "field 'functionTvLeft'");
    view = finder.findRequiredView(source, R.id.tv_01, "field 'functionTvRight'");
    target.functionTvRight = finder.castView(view, R.id.tv_01, "field 'functionTvRight'");
  }

  /**
   * Drops the activity's references to all 24 views, so any use of these fields after unbind sees
   * null.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.qualityStatus = null;
    target.qualityNumber = null;
    target.qualityPrice = null;
    target.qualityPackage = null;
    target.qualityQuantity = null;
    target.reportAddressLL = null;
    target.qualityReport = null;
    target.qualityUnit = null;
    target.qualityContacts = null;
    target.qualityPhone = null;
    target.qualityMail = null;
    target.qualityAddress = null;
    target.qualityGoodsName = null;
    target.qualityGoodsTrademark = null;
    target.qualityGoodsBatch = null;
    target.qualityGoodsSpec = null;
    target.qualityGoodsUrl = null;
    target.expressInfoLL = null;
    target.qualityExpressName = null;
    target.qualityExpressNumber = null;
    target.kefuTv = null;
    target.functionTvLeft = null;
    target.functionTvRight = null;
  }
}
