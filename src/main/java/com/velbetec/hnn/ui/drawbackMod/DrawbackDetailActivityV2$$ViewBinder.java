/*
 * Binds the views of the refund-detail screen into its activity's fields and releases them again.
 * bind walks a fixed list of layout ids. For each id it asks the ButterKnife finder for the view
 * in source, and findRequiredView throws if the id is absent. It then casts the view to the
 * declared field type and stores it on target. unbind sets each of those same fields back to null,
 * so the two methods must cover the same fields, and bind must run before the activity reads any
 * of them.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Generic over the activity type so the field assignments compile against the package-visible
 * fields of DrawbackDetailActivityV2 or any subclass of it.
 */
public class DrawbackDetailActivityV2$$ViewBinder<T extends com.velbetec.hnn.ui.drawbackMod.DrawbackDetailActivityV2> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each step is a lookup followed by a cast. The quoted text only names the field for the
     * exception message. The cast fails if the layout's view cannot be assigned to the field's
     * type, for example a TextView id bound to a Button field.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'");
        target.tv_order_status = finder.castView(view, R.id.tv_order_status, "field 'tv_order_status'");
        view = finder.findRequiredView(source, R.id.refuse_reason, "field 'refuse_reason'");
        target.refuse_reason = finder.castView(view, R.id.refuse_reason, "field 'refuse_reason'");
        // The layout id and the field name differ here: the view with id team_goods fills
        // listView, and the message string uses the field name.
        view = finder.findRequiredView(source, R.id.team_goods, "field 'listView'");
        target.listView = finder.castView(view, R.id.team_goods, "field 'listView'");
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
        target.tv_total_price = finder.castView(view, R.id.tv_total_price, "field 'tv_total_price'");
        view = finder.findRequiredView(source, R.id.refund_amount, "field 'refund_amount'");
        target.refund_amount = finder.castView(view, R.id.refund_amount, "field 'refund_amount'");
        view = finder.findRequiredView(source, R.id.tv_price_detail, "field 'tv_price_detail'");
        target.tv_price_detail = finder.castView(view, R.id.tv_price_detail, "field 'tv_price_detail'");
        view = finder.findRequiredView(source, R.id.refund_address, "field 'refund_address'");
        target.refund_address = finder.castView(view, R.id.refund_address, "field 'refund_address'");
        view = finder.findRequiredView(source, R.id.refund_phone, "field 'refund_phone'");
        target.refund_phone = finder.castView(view, R.id.refund_phone, "field 'refund_phone'");
        view = finder.findRequiredView(source, R.id.refund_person_name, "field 'refund_person_name'");
        target.refund_person_name = finder.castView(view, R.id.refund_person_name, "field 'refund_person_name'");
        view = finder.findRequiredView(source, R.id.goods_no_text, "field 'goods_no_text'");
        target.goods_no_text = finder.castView(view, R.id.goods_no_text, "field 'goods_no_text'");
        view = finder.findRequiredView(source, R.id.refund_processing_time, "field 'refund_processing_time'");
        target.refund_processing_time = finder.castView(view, R.id.refund_processing_time, "field 'refund_processing_time'");
        view = finder.findRequiredView(source, R.id.refund_reason, "field 'refund_reason'");
        target.refund_reason = finder.castView(view, R.id.refund_reason, "field 'refund_reason'");
        view = finder.findRequiredView(source, R.id.refund_description, "field 'refund_description'");
        target.refund_description = finder.castView(view, R.id.refund_description, "field 'refund_description'");
        view = finder.findRequiredView(source, R.id.tv_title_tip, "field 'tv_title_tip'");
        target.tv_title_tip = finder.castView(view, R.id.tv_title_tip, "field 'tv_title_tip'");
        // time_view fills timeView. The activity calls cancel on this widget in onActivityResult
        // and onDestroy, so it must be present in the layout even for statuses that run no
        // countdown.
        view = finder.findRequiredView(source, R.id.time_view, "field 'timeView'");
        target.timeView = finder.castView(view, R.id.time_view, "field 'timeView'");
        view = finder.findRequiredView(source, R.id.tips1, "field 'tips1'");
        target.tips1 = finder.castView(view, R.id.tips1, "field 'tips1'");
        view = finder.findRequiredView(source, R.id.tips2, "field 'tips2'");
        target.tips2 = finder.castView(view, R.id.tips2, "field 'tips2'");
        view = finder.findRequiredView(source, R.id.lianxikefu, "field 'lianxikefu'");
        target.lianxikefu = finder.castView(view, R.id.lianxikefu, "field 'lianxikefu'");
        view = finder.findRequiredView(source, R.id.input_refund_msg, "field 'input_refund_msg'");
        target.input_refund_msg = finder.castView(view, R.id.input_refund_msg, "field 'input_refund_msg'");
        view = finder.findRequiredView(source, R.id.cancelRefund, "field 'cancelRefund'");
        target.cancelRefund = finder.castView(view, R.id.cancelRefund, "field 'cancelRefund'");
        view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy'");
        target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
        // rl is the container the activity makes visible only while an approved refund still waits
        // for shipping details.
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    }

    /**
     * Clears the fields set in bind, in the same order, so the activity stops holding the views;
     * any field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.title = null;
        target.tv_order_status = null;
        target.refuse_reason = null;
        target.listView = null;
        target.tv_total_price = null;
        target.refund_amount = null;
        target.tv_price_detail = null;
        target.refund_address = null;
        target.refund_phone = null;
        target.refund_person_name = null;
        target.goods_no_text = null;
        target.refund_processing_time = null;
        target.refund_reason = null;
        target.refund_description = null;
        target.tv_title_tip = null;
        target.timeView = null;
        target.tips1 = null;
        target.tips2 = null;
        target.lianxikefu = null;
        target.input_refund_msg = null;
        target.cancelRefund = null;
        target.tvCopy = null;
        target.rl = null;
    }
}
