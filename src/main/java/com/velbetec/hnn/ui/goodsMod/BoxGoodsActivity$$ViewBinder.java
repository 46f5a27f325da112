/*
 * Connects the view fields of BoxGoodsActivity to views in its layout through ButterKnife. bind
 * looks up each view by resource id as a required view and casts it to the field's type. unbind
 * sets every field back to null.
 */
package com.velbetec.hnn.ui.goodsMod;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class BoxGoodsActivity$$ViewBinder<T extends BoxGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lvRefresh = (PtrClassicFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'lvRefresh'"), R.id.ptr_pull_lv_to_refresh, "field 'lvRefresh'");
        target.rvRefresh = (PtrClassicFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'rvRefresh'"), R.id.ptr_pull_rv_to_refresh, "field 'rvRefresh'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'");
        target.btnUp = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'"), R.id.btn_up, "field 'btnUp'");
    }

    @Override
    public void unbind(T target) {
        target.lvRefresh = null;
        target.rvRefresh = null;
        target.recyclerView = null;
        target.listView = null;
        target.tvTitle = null;
        target.btnUp = null;
    }
}
