/*
 * Binds the ten entry TextViews of a HomeActionItem from a source view. Each id is looked up as a
 * required view and cast into the matching field. Several field names differ from their ids:
 * activity comes from my_order, clearnance from end_clearance, and yitusoukuan from yitushoukuan.
 * unbind sets all ten fields back to null, so the target must not touch them after unbinding.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeActionItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.HomeActionItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the target field and appears in the error ButterKnife raises when
        // the id is missing from the source.
        view = finder.findRequiredView(source, R.id.my_order, "field 'activity'");
        target.activity = finder.castView(view, R.id.my_order, "field 'activity'");
        view = finder.findRequiredView(source, R.id.bt_style_goods, "field 'styleGoods'");
        target.styleGoods = finder.castView(view, R.id.bt_style_goods, "field 'styleGoods'");
        view = finder.findRequiredView(source, R.id.new_style_day, "field 'styleDay'");
        target.styleDay = finder.castView(view, R.id.new_style_day, "field 'styleDay'");
        view = finder.findRequiredView(source, R.id.ranking_list, "field 'ranking'");
        target.ranking = finder.castView(view, R.id.ranking_list, "field 'ranking'");
        view = finder.findRequiredView(source, R.id.current_hot, "field 'currentHot'");
        target.currentHot = finder.castView(view, R.id.current_hot, "field 'currentHot'");
        view = finder.findRequiredView(source, R.id.end_clearance, "field 'clearnance'");
        target.clearnance = finder.castView(view, R.id.end_clearance, "field 'clearnance'");
        // The last four entries are bound in the same way as the first six; the order of the
        // lookups does not matter, since each one is independent.
        view = finder.findRequiredView(source, R.id.zhuijinliulan, "field 'zhuijinliulan'");
        target.zhuijinliulan = finder.castView(view, R.id.zhuijinliulan, "field 'zhuijinliulan'");
        view = finder.findRequiredView(source, R.id.wuliuchaxun, "field 'wuliuchaxun'");
        target.wuliuchaxun = finder.castView(view, R.id.wuliuchaxun, "field 'wuliuchaxun'");
        view = finder.findRequiredView(source, R.id.yitushoukuan, "field 'yitusoukuan'");
        target.yitusoukuan = finder.castView(view, R.id.yitushoukuan, "field 'yitusoukuan'");
        view = finder.findRequiredView(source, R.id.guanzhushangxin, "field 'guanzhushangxin'");
        target.guanzhushangxin = finder.castView(view, R.id.guanzhushangxin, "field 'guanzhushangxin'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is cleared here. A field added to bind also needs a line here,
        // or its view stays referenced after unbinding.
        target.activity = null;
        target.styleGoods = null;
        target.styleDay = null;
        target.ranking = null;
        target.currentHot = null;
        target.clearnance = null;
        target.zhuijinliulan = null;
        target.wuliuchaxun = null;
        target.yitusoukuan = null;
        target.guanzhushangxin = null;
    }
}
