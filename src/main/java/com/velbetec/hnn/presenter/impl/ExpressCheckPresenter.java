/*
 * Keeps a tracking code read from the view in init and a two-element carrier array, holding a code
 * first and a display name second. goToResult launches the result screen with the display name,
 * and setCom lets callers replace the pair.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.velbetec.hnn.presenter.view.ExpressCheckView;

public class ExpressCheckPresenter extends BaseMvpPresenter<ExpressCheckView> {
    private String exNum = "";
    private String exCom = "";
    private String[] com = new String[]{"zhongtong", "中通快递"};

    public ExpressCheckPresenter(ExpressCheckView view) {
        super(view);
    }

    @Override
    public void init() {
        exNum = getView().getCode();
    }

    @Override
    public void process(Bundle bundle) {
    }

    @Override
    public void initPage() {
        getView().initListener();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    public void goToResult() {
        // Only the element at index 1 is passed, so any array given to setCom needs at least two
        // elements.
        getView().lanchResult(com[1]);
    }

    public String[] getCom() {
        return com;
    }

    public void setCom(String[] com) {
        this.com = com;
    }
}
