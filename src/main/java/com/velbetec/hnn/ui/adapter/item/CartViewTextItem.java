/*
 * Shows an option name on a card whose background marks whether the option is checked. Tapping the
 * card posts a map with a type tag and the row position on the event bus. The tag is the empty
 * string until setType is called. It is read when the tap happens, not when the row is updated, so
 * a later setType changes what already-bound rows post.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.data.model.tools.Auth;
import com.velbetec.hnn.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 卡片文字选项
 */

public class CartViewTextItem implements AdapterItem<Auth> {
    View mView;
    private String type="";

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.cartView)
    CardView cardView;
    @Override
    public void initItemViews(View itemView) {
        mView = itemView;

    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Auth model,final int position) {

        // Both branches set a colour, so a reused row never keeps the previous item's checked
        // look.
        if (model.isCheck()) {
            cardView.setBackgroundColor(mView.getResources().getColor(R.color.theme_color));
        } else {
            cardView.setBackgroundColor(mView.getResources().getColor(R.color.white));

        }
        tvName.setText(model.getName());
        // A size of 12 is taken in scaled pixels, the default unit of setTextSize.
        tvName.setTextSize(12);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap();
                map.put("type", type);
                // The position is captured at update time and sent as a string, for example "4".
                map.put("pos", String.valueOf(position));
                BusProvider.getInstance().post(map);

            }
        });



    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_cartview_text;
    }
}
