// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: which button of a dialog acted.
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
