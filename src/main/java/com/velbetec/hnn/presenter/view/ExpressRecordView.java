/*
 * Express history view that receives the Express list and a callback after a deletion.
 */
package com.velbetec.hnn.presenter.view;

import com.frame.core.mvp.view.BaseMvpView;
import com.velbetec.data.model.tools.Express;

import java.util.List;

public interface ExpressRecordView extends BaseMvpView {
    void handleExpressList(List<Express> data);

    void handleDelExpress();
}
