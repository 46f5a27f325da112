/*
 * Connects the search screen's fields to its views through ButterKnife and releases them again.
 * bind finds each view in the source by resource id, casts it to the field's type and assigns it
 * on the target. unbind sets the same twelve fields back to null. bind has to run before the
 * target uses any of these fields, and after unbind they must not be used again.
 */
package com.velbetec.hnn.ui;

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

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.search_edit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'"), R.id.search_edit, "field 'search_edit'");
    target.tv_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView1 = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'"), R.id.recyclerView1, "field 'recyclerView1'");
    target.ivDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
    target.cvSpeech = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cv_speech, "field 'cvSpeech'"), R.id.cv_speech, "field 'cvSpeech'");
    target.tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
    target.ivSweep = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_sweep, "field 'ivSweep'"), R.id.iv_sweep, "field 'ivSweep'");
    target.voicLine = (VoiceLineView) finder.castView((View) finder.findRequiredView(source, R.id.voicLine, "field 'voicLine'"), R.id.voicLine, "field 'voicLine'");
    target.rlVoice = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_voice, "field 'rlVoice'"), R.id.rl_voice, "field 'rlVoice'");
    target.tvResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'");
    // The field name does not always match the id: bar is bound from pb, and ivDelete, cvSpeech,
    // ivSweep, rlVoice and tvResult come from ids written with underscores.
    target.bar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb, "field 'bar'"), R.id.pb, "field 'bar'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target no longer holds references
   * to the old view tree.
   */
  @Override
  public void unbind(T target) {
    target.search_edit = null;
    target.tv_type = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.ivDelete = null;
    target.cvSpeech = null;
    target.tv = null;
    target.ivSweep = null;
    target.voicLine = null;
    target.rlVoice = null;
    target.tvResult = null;
    target.bar = null;
  }
}
