/*
 * Connects the views of the shop screen's layout to the matching fields of a ShopActivity, and
 * releases them again. bind looks up each id in the given source, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same twelve fields back to null. bind
 * must run after the layout is in place and before the activity uses any of these fields.
 */
package com.velbetec.hnn.ui.shopMod;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source, so a layout missing any
        // of these ids fails here at bind time, with the quoted field name in the message, rather
        // than later with a null field.
        view = finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
        // castView checks the found view against the field's declared type, so a layout whose view
        // with this id has another class also fails here.
        target.rv_list = finder.castView(view, R.id.rv_list, "field 'rv_list'");
        view = finder.findRequiredView(source, R.id.list_ptr_pull_to_refresh, "field 'mListRefresh'");
        target.mListRefresh = finder.castView(view, R.id.list_ptr_pull_to_refresh, "field 'mListRefresh'");
        view = finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'mRecyRefresh'");
        target.mRecyRefresh = finder.castView(view, R.id.ptr_pull_rv_to_refresh, "field 'mRecyRefresh'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
        target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
        view = finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tv_shaixuan'");
        target.tv_shaixuan = finder.castView(view, R.id.tv_shaixuan, "field 'tv_shaixuan'");
        view = finder.findRequiredView(source, R.id.tv_03, "field 'tv03'");
        target.tv03 = finder.castView(view, R.id.tv_03, "field 'tv03'");
        view = finder.findRequiredView(source, R.id.tv_02, "field 'tv02'");
        target.tv02 = finder.castView(view, R.id.tv_02, "field 'tv02'");
        view = finder.findRequiredView(source, R.id.tv_01, "field 'tv01'");
        target.tv01 = finder.castView(view, R.id.tv_01, "field 'tv01'");
        view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
        target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
        view = finder.findRequiredView(source, R.id.ll_sorting, "field 'llSorting'");
        // llSorting is declared as a plain View, so it is stored without a cast.
        target.llSorting = view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        // The target holds no views after this; using the fields again requires another bind.
        target.rv_list = null;
        target.mListRefresh = null;
        target.mRecyRefresh = null;
        target.recyclerView = null;
        target.btnUp = null;
        target.tv_shaixuan = null;
        target.tv03 = null;
        target.tv02 = null;
        target.tv01 = null;
        target.tvAll = null;
        target.llSorting = null;
        target.title = null;
    }
}
