/*
 * Binds the three views an UnderWearFragment uses, by id, from the given source: rv to rv_frag, rl
 * to rl and btn_up to btn_up. Each view is required and cast to its field type. unbind sets all
 * three fields to null so the fragment keeps no reference to a destroyed view.
 */
package com.velbetec.hnn.ui.underwearMod;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class UnderWearFragment$$ViewBinder<T extends UnderWearFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        target.rv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_frag, "field 'rv'"), R.id.rv_frag, "field 'rv'");
        target.rl = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'");
        target.btn_up = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_up, "field 'btn_up'"), R.id.btn_up, "field 'btn_up'");
    }

    @Override
    public void unbind(T target)
    {
        target.rv = null;
        target.rl = null;
        target.btn_up = null;
    }
}
