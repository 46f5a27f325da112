/*
 * Shows a string in a text row and posts the row's position to the event bus when the text is
 * tapped. The click listener is set in onSetViews but reads mPosition, which onUpdateViews
 * refreshes on each bind, so a recycled row reports its current position.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;

public class TextViewItem implements AdapterItem<String> {


    @Bind(R.id.tv_date)
    TextView mTvDate;

    /**
     * Last position passed to onUpdateViews; it stays 0 until the first update.
     */
    private int mPosition;

    public TextViewItem() {

    }


    @Override
    public void initItemViews(View itemView) {


    }

    @Override
    public void onSetViews() {

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int is autoboxed, so the bus receives an Integer.
                BusProvider.getInstance().post(mPosition);
            }
        });
    }

    @Override
    public void onUpdateViews(String model, int position) {

        mTvDate.setText(model);

        this.mPosition = position;
        // Positions 8 and 9 get the same 10 px top and bottom margins; the cast means the text's
        // parent must be a LinearLayout.
        if (position == 8) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvDate.getLayoutParams();
            layoutParams.setMargins(0, 10, 0, 10);
            mTvDate.setLayoutParams(layoutParams);
        } else if (position == 9) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvDate.getLayoutParams();
            layoutParams.setMargins(0, 10, 0, 10);
            mTvDate.setLayoutParams(layoutParams);
        } else {
            // Other positions get the layout's zero margins back, so a recycled row loses them.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvDate.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            mTvDate.setLayoutParams(layoutParams);
        }


    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_textview;
    }
}
