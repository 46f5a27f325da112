/*
 * Wires the search screen's nine annotated view fields to the views in its inflated layout, and
 * clears them again on unbind. Each field is looked up by its resource id with findRequiredView
 * and then cast to the field's declared type with castView. The quoted field description is the
 * text ButterKnife puts in its error when a view is missing or has the wrong type. The activity
 * can only use these fields between bind and unbind.
 */
package com.velbetec.hnn.ui.realShotAreaMod;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.VoiceLineView;
import com.velbetec.hnn.R;

/**
 * Typed on the activity class so that it can assign the activity's package-private fields
 * directly.
 */
public class RealShotSearchActivity$$ViewBinder<T extends com.velbetec.hnn.ui.realShotAreaMod.RealShotSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view from the source, which is normally the activity's own view tree, then casts
   * and stores it. A missing id makes the lookup fail instead of leaving a field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = (EditText) finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    view = (View) finder.findRequiredView(source, R.id.cv_speech, "field 'cvSpeech'");
    target.cvSpeech = (CardView) finder.castView(view, R.id.cv_speech, "field 'cvSpeech'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = (RecyclerView) finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = (View) finder.findRequiredView(source, R.id.voicLine, "field 'voicLine'");
    target.voicLine = (VoiceLineView) finder.castView(view, R.id.voicLine, "field 'voicLine'");
    view = (View) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = (TextView) finder.castView(view, R.id.tv_result, "field 'tvResult'");
    view = (View) finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = (ProgressBar) finder.castView(view, R.id.pb, "field 'pb'");
    view = (View) finder.findRequiredView(source, R.id.rl_voice, "field 'rlVoice'");
    target.rlVoice = (RelativeLayout) finder.castView(view, R.id.rl_voice, "field 'rlVoice'");
  }

  /**
   * Sets all nine bound fields back to null so the activity no longer holds references to its
   * views.
   */
  @Override
  public void unbind(T target) {
    target.searchEdit = null;
    target.cvSpeech = null;
    target.recyclerView = null;
    target.ivDelete = null;
    target.recyclerView1 = null;
    target.voicLine = null;
    target.tvResult = null;
    target.pb = null;
    target.rlVoice = null;
  }
}
