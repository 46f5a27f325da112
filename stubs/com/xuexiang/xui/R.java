// Stand-in for XUI's R (com.xuexiang.xui.R), written from the app's calls: the one resource the app
// names through it, kept in the app's resources (stubs/res/values/xui_styles.xml).
package com.xuexiang.xui;

public final class R {

    private R() {
    }

    public static final class style {
        public static final int XUITheme_BottomSheetDialog = com.velbetec.hnn.R.style.XUITheme_BottomSheetDialog;

        private style() {
        }
    }
}
