/*
 * Wires PersonalFragment's annotated view fields to the views inside its inflated layout, and
 * clears them again. bind looks up each id in the source, casts it to the field's declared type,
 * and stores it on the target; unbind sets the same fields back to null. The fields and ids must
 * stay in step with the @Bind annotations in PersonalFragment, and bind has to run before the
 * fragment touches any of these views.
 */
package com.velbetec.hnn.ui.mainMod;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from the source, and castView throws if the
        // view is not the field's type. Either error carries the quoted field description, so a
        // layout change that drops or retypes a view fails here on bind, not later.
        target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.headview = finder.castView(finder.findRequiredView(source, R.id.head, "field 'headview'"), R.id.head, "field 'headview'");
        target.tv_money = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
        target.tv_shopcart = finder.castView(finder.findRequiredView(source, R.id.tv_shopcart, "field 'tv_shopcart'"), R.id.tv_shopcart, "field 'tv_shopcart'");
        target.tv_message = finder.castView(finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'"), R.id.tv_message, "field 'tv_message'");
        // The id and the field name differ here and in the lines below: ll_qianbao is stored into
        // tv_qianbao, which is declared as a LinearLayout, not a TextView.
        target.tv_qianbao = finder.castView(finder.findRequiredView(source, R.id.ll_qianbao, "field 'tv_qianbao'"), R.id.ll_qianbao, "field 'tv_qianbao'");
        target.tv_liulan = finder.castView(finder.findRequiredView(source, R.id.ll_liulan, "field 'tv_liulan'"), R.id.ll_liulan, "field 'tv_liulan'");
        target.tv_weitu = finder.castView(finder.findRequiredView(source, R.id.ll_weitu, "field 'tv_weitu'"), R.id.ll_weitu, "field 'tv_weitu'");
        target.tv_fabutaobao = finder.castView(finder.findRequiredView(source, R.id.ll_fabutaobao, "field 'tv_fabutaobao'"), R.id.ll_fabutaobao, "field 'tv_fabutaobao'");
        target.tv_zhijian = finder.castView(finder.findRequiredView(source, R.id.ll_zhijian, "field 'tv_zhijian'"), R.id.ll_zhijian, "field 'tv_zhijian'");
        target.tv_wuliu = finder.castView(finder.findRequiredView(source, R.id.ll_wuliu, "field 'tv_wuliu'"), R.id.ll_wuliu, "field 'tv_wuliu'");
        target.tv_daifa = finder.castView(finder.findRequiredView(source, R.id.ll_daifa, "field 'tv_daifa'"), R.id.ll_daifa, "field 'tv_daifa'");
        target.tv_kefu = finder.castView(finder.findRequiredView(source, R.id.ll_kefu, "field 'tv_kefu'"), R.id.ll_kefu, "field 'tv_kefu'");
        target.tv_shezhi = finder.castView(finder.findRequiredView(source, R.id.ll_shezhi, "field 'tv_shezhi'"), R.id.ll_shezhi, "field 'tv_shezhi'");
        target.tv_address = finder.castView(finder.findRequiredView(source, R.id.ll_address, "field 'tv_address'"), R.id.ll_address, "field 'tv_address'");
        target.ll = finder.castView(finder.findRequiredView(source, R.id.persona_info, "field 'll'"), R.id.persona_info, "field 'll'");
        // No cast is applied because mStatusBar is declared as a plain View, so any view type
        // under fake_status_bar is accepted.
        target.mStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'mStatusBar'");
        target.ll_bluetooth = finder.castView(finder.findRequiredView(source, R.id.ll_bluetooth, "field 'll_bluetooth'"), R.id.ll_bluetooth, "field 'll_bluetooth'");
        target.scrollView = finder.castView(finder.findRequiredView(source, R.id.sv, "field 'scrollView'"), R.id.sv, "field 'scrollView'");
        target.rl = finder.castView(finder.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'");
        target.ivSetting = finder.castView(finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting'"), R.id.iv_setting, "field 'ivSetting'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind assigned, so the fragment holds no references to a destroyed
        // view tree. Touching these fields after unbind gives a NullPointerException.
        target.swipeRefreshLayout = null;
        target.headview = null;
        target.tv_money = null;
        target.tv_shopcart = null;
        target.tv_message = null;
        target.tv_qianbao = null;
        target.tv_liulan = null;
        target.tv_weitu = null;
        target.tv_fabutaobao = null;
        target.tv_zhijian = null;
        target.tv_wuliu = null;
        target.tv_daifa = null;
        target.tv_kefu = null;
        target.tv_shezhi = null;
        target.tv_address = null;
        target.ll = null;
        target.mStatusBar = null;
        target.ll_bluetooth = null;
        target.scrollView = null;
        target.rl = null;
        target.ivSetting = null;
        target.tvTitle = null;
    }
}
