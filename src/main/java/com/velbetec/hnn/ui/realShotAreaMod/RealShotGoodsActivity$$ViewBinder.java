/*
 * Copies seven views from the activity's inflated layout into its fields, and clears them again.
 * bind looks up each view by resource id and casts it to the field's declared type. unbind sets
 * those same fields back to null so the activity no longer holds views after teardown. The two
 * methods must list the same fields, so a field added to one needs adding to the other.
 */
package com.velbetec.hnn.ui.realShotAreaMod;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

/**
 * 实拍区商品页的视图绑定
 */

public class RealShotGoodsActivity$$ViewBinder<T extends RealShotGoodsActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, so an id missing from the layout fails with a
     * message naming the field. castView then matches the view to the field's type; for example,
     * R.id.ll must be a LinearLayout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.searchEdit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'"), R.id.search_edit, "field 'searchEdit'");
        target.compreTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.compre_txt, "field 'compreTxt'"), R.id.compre_txt, "field 'compreTxt'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        target.ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.ptrPullRvToRefresh = (PtrClassicFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'ptrPullRvToRefresh'"), R.id.ptr_pull_rv_to_refresh, "field 'ptrPullRvToRefresh'");
        target.btnUp = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'"), R.id.btn_up, "field 'btnUp'");
    }

    /**
     * Nulls exactly the fields that bind filled; listeners set on those views elsewhere are not
     * touched here.
     */
    @Override
    public void unbind(T target) {
        target.searchEdit = null;
        target.compreTxt = null;
        target.tvPrice = null;
        target.ll = null;
        target.recyclerView = null;
        target.ptrPullRvToRefresh = null;
        target.btnUp = null;
    }
}
