/*
 * Connects the settings activity's view fields to the views in its layout and later releases them.
 * bind looks up each layout id in the source through the finder, casts the found view to the
 * field's declared type and stores it on the target. unbind sets the same eighteen fields back to
 * null. The ids and types used here must stay in step with the @Bind annotations on the activity,
 * because each binding is spelled out explicitly as a lookup followed by a cast.
 */
package com.velbetec.hnn.ui.appSettingMod;

import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SystemSettingActivity$$ViewBinder<T extends com.velbetec.hnn.ui.appSettingMod.SystemSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, and each value is consumed by the cast on the
    // next line before it is overwritten.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source, so every one of these views must exist in the layout. The quoted text only feeds
    // that message and the cast error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.setting_clean, "field 'clearCache'");
    target.clearCache = (TextView) finder.castView(view, R.id.setting_clean, "field 'clearCache'");
    view = finder.findRequiredView(source, R.id.setting_changePassword, "field 'modifyPass'");
    target.modifyPass = (TextView) finder.castView(view, R.id.setting_changePassword, "field 'modifyPass'");
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = (TextView) finder.castView(view, R.id.comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.setting_about59, "field 'aboutSite'");
    target.aboutSite = (TextView) finder.castView(view, R.id.setting_about59, "field 'aboutSite'");
    view = finder.findRequiredView(source, R.id.setting_quit, "field 'settingQuit'");
    target.settingQuit = (TextView) finder.castView(view, R.id.setting_quit, "field 'settingQuit'");
    view = finder.findRequiredView(source, R.id.version_name, "field 'versionName'");
    target.versionName = (TextView) finder.castView(view, R.id.version_name, "field 'versionName'");
    // The switch ids run wiperSwitch1 to wiperSwitch3, but they bind to the fields wiperSwitch,
    // wiperSwitch2 and wiperSwitch3. The activity's onCheckedChanged dispatches on these ids, not
    // on the field names.
    view = finder.findRequiredView(source, R.id.wiperSwitch1, "field 'wiperSwitch'");
    target.wiperSwitch = (SwitchCompat) finder.castView(view, R.id.wiperSwitch1, "field 'wiperSwitch'");
    view = finder.findRequiredView(source, R.id.wiperSwitch2, "field 'wiperSwitch2'");
    target.wiperSwitch2 = (SwitchCompat) finder.castView(view, R.id.wiperSwitch2, "field 'wiperSwitch2'");
    view = finder.findRequiredView(source, R.id.wiperSwitch3, "field 'wiperSwitch3'");
    target.wiperSwitch3 = (SwitchCompat) finder.castView(view, R.id.wiperSwitch3, "field 'wiperSwitch3'");
    view = finder.findRequiredView(source, R.id.setting_cheakNew, "field 'latestVersion'");
    target.latestVersion = (TextView) finder.castView(view, R.id.setting_cheakNew, "field 'latestVersion'");
    view = finder.findRequiredView(source, R.id.cache_size, "field 'cacheSize'");
    target.cacheSize = (TextView) finder.castView(view, R.id.cache_size, "field 'cacheSize'");
    view = finder.findRequiredView(source, R.id.btn_dev, "field 'btnDev'");
    target.btnDev = (TextView) finder.castView(view, R.id.btn_dev, "field 'btnDev'");
    // These two LinearLayouts are containers whose visibility the activity toggles, not clickable
    // rows.
    view = finder.findRequiredView(source, R.id.quit_content, "field 'quitContent'");
    target.quitContent = (LinearLayout) finder.castView(view, R.id.quit_content, "field 'quitContent'");
    view = finder.findRequiredView(source, R.id.dev_content, "field 'devContent'");
    target.devContent = (LinearLayout) finder.castView(view, R.id.dev_content, "field 'devContent'");
    view = finder.findRequiredView(source, R.id.advice, "field 'advice'");
    target.advice = (TextView) finder.castView(view, R.id.advice, "field 'advice'");
    view = finder.findRequiredView(source, R.id.setting_changeLanguage, "field 'tvLanguage'");
    target.tvLanguage = (TextView) finder.castView(view, R.id.setting_changeLanguage, "field 'tvLanguage'");
    view = finder.findRequiredView(source, R.id.language_tip, "field 'tvLanTip'");
    target.tvLanTip = (TextView) finder.castView(view, R.id.language_tip, "field 'tvLanTip'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field lets the views be collected once the target is done with them. After
    // this, any use of these fields by the activity would see null.
    target.title = null;
    target.clearCache = null;
    target.modifyPass = null;
    target.comment = null;
    target.aboutSite = null;
    target.settingQuit = null;
    target.versionName = null;
    target.wiperSwitch = null;
    target.wiperSwitch2 = null;
    target.wiperSwitch3 = null;
    target.latestVersion = null;
    target.cacheSize = null;
    target.btnDev = null;
    target.quitContent = null;
    target.devContent = null;
    target.advice = null;
    target.tvLanguage = null;
    target.tvLanTip = null;
  }
}
