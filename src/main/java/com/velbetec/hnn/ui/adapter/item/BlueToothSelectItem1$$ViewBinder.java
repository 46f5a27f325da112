/*
 * Assigns the three view fields of a Bluetooth device row by id and casts each one, failing with
 * the field name if a view is absent. unbind sets the same three fields back to null.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class BlueToothSelectItem1$$ViewBinder<T extends BlueToothSelectItem1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.iv_state = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_state, "field 'iv_state'"), R.id.iv_state, "field 'iv_state'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    }

    /**
     * Must clear every field bind sets, so the item holds no views after release.
     */
    @Override
    public void unbind(T target) {
        target.tv_name = null;
        target.iv_state = null;
        target.tvAddress = null;
    }
}
