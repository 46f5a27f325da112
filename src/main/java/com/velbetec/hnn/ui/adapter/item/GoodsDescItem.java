package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.interf.AdapterItem;
import com.velbetec.hnn.R;

public class GoodsDescItem implements AdapterItem<String>{
    @Bind(R.id.tv_01)
    TextView tv01;
    @Bind(R.id.tv_02)
    TextView tv02;
    private View mView;
    @Override
    public int getLayoutResId() {
        return R.layout.item_goods_desc;
    }

    @Override
    public void initItemViews(View view) {
        this.mView=view;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(String des, int position) {
        // The part before the first colon goes to tv01, and the last later part goes to tv02, so
        // "a:b:c" shows "a" and "c". With no colon, tv02 is cleared on this bind.
        String[] data = des.split(":");
        tv02.setText("");
        for (int i=0;i<data.length;i++){
            if (i==0){
                tv01.setText(data[i]);
            }else {
                tv02.setText(data[i]);
            }
        }
    }
}
