/*
 * Fills list rows that show a MarketBean's name and highlights the selected market. The convert
 * method receives a row view and its bean from BaseListAdatper, finds item_text, and always sets
 * both background and text color, so a view that showed another market before keeps none of its
 * old colors.
 */
package com.velbetec.hnn.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.base.BaseListAdatper;
import com.velbetec.hnn.httpold.entity.MarketBean;

import java.util.List;

public class DialogMarketAdapter extends BaseListAdatper<MarketBean> {

    public DialogMarketAdapter(Context mContext, List<MarketBean> mlistDatas,
                               int layoutId) {
        super(mContext, mlistDatas, layoutId);
    }

    @Override
    protected void convert(View view, MarketBean bean, int position) {
        TextView textView = (TextView) view.findViewById(R.id.item_text);
        textView.setText(bean.getName());
        // Selected markets get a red_ef116a background with white text; unselected ones get
        // gray_color with black text.
        if (bean.isSelect()) {
            textView.setBackgroundColor(mContext.getResources().getColor(
                    R.color.red_ef116a));
            textView.setTextColor(mContext.getResources().getColor(
                    R.color.white));
        } else {
            textView.setBackgroundColor(mContext.getResources().getColor(
                    R.color.gray_color));
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
