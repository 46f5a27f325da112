/*
 * ButterKnife binder for AddressActivity. bind looks up the title, addr_list and btn views by ID
 * in the source, with findRequiredView throwing if one is missing, and casts each into the
 * matching activity field. unbind sets those fields back to null.
 */
package com.velbetec.hnn.ui.addressMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.addr_list, "field 'addr_list'");
    target.addr_list = finder.castView(view, R.id.addr_list, "field 'addr_list'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.addr_list = null;
    target.btn = null;
  }
}
