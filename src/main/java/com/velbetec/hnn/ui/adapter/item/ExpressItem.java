/*
 * Shows one express record as a row: its date, the waybill number after a fixed prefix, and the
 * company name.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.tools.Express;
import com.velbetec.hnn.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ExpressItem implements AdapterItem<Express> {

    @Bind(R.id.ex_time)
    TextView ex_time;
    @Bind(R.id.ex_num)
    TextView ex_num;
    @Bind(R.id.ex_company)
    TextView ex_company;

    @Override
    public void initItemViews(View view) {

    }

    @Override
    public void onUpdateViews(Express express, int index) {
        // getDateTime is parsed as yyyy-MM-dd and written back with dots in place of dashes; parse
        // ignores any text after the date. If the text does not start with such a date, the
        // ParseException is printed and ex_time shows an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        String result = "";
        try {
            result = sdf2.format(sdf.parse(express.getDateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ex_time.setText(result);

        ex_num.setText("运单号：" + express.getMailNo());
        ex_company.setText(express.getExpTextName());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_query_express_right;
    }

    @Override
    public void onSetViews() {
    }

}
