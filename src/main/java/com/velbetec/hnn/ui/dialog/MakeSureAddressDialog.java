/*
 * Two-button confirmation dialog. Each button dismisses it, then, if a callback was given, logs
 * that button's click event and calls goOn or changeAddress.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.util.EventUtils;

public class MakeSureAddressDialog extends Dialog {
  @Bind(R.id.tv_message) TextView tvMessage;
  @Bind(R.id.btn_go_on) Button btnGoOn;
  @Bind(R.id.btn_change) Button btnChange;

  private Callback callback;

  public MakeSureAddressDialog(@NonNull Context context, Callback callback) {
    super(context, R.style.Dialog_Delete);
    this.callback = callback;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_make_sure_address);
    ButterKnife.bind(this, MakeSureAddressDialog.this);

    // Dismiss runs first. With a null callback, a click only closes the dialog and logs nothing.
    btnGoOn.setOnClickListener(v -> {
      dismiss();
      if (callback != null) {
        EventUtils.createOrderGoOnClickEvent(getContext());
        callback.goOn();
      }
    });
    btnChange.setOnClickListener(v -> {
      dismiss();
      if (callback != null) {
        EventUtils.createOrderChangeClickEvent(getContext());
        callback.changeAddress();
      }
    });
  }

  /**
   * Exactly one of these methods runs per button click, after the dialog has closed.
   */
  public interface Callback {
    void goOn();

    void changeAddress();
  }
}
