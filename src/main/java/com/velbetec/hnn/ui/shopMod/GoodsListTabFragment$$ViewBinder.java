/*
 * Binds three view fields of a GoodsListTabFragment. Each view is looked up by id as a required
 * view and cast to the field's declared type, and unbind clears the same three fields.
 * findRequiredView fails with the quoted field description when the layout lacks that id.
 */
package com.velbetec.hnn.ui.shopMod;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class GoodsListTabFragment$$ViewBinder<T extends GoodsListTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_goods_list, "field 'goodsRv'");
    target.goodsRv = finder.castView(view, R.id.rv_goods_list, "field 'goodsRv'");
    view = finder.findRequiredView(source, R.id.btn_up, "field 'up_btn'");
    target.up_btn = finder.castView(view, R.id.btn_up, "field 'up_btn'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulling the fields drops the target's references to the old views, so any read of these fields
   * after unbind sees null.
   */
  @Override
  public void unbind(T target) {
    target.goodsRv = null;
    target.up_btn = null;
    target.swipeRefreshLayout = null;
  }
}
