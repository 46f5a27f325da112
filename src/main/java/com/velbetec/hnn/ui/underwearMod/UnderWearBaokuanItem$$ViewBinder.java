/*
 * Binds the single RecyclerView of an UnderWearBaokuanItem by resource id, casting it to the field
 * type, and sets that field back to null on unbind.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class UnderWearBaokuanItem$$ViewBinder<T extends UnderWearBaokuanItem> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
