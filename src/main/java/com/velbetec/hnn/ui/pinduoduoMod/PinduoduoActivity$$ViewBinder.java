/*
 * Wires the activity's layout views into its package-visible fields, then clears them again. bind
 * takes a ButterKnife finder and a source to search. For each resource id it looks up a required
 * view, casts it to the type of the matching field and stores it on the target. unbind sets those
 * same fields back to null. The two methods must stay in step: a field added to bind should also
 * be nulled in unbind, so the target drops its view references once unbound. The string passed
 * with each lookup names the field and appears only in the error raised when the lookup or cast
 * fails.
 */
package com.velbetec.hnn.ui.pinduoduoMod;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.MarqueeView;

/**
 * Generic over subclasses of the activity, so the same binder fills the inherited fields of any
 * subclass; ButterKnife locates it by the $$ViewBinder suffix on the target's class name.
 */
public class PinduoduoActivity$$ViewBinder<T extends PinduoduoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills the target's fields in the order the ids appear here. The first missing required view
     * throws and stops the remaining assignments, so a partly bound target is possible when the
     * layout lacks an id.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is consumed by the assignment that
        // follows before the next lookup overwrites it.
        View view;
        // findRequiredView searches source for the id and fails with a message built from the
        // description when the id is absent, so a layout without this id cannot bind silently.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        // castView converts to whatever type the target field has, inferred from the assignment; a
        // layout view of an incompatible class makes it throw with the same description.
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.div, "field 'div'");
        // No cast is needed here because the field is declared as a plain View, which is what the
        // lookup already returns.
        target.div = view;
        view = finder.findRequiredView(source, R.id.tv_warning, "field 'tvWarning'");
        target.tvWarning = finder.castView(view, R.id.tv_warning, "field 'tvWarning'");
        view = finder.findRequiredView(source, R.id.scorllview, "field 'scorllview'");
        target.scorllview = finder.castView(view, R.id.scorllview, "field 'scorllview'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
        target.etReason = finder.castView(view, R.id.et_reason, "field 'etReason'");
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_freight_charge, "field 'tvFreightCharge'");
        target.tvFreightCharge = finder.castView(view, R.id.tv_freight_charge, "field 'tvFreightCharge'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        view = finder.findRequiredView(source, R.id.tv_title_size, "field 'tvTitleSize'");
        target.tvTitleSize = finder.castView(view, R.id.tv_title_size, "field 'tvTitleSize'");
        view = finder.findRequiredView(source, R.id.et_shichangprice, "field 'etShichangprice'");
        target.etShichangprice = finder.castView(view, R.id.et_shichangprice, "field 'etShichangprice'");
        // Although the id has a tv_ prefix, the field it fills is declared as an EditText in the
        // activity, and castView follows the field's type, not the id's name.
        view = finder.findRequiredView(source, R.id.tv_danmaiprice, "field 'tvDanmaiprice'");
        target.tvDanmaiprice = finder.castView(view, R.id.tv_danmaiprice, "field 'tvDanmaiprice'");
        view = finder.findRequiredView(source, R.id.tv_tuangouprice, "field 'tvTuangouprice'");
        target.tvTuangouprice = finder.castView(view, R.id.tv_tuangouprice, "field 'tvTuangouprice'");
        view = finder.findRequiredView(source, R.id.tv_sku_res, "field 'tvSkuRes'");
        target.tvSkuRes = finder.castView(view, R.id.tv_sku_res, "field 'tvSkuRes'");
        view = finder.findRequiredView(source, R.id.tv_zhutures, "field 'tvZhutures'");
        target.tvZhutures = finder.castView(view, R.id.tv_zhutures, "field 'tvZhutures'");
        view = finder.findRequiredView(source, R.id.tv_detailres, "field 'tvDetailres'");
        target.tvDetailres = finder.castView(view, R.id.tv_detailres, "field 'tvDetailres'");
        view = finder.findRequiredView(source, R.id.rl_yunfei, "field 'rlYunfei'");
        target.rlYunfei = finder.castView(view, R.id.rl_yunfei, "field 'rlYunfei'");
        view = finder.findRequiredView(source, R.id.et_weight, "field 'etWeight'");
        target.etWeight = finder.castView(view, R.id.et_weight, "field 'etWeight'");
        view = finder.findRequiredView(source, R.id.rv_sku, "field 'rvSku'");
        target.rvSku = finder.castView(view, R.id.rv_sku, "field 'rvSku'");
        view = finder.findRequiredView(source, R.id.rv_zhutu, "field 'rvZhutu'");
        target.rvZhutu = finder.castView(view, R.id.rv_zhutu, "field 'rvZhutu'");
        view = finder.findRequiredView(source, R.id.rv_detail, "field 'rvDetail'");
        target.rvDetail = finder.castView(view, R.id.rv_detail, "field 'rvDetail'");
        view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
        target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
        view = finder.findRequiredView(source, R.id.tv_sum1, "field 'tvSum1'");
        target.tvSum1 = finder.castView(view, R.id.tv_sum1, "field 'tvSum1'");
        view = finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
        target.tvText2 = finder.castView(view, R.id.tv_text2, "field 'tvText2'");
        view = finder.findRequiredView(source, R.id.tv_sum2, "field 'tvSum2'");
        target.tvSum2 = finder.castView(view, R.id.tv_sum2, "field 'tvSum2'");
        view = finder.findRequiredView(source, R.id.tv_text3, "field 'tvText3'");
        target.tvText3 = finder.castView(view, R.id.tv_text3, "field 'tvText3'");
        view = finder.findRequiredView(source, R.id.tv_sum3, "field 'tvSum3'");
        target.tvSum3 = finder.castView(view, R.id.tv_sum3, "field 'tvSum3'");
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        view = finder.findRequiredView(source, R.id.tv_muban, "field 'tvMuban'");
        target.tvMuban = finder.castView(view, R.id.tv_muban, "field 'tvMuban'");
        view = finder.findRequiredView(source, R.id.tv_zhu, "field 'tvZhu'");
        target.tvZhu = finder.castView(view, R.id.tv_zhu, "field 'tvZhu'");
        view = finder.findRequiredView(source, R.id.tv_zhunum, "field 'tvZhunum'");
        target.tvZhunum = finder.castView(view, R.id.tv_zhunum, "field 'tvZhunum'");
        view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
        target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
        view = finder.findRequiredView(source, R.id.tv_detailnum, "field 'tvDetailnum'");
        target.tvDetailnum = finder.castView(view, R.id.tv_detailnum, "field 'tvDetailnum'");
        // The description uses the field's own name, tv_upload, unchanged.
        view = finder.findRequiredView(source, R.id.tv_upload, "field 'tv_upload'");
        target.tv_upload = finder.castView(view, R.id.tv_upload, "field 'tv_upload'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
        // The id and the field name differ here: the view with id donut_progress fills the field
        // progress, and the description names the field, not the id.
        view = finder.findRequiredView(source, R.id.donut_progress, "field 'progress'");
        target.progress = finder.castView(view, R.id.donut_progress, "field 'progress'");
    }

    /**
     * Releases the views so the target no longer holds them; it uses only the target, not the
     * finder or any source.
     */
    @Override
    public void unbind(T target) {
        // Nulls the fields in the same order bind set them, which makes it easy to check that
        // every bound field is also cleared.
        target.title = null;
        target.toolbar = null;
        target.div = null;
        target.tvWarning = null;
        target.scorllview = null;
        target.tvTitle = null;
        target.etReason = null;
        target.root = null;
        target.tvPrice = null;
        target.tvFreightCharge = null;
        target.ivMore = null;
        target.tvTitleSize = null;
        target.etShichangprice = null;
        target.tvDanmaiprice = null;
        target.tvTuangouprice = null;
        target.tvSkuRes = null;
        target.tvZhutures = null;
        target.tvDetailres = null;
        target.rlYunfei = null;
        target.etWeight = null;
        target.rvSku = null;
        target.rvZhutu = null;
        target.rvDetail = null;
        target.tvText1 = null;
        target.tvSum1 = null;
        target.tvText2 = null;
        target.tvSum2 = null;
        target.tvText3 = null;
        target.tvSum3 = null;
        target.tvTips = null;
        target.tvMuban = null;
        target.tvZhu = null;
        target.tvZhunum = null;
        target.tvDetail = null;
        target.tvDetailnum = null;
        target.tv_upload = null;
        target.rl = null;
        target.progress = null;
    }
}
