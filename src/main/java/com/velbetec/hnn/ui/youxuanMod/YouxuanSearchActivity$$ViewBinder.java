/*
 * Connects the nine annotated view fields of the search screen to views in its layout, and clears
 * them again. bind looks up each view by resource id through the finder, casts it to the field's
 * type and stores it on the target. unbind sets the same nine fields back to null. The activity's
 * listeners and view methods can only use these fields between the two calls.
 */
package com.velbetec.hnn.ui.youxuanMod;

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

public class YouxuanSearchActivity$$ViewBinder<T extends YouxuanSearchActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is a required one. The description string names the field in the error the
     * finder raises when the id is missing from source, so nothing is stored as null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.searchEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'"), R.id.search_edit, "field 'searchEdit'");
        target.cvSpeech = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cv_speech, "field 'cvSpeech'"), R.id.cv_speech, "field 'cvSpeech'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.ivDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
        target.recyclerView1 = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'"), R.id.recyclerView1, "field 'recyclerView1'");
        target.voicLine = (VoiceLineView) finder.castView((View) finder.findRequiredView(source, R.id.voicLine, "field 'voicLine'"), R.id.voicLine, "field 'voicLine'");
        target.tvResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'");
        target.pb = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb, "field 'pb'"), R.id.pb, "field 'pb'");
        target.rlVoice = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_voice, "field 'rlVoice'"), R.id.rl_voice, "field 'rlVoice'");
    }

    /**
     * Drops each view reference so the views can be released after unbinding. Any later use of
     * these fields on the target sees null.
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
