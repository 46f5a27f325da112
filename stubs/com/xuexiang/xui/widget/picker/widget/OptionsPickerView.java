// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a dialog with one to three
// linked columns of options (each column lists the items under the choice in the one before);
// confirming tells the listener the chosen positions.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

/**
 * Builds the picker from three Android NumberPickers inside a Dialog, whereas XUI's picker draws
 * its own wheel views.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker[] mColumns = new NumberPicker[3];
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(builder.context);
        cancel.setText(builder.cancelText);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        Button submit = new Button(builder.context);
        submit.setText(builder.submitText);
        submit.setOnClickListener(v -> {
            boolean keepOpen = builder.listener != null && builder.listener.onOptionsSelect(v,
                    mColumns[0].getValue(), mColumns[1].getValue(), mColumns[2].getValue());
            if (!keepOpen) {
                mDialog.dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(builder.context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            NumberPicker picker = new NumberPicker(builder.context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
            picker.setTextColor(builder.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    builder.context.getResources().getDisplayMetrics()));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onColumnChanged(column));
            mColumns[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        mDialog.setContentView(root);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1 != null ? options1 : Collections.<T>emptyList();
        mOptions2 = options2;
        mOptions3 = options3;
        fill(0, mOptions1, mBuilder.option1);
        fillFollowing(0, mBuilder.option2, mBuilder.option3);
    }

    /**
     * This stub always shows a Dialog and only moves it to the bottom or the centre, while XUI's
     * picker, when not set as a dialog, attaches itself to the activity's decor view instead.
     */
    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = mBuilder.dialog ? Gravity.CENTER : Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    private void onColumnChanged(int column) {
        if (column < 2) {
            fillFollowing(column, mBuilder.restoreItem ? 0 : mColumns[1].getValue(),
                    mBuilder.restoreItem ? 0 : mColumns[2].getValue());
        }
    }

    private void fillFollowing(int column, int selection2, int selection3) {
        int o1 = mColumns[0].getValue();
        if (column == 0) {
            fill(1, mOptions2 != null && o1 < mOptions2.size() ? mOptions2.get(o1) : null, selection2);
        }
        int o2 = mColumns[1].getValue();
        List<List<T>> third = mOptions3 != null && o1 < mOptions3.size() ? mOptions3.get(o1) : null;
        fill(2, third != null && o2 < third.size() ? third.get(o2) : null, selection3);
    }

    private void fill(int column, List<T> items, int selection) {
        NumberPicker picker = mColumns[column];
        if (items == null || items.isEmpty()) {
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(0);
            picker.setVisibility(column == 0 ? NumberPicker.VISIBLE : NumberPicker.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewItem ? ((IPickerViewItem) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setVisibility(NumberPicker.VISIBLE);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(selection, texts.length - 1)));
    }
}
