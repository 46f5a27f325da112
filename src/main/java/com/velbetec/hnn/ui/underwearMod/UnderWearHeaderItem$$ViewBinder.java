/*
 * Binds UnderWearHeaderItem's views by id from the given source. The AutoScrollViewPager
 * underwear_viewpager goes to viewPager, the TextView underwear_viewpager_tip goes to viewTip, and
 * the LinearLayout ll goes to popWindow. Each view is required and cast to its field type. unbind
 * resets all three fields to null.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.AutoScrollViewPager;

public class UnderWearHeaderItem$$ViewBinder<T extends UnderWearHeaderItem> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        target.viewPager = (AutoScrollViewPager) finder.castView((View) finder.findRequiredView(source, R.id.underwear_viewpager, "field 'viewPager'"), R.id.underwear_viewpager, "field 'viewPager'");
        target.viewTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.underwear_viewpager_tip, "field 'viewTip'"), R.id.underwear_viewpager_tip, "field 'viewTip'");
        target.popWindow = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'popWindow'"), R.id.ll, "field 'popWindow'");
    }

    @Override
    public void unbind(T target)
    {
        target.viewPager = null;
        target.viewTip = null;
        target.popWindow = null;
    }
}
