/*
 * Shows a stored user nickname with cancel and confirm actions. Confirm calls clearPddInfo on
 * UserTabShare and posts a "jump" string event on the shared bus, while cancel only closes the
 * dialog.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.util.BusProvider;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;

public class PinduoduoChangeUserDialog extends Dialog {
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    /**
     * Held so that a nickname set before onCreate can be applied once the views exist.
     */
    private String nickName;
    private Context context;

    public PinduoduoChangeUserDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Delete);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pinduoduo, null);
        setContentView(contentView);
        // Binding to the inflated view fills the three fields before the listeners below use them.
        ButterKnife.bind(this, contentView);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Confirm leaves the dialog open; it only clears the stored info and posts the event.
        tvSure.setOnClickListener(v -> {
            UserTabShare.getInstance().clearPddInfo();
            BusProvider.getInstance().post("jump");
        });
        tvUsername.setText(nickName);
    }

    /**
     * Works before or after onCreate: before, the value waits in nickName for onCreate to apply
     * it; after, the label updates at once.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
        if (tvUsername != null) {
            tvUsername.setText(this.nickName);

        }
    }
}
