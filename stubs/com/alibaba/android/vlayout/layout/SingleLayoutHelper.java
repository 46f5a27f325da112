package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Stand-in for vlayout's SingleLayoutHelper: each item takes a whole row.
 */
public class SingleLayoutHelper extends LayoutHelper {

    @Override
    public int getSpanCount() {
        return 1;
    }
}
