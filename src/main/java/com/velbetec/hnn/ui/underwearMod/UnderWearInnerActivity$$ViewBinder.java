/*
 * Copies the view references of an UnderWearInnerActivity into its fields and clears them again.
 * bind looks up each of six ids in the source with findRequiredView, which fails with the quoted
 * field description when an id is absent. It then casts each view to the field's type and assigns
 * it directly, so the target fields must stay non-private. unbind sets every one of those fields
 * back to null so the activity stops holding the views.
 */
package com.velbetec.hnn.ui.underwearMod;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.ScrollableLayout;
import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.DiyTablayout.MagicIndicator;

@SuppressWarnings("unchecked")
public class UnderWearInnerActivity$$ViewBinder<T extends com.velbetec.hnn.ui.underwearMod.UnderWearInnerActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The reused local view holds each lookup only until its cast, and a layout view of the
        // wrong type fails in castView, naming the field.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.stickybar, "field 'stickybar'");
        target.stickybar = (MagicIndicator) finder.castView(view, R.id.stickybar, "field 'stickybar'");
        view = finder.findRequiredView(source, R.id.vp_switch_tab, "field 'vpSwitchTab'");
        target.vpSwitchTab = (ViewPager) finder.castView(view, R.id.vp_switch_tab, "field 'vpSwitchTab'");
        view = finder.findRequiredView(source, R.id.item_image, "field 'itemImage'");
        target.itemImage = (ImageView) finder.castView(view, R.id.item_image, "field 'itemImage'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.scrollableLayout, "field 'scrollableLayout'");
        target.scrollableLayout = (ScrollableLayout) finder.castView(view, R.id.scrollableLayout, "field 'scrollableLayout'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.stickybar = null;
        target.vpSwitchTab = null;
        target.itemImage = null;
        target.recyclerView = null;
        target.scrollableLayout = null;
    }
}
