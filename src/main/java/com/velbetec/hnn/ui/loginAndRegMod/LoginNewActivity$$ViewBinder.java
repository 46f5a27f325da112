/*
 * Connects the login screen's view fields to the views of its inflated layout, and later releases
 * them. bind goes through the layout ids one at a time: it finds each required view in the given
 * source and casts it to the type of the matching field on the target activity. unbind sets each
 * of those fields back to null. The two methods keep no state of their own, so the only order they
 * need is bind before the fields are read and unbind once the views are no longer used.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class LoginNewActivity$$ViewBinder<T extends com.velbetec.hnn.ui.loginAndRegMod.LoginNewActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every field except mViewNeedOffset is filled by the same two-step pair. findRequiredView
     * fails, with the quoted field description, if the id is missing from the layout. castView
     * then converts the found view to the field's declared type. So a layout that drops an id or
     * changes a view's class fails here, at binding, rather than later at first use.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single local is reused for all 23 lookups and only carries each found view to its
        // cast.
        View view;
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = finder.findRequiredView(source, R.id.iv_01, "field 'iv01'");
        target.iv01 = finder.castView(view, R.id.iv_01, "field 'iv01'");
        view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
        target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
        view = finder.findRequiredView(source, R.id.iv_04, "field 'iv04'");
        target.iv04 = finder.castView(view, R.id.iv_04, "field 'iv04'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.iv_02, "field 'iv02'");
        target.iv02 = finder.castView(view, R.id.iv_02, "field 'iv02'");
        view = finder.findRequiredView(source, R.id.iv_03, "field 'iv03'");
        target.iv03 = finder.castView(view, R.id.iv_03, "field 'iv03'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.iv_05, "field 'iv05'");
        target.iv05 = finder.castView(view, R.id.iv_05, "field 'iv05'");
        view = finder.findRequiredView(source, R.id.rl_01, "field 'rl01'");
        target.rl01 = finder.castView(view, R.id.rl_01, "field 'rl01'");
        view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget'");
        target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
        view = finder.findRequiredView(source, R.id.ib_login_tb, "field 'ibLoginTb'");
        target.ibLoginTb = finder.castView(view, R.id.ib_login_tb, "field 'ibLoginTb'");
        view = finder.findRequiredView(source, R.id.ib_login_wx, "field 'ibLoginWx'");
        target.ibLoginWx = finder.castView(view, R.id.ib_login_wx, "field 'ibLoginWx'");
        view = finder.findRequiredView(source, R.id.ib_login_sina, "field 'ibLoginSina'");
        target.ibLoginSina = finder.castView(view, R.id.ib_login_sina, "field 'ibLoginSina'");
        view = finder.findRequiredView(source, R.id.ib_login_qq, "field 'ibLoginQq'");
        target.ibLoginQq = finder.castView(view, R.id.ib_login_qq, "field 'ibLoginQq'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
        target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
        // mViewNeedOffset is declared as a plain View, so the found view is stored without a cast.
        // It is still required, so a missing id fails the same way as the others.
        view = finder.findRequiredView(source, R.id.view_need_offset, "field 'mViewNeedOffset'");
        target.mViewNeedOffset = view;
        view = finder.findRequiredView(source, R.id.cb_agree, "field 'cb_agree'");
        target.cb_agree = finder.castView(view, R.id.cb_agree, "field 'cb_agree'");
        view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree'");
        target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
    }

    /**
     * Clears the same 23 fields that bind sets, so the activity drops its view references. Any
     * field added to bind needs a matching line here, or it keeps pointing at the old view tree.
     */
    @Override public void unbind(T target) {
        target.iv = null;
        target.iv01 = null;
        target.etUsername = null;
        target.iv04 = null;
        target.rl = null;
        target.iv02 = null;
        target.iv03 = null;
        target.etPassword = null;
        target.iv05 = null;
        target.rl01 = null;
        target.tvForget = null;
        target.btnLogin = null;
        target.tvRegister = null;
        target.rlContent = null;
        target.ibLoginTb = null;
        target.ibLoginWx = null;
        target.ibLoginSina = null;
        target.ibLoginQq = null;
        target.ll = null;
        target.ivBg = null;
        target.mViewNeedOffset = null;
        target.cb_agree = null;
        target.tv_agree = null;
    }
}
