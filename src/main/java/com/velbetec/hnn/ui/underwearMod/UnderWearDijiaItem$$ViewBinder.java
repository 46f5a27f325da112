/*
 * Wires the recyclerView field of an UnderWearDijiaItem to the required view with id recyclerView
 * found in the given source, cast to RecyclerView, and sets it back to null on unbind so the item
 * keeps no stale view.
 */
package com.velbetec.hnn.ui.underwearMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class UnderWearDijiaItem$$ViewBinder<T extends UnderWearDijiaItem> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target)
    {
        target.recyclerView = null;
    }
}
