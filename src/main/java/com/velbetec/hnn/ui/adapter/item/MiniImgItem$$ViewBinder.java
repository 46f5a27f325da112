/*
 * Binds the widgets of a MiniImgItem card. bind finds each required view in the source by resource
 * id, casts it and assigns it to the matching target field. unbind nulls those same seven fields.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MiniImgItem$$ViewBinder<T extends MiniImgItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    // Two field names differ from their ids: qq_share maps to qqShare and weixin_friend_share maps
    // to weixinShare. Further down, delete_btn maps to del.
    view = finder.findRequiredView(source, R.id.qq_share, "field 'qqShare'");
    target.qqShare = (TextView) finder.castView(view, R.id.qq_share, "field 'qqShare'");
    view = finder.findRequiredView(source, R.id.weixin_friend_share, "field 'weixinShare'");
    target.weixinShare = (TextView) finder.castView(view, R.id.weixin_friend_share, "field 'weixinShare'");
    view = finder.findRequiredView(source, R.id.delete_btn, "field 'del'");
    target.del = (ImageButton) finder.castView(view, R.id.delete_btn, "field 'del'");
  }

  /**
   * Keep this list in step with bind, so that every assigned view is released.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.recyclerView = null;
    target.price = null;
    target.time = null;
    target.qqShare = null;
    target.weixinShare = null;
    target.del = null;
  }
}
