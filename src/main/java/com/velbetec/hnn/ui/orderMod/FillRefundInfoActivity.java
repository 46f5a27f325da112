/*
 * Screen for filling in refund information: it supplies only its layout resource, and its view
 * setup and listener hooks are left empty.
 */
package com.velbetec.hnn.ui.orderMod;

import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;

public class FillRefundInfoActivity extends IBaseAppCompatActivity {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_fillrefundinfo;
    }

    @Override
    public void initPageView() {

    }

    @Override
    public void initPageViewListener() {

    }
}
