/*
 * Links the activity's title text, web view and progress bar fields to the views with those IDs in
 * the inflated layout, and clears them on unbind. Each lookup is required, so a layout missing any
 * of the three IDs fails during bind.
 */
package com.velbetec.hnn.ui.blueToothMod;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ExpressAuthActivity$$ViewBinder<T extends com.velbetec.hnn.ui.blueToothMod.ExpressAuthActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = (WebView) finder.castView(view, R.id.webview, "field 'webview'");
        view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
        target.pb = (ProgressBar) finder.castView(view, R.id.pb, "field 'pb'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same three fields that bind set, so the activity keeps no view references
        // after unbinding.
        target.title = null;
        target.webview = null;
        target.pb = null;
    }
}
