/*
 * Finds the three clickable rows and the title text view in the activity's layout, casts each to
 * its field type and stores it in the activity; unbind nulls all four fields.
 */
package com.velbetec.hnn.ui.complaintMod;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ComplaintChannelActivity$$ViewBinder<T extends ComplaintChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if its id is missing, so a layout that
    // drops any of these ids breaks binding.
    view = finder.findRequiredView(source, R.id.rl_staff_complaint, "field 'rl_staff_complaint'");
    target.rl_staff_complaint = finder.castView(view, R.id.rl_staff_complaint, "field 'rl_staff_complaint'");
    view = finder.findRequiredView(source, R.id.rl_accept, "field 'rl_accept'");
    target.rl_accept = finder.castView(view, R.id.rl_accept, "field 'rl_accept'");
    view = finder.findRequiredView(source, R.id.rl_othermessage, "field 'rl_othermessage'");
    target.rl_othermessage = finder.castView(view, R.id.rl_othermessage, "field 'rl_othermessage'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.rl_staff_complaint = null;
    target.rl_accept = null;
    target.rl_othermessage = null;
    target.title = null;
  }
}
