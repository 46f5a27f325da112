/*
 * Binds the six views of a quality-check list row to QualityMainItem's fields. bind finds one
 * button and five text views, each by a required id in source, and casts each to its field's type.
 * unbind nulls all six, so the item releases the row's views.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class QualityMainItem$$ViewBinder<T extends QualityMainItem> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // quality_subbtn is also the id QualityMainItem's click handler switches on, so a change
        // to it has to be made in both places.
        target.subBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.quality_subbtn, "field 'subBtn'"), R.id.quality_subbtn, "field 'subBtn'");
        // The five text views follow the same pattern: an id that is missing from the layout, or
        // that belongs to a view of another type, makes bind fail with the field's name.
        target.nameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_quality_checkname, "field 'nameTv'"), R.id.adapter_quality_checkname, "field 'nameTv'");
        target.numTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_quality_checknum, "field 'numTv'"), R.id.adapter_quality_checknum, "field 'numTv'");
        target.platTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_quality_checkplat, "field 'platTv'"), R.id.adapter_quality_checkplat, "field 'platTv'");
        target.priceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_quality_checkprice, "field 'priceTv'"), R.id.adapter_quality_checkprice, "field 'priceTv'");
        target.projectTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adapter_quality_checkproject, "field 'projectTv'"), R.id.adapter_quality_checkproject, "field 'projectTv'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so onUpdateViews must not run on this item until
        // bind has run again.
        target.subBtn = null;
        target.nameTv = null;
        target.numTv = null;
        target.platTv = null;
        target.priceTv = null;
        target.projectTv = null;
    }
}
