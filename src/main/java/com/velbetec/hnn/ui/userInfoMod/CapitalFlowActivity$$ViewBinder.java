/*
 * Wires the views declared in the activity layout into the fields of a CapitalFlowActivity
 * instance and clears those fields again later. bind looks up each id in the given source through
 * the ButterKnife finder and casts it to the field's type. unbind nulls the same fields, so the
 * pair must be called bind first, unbind after. Adding a bound field to the activity means adding
 * a matching line to both methods.
 */
package com.velbetec.hnn.ui.userInfoMod;

import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.PinnedSectionListView;
import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

/**
 * Generic over T so the same binder serves CapitalFlowActivity and any subclass of it; it holds no
 * state of its own, and every assignment goes straight into the target's package-visible fields.
 */
public class CapitalFlowActivity$$ViewBinder<T extends com.velbetec.hnn.ui.userInfoMod.CapitalFlowActivity> implements ButterKnife.ViewBinder<T> {

    public CapitalFlowActivity$$ViewBinder() {
    }

    /**
     * Resolves each view by id inside source and writes it into target. Every lookup goes through
     * findRequiredView, so a layout that lacks any one of these ids stops the binding, and the
     * quoted field description is the text ButterKnife uses in the error it raises.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line follows the same two-step pattern: findRequiredView returns the View for the
        // id, and castView checks it against the declared field type before the explicit cast
        // stores it.
        target.lv_record = (PinnedSectionListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_record, "field \'lv_record\'"), R.id.lv_record, "field \'lv_record\'");
        target.drawerlayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.drawerlayout, "field \'drawerlayout\'"), R.id.drawerlayout, "field \'drawerlayout\'");
        // The field name and the id differ here: the refresh field is filled from
        // ptr_pull_cap_to_refresh, which is why the description string names 'refresh'.
        target.refresh = (PtrClassicFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_pull_cap_to_refresh, "field \'refresh\'"), R.id.ptr_pull_cap_to_refresh, "field \'refresh\'");
        target.ll_nodata = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_nodata, "field \'ll_nodata\'"), R.id.ll_nodata, "field \'ll_nodata\'");
        target.tv_tip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tip, "field \'tv_tip\'"), R.id.tv_tip, "field \'tv_tip\'");
        target.ll_type = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_type, "field \'ll_type\'"), R.id.ll_type, "field \'ll_type\'");
        target.type_all = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_all, "field \'type_all\'"), R.id.type_all, "field \'type_all\'");
        target.type_orderrefund = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_orderrefund, "field \'type_orderrefund\'"), R.id.type_orderrefund, "field \'type_orderrefund\'");
        target.type_buygoods = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_buygoods, "field \'type_buygoods\'"), R.id.type_buygoods, "field \'type_buygoods\'");
        target.type_withdraws = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_withdraws, "field \'type_withdraws\'"), R.id.type_withdraws, "field \'type_withdraws\'");
        target.type_refundpay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_refundpay, "field \'type_refundpay\'"), R.id.type_refundpay, "field \'type_refundpay\'");
        target.type_rechange = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_rechange, "field \'type_rechange\'"), R.id.type_rechange, "field \'type_rechange\'");
        target.type_wdfailure = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_wdfailure, "field \'type_wdfailure\'"), R.id.type_wdfailure, "field \'type_wdfailure\'");
        target.type_sellgoods = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.type_sellgoods, "field \'type_sellgoods\'"), R.id.type_sellgoods, "field \'type_sellgoods\'");
        target.date_all = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date_all, "field \'date_all\'"), R.id.date_all, "field \'date_all\'");
        target.date_one = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date_one, "field \'date_one\'"), R.id.date_one, "field \'date_one\'");
        target.date_three = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date_three, "field \'date_three\'"), R.id.date_three, "field \'date_three\'");
        target.date_six = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date_six, "field \'date_six\'"), R.id.date_six, "field \'date_six\'");
        target.tv_startTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_startTime, "field \'tv_startTime\'"), R.id.tv_startTime, "field \'tv_startTime\'");
        target.tv_endTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_endTime, "field \'tv_endTime\'"), R.id.tv_endTime, "field \'tv_endTime\'");
        // The mTitle field is filled from the plain id title, so a layout must provide a view with
        // that id.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field \'mTitle\'"), R.id.title, "field \'mTitle\'");
    }

    /**
     * Sets to null the same twenty-one fields that bind assigned, so the activity holds no view
     * references once unbinding is done.
     */
    public void unbind(T target) {
        target.lv_record = null;
        target.drawerlayout = null;
        target.refresh = null;
        target.ll_nodata = null;
        target.tv_tip = null;
        target.ll_type = null;
        target.type_all = null;
        target.type_orderrefund = null;
        target.type_buygoods = null;
        target.type_withdraws = null;
        target.type_refundpay = null;
        target.type_rechange = null;
        target.type_wdfailure = null;
        target.type_sellgoods = null;
        target.date_all = null;
        target.date_one = null;
        target.date_three = null;
        target.date_six = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.mTitle = null;
    }
}
