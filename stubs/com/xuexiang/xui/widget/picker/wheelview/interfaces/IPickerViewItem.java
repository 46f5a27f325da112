// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: an item that gives the text an
// options picker shows for it.
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewItem {

    String getPickerViewText();
}
