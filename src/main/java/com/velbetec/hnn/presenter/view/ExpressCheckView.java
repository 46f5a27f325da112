/*
 * Express query form: it reads the code and edit fields, fills company or edit text, and opens the
 * result.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;

public interface ExpressCheckView extends BaseMvpView{

    String getCode();

    void lanchResult(String code);

    String getEditCom();

    String getEditNum();

    void setExpCom(String com);

    void setEdit(String edit);
}
