// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a BaseCustomPopup set up from
// outside (setContentView, setWidth, ... then createPopup()).
package com.xuexiang.xui.widget.popupwindow.easypopup;

import android.content.Context;
import android.view.View;

public class EasyPopup extends BaseCustomPopup {

    public EasyPopup(Context context) {
        super(context);
    }

    @Override
    protected void initAttributes() {
    }

    @Override
    protected void initViews(View view) {
    }
}
