/*
 * Fills the view fields of an address list row from its inflated layout, and clears them again.
 * bind looks up each id with findRequiredView, which fails with the quoted field description if
 * the view is absent, then casts the view to the field's type. unbind nulls every field bind
 * assigned, so the row object stops holding its views once released.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class AddressItem$$ViewBinder<T extends AddressItem> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // The description string is given twice so that both a missing view and a view of the
        // wrong type produce an error naming the field.
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvMobile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.cb = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb, "field 'cb'"), R.id.cb, "field 'cb'");
        target.tvEdit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'"), R.id.tv_edit, "field 'tvEdit'");
        target.tvDelete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'"), R.id.tv_delete, "field 'tvDelete'");
        target.tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
        target.rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same eight fields bind assigns; a field added to bind has to be cleared here
        // as well.
        target.tvName = null;
        target.tvMobile = null;
        target.tvAddress = null;
        target.cb = null;
        target.tvEdit = null;
        target.tvDelete = null;
        target.tv = null;
        target.rl = null;
    }
}
