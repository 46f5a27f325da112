/*
 * Draws one row of an express tracking list. The first row gets a blue icon and text with mView
 * hidden, later rows are gray, and the last row hides its bottom line. The constructor's size must
 * equal the number of rows so that the last row can be detected.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.tools.Express;
import com.velbetec.hnn.R;

public class ExItem implements AdapterItem<Express.ExData> {

    @Bind(R.id.iv_span)
    ImageView iv_span;
    @Bind(R.id.txt_content)
    TextView txt_content;
    @Bind(R.id.txt_time)
    TextView txt_time;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.view_bottom)
    View mViewLine;

    /**
     * Total row count, compared with index to find the final row.
     */
    private int size;

    public ExItem(int size) {
        this.size = size;

    }

    @Override
    public void initItemViews(View view) {
    }

    @Override
    public void onUpdateViews(Express.ExData exData, int index) {
        String[] data = exData.getContext().split("/");
        if (data.length > 1) {
            String content = data[1];
        } else {
            exData.getContext();
        }

        // Each branch sets the icon, both text colors and mView, so a reused row never keeps the
        // other branch's state.
        if (index == 0) {
            iv_span.setImageResource(R.drawable.icon_bule);
            txt_content.setTextColor(txt_content.getContext().getResources().getColor(R.color.blue_color));
            txt_time.setTextColor(txt_time.getContext().getResources().getColor(R.color.blue_color));
            mView.setVisibility(View.GONE);
        } else {
            iv_span.setImageResource(R.drawable.pic_span_new);
            txt_content.setTextColor(txt_content.getContext().getResources().getColor(R.color.gray_color2));
            txt_time.setTextColor(txt_time.getContext().getResources().getColor(R.color.gray_color2));
            mView.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the line's space. With size 3 only index 2 hides it, and with size 1
        // index 0 is both first and last.
        if (index == size - 1) {
            mViewLine.setVisibility(View.INVISIBLE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }

        txt_content.setText(exData.getContext());
        txt_time.setText(exData.getTime());

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_express_query;
    }

    @Override
    public void onSetViews() {
    }

}
