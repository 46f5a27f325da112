/*
 * A placeholder row that shows fixed layout content and ignores the model and index it receives.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.PixelUtil;
import com.velbetec.hnn.R;

public class EmptyDataItem implements AdapterItem {
    private View mItemView;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv)
    TextView tv;

    @Override
    public void initItemViews(View view) {
        mItemView = view;
    }

    @Override
    public void onUpdateViews(Object model, int index) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_empty;
    }

    /**
     * Integer division happens first: a 1080 px screen gives 360 * 2 = 720, and a 1000 px screen
     * gives 333 * 2 = 666. ll must already be bound.
     */
    @Override
    public void onSetViews() {
        // 宽度为屏幕的三分之二
        ll.getLayoutParams().width = PixelUtil.getScreenW() / 3 * 2;
    }
}
