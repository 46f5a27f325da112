// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: told the chosen position in each
// column when the options picker is confirmed; true keeps the picker open.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
