package com.velbetec.hnn.ui.adapter.item;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;

/**
 * List row that shows a string and, when tapped, posts its position on the shared event bus.
 */
public class TextclickItem implements AdapterItem<String> {


    @Bind(R.id.text)
    TextView text;
    private int gravity = Gravity.CENTER;

    public TextclickItem() {
    }

    /**
     * Takes effect at initItemViews and on every later bind, which are where this field is
     * read.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Applied when the view is set up; onUpdateViews applies it again on every bind after that.
     */
    @Override
    public void initItemViews(View view) {
        text.setGravity(gravity);
    }

    @Override
    public void onUpdateViews(String data, final int position) {
        text.setText(data);
        text.setGravity(gravity);
        // The listener is replaced on each bind, so a recycled view posts the position of its
        // current row.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                // The int is boxed to Integer, so only Integer subscribers receive
                                // it.
                                BusProvider.getInstance().post(position);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_text;
    }

    @Override
    public void onSetViews() {

    }
}
