/*
 * Keeps at most one compound-button child checked at a time. Each compound button added to the
 * layout gets a listener that recolours its text on every change. When a button turns on, the same
 * listener turns every other compound child off.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import com.velbetec.hnn.widget.AutoFlowLayout;

/**
 * 质检选项:按钮一行放不下时换行,同一时间只选中一个(选中的白字,其余灰字)
 */
public class FlowLayout extends AutoFlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    /** OnSelectedListener has no method to call: the checked button shows the choice. */
    public void setListener(OnSelectedListener listener) {
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof CompoundButton) {
            ((CompoundButton) child).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    button.setTextColor(isChecked ? Color.WHITE : Color.parseColor("#666666"));
                    if (isChecked) {
                        // Unchecking a sibling runs that sibling's own listener with isChecked
                        // false, which only recolours its text, so the loop does not cascade;
                        // children that are not CompoundButtons are skipped.
                        for (int i = 0; i < getChildCount(); i++) {
                            View other = getChildAt(i);
                            if (other != button && other instanceof CompoundButton) {
                                ((CompoundButton) other).setChecked(false);
                            }
                        }
                    }
                }
            });
        }
    }
}
