/*
 * Finishes the activity given at construction on every click, holding a reference to it while the
 * listener lives.
 */
package com.velbetec.hnn.listener;

import android.app.Activity;
import android.view.View;

/**
 * A back button: closes the given activity.
 */
public class BackOnClickListener implements View.OnClickListener {
    private final Activity mActivity;

    public BackOnClickListener(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mActivity.finish();
    }
}
