/*
 * Dialog with a fixed style whose loading layout is set in the constructor.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.velbetec.hnn.R;

public class LoadingDialog extends Dialog {
  public LoadingDialog(Context context) {
    super(context, R.style.Dialog_Delete);
    setContentView(R.layout.loading_dialog);
  }
}
