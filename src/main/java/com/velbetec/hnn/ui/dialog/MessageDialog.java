/*
 * Lets the user edit a message addressed to a team name shown as "To:<name>", then publishes the
 * result on the shared event bus. With a Settlement, the edited text is written back into that
 * object and a plain "message" string event is posted. Otherwise the text travels in a map under
 * the key "message". Either way the dialog closes after submit.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.frame.core.util.BusProvider;
import com.velbetec.data.model.account.Settlement;
import com.velbetec.hnn.R;

import java.util.HashMap;
import java.util.Map;

public class MessageDialog extends Dialog {
    /**
     * When non-null, this object supplies the initial text and team and receives the edited text;
     * it also decides which submit branch runs.
     */
    private Settlement bean;
    private String teamName;
    private EditText et_message;
    private String message;
    public MessageDialog(Context context, int themeResId, Settlement bean) {
        super(context, themeResId);
        this.bean = bean;
        this.teamName = bean.getTeamName();
    }

    public MessageDialog(Context context, int themeResId, String teamName, String message) {
        super(context, themeResId);
        this.teamName = teamName;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_message);
        initView();
    }

    private void initView() {
        TextView tv_team = (TextView) findViewById(R.id.tv_team);
        tv_team.setText(new StringBuffer("To:").append(teamName));
        et_message = (EditText) findViewById(R.id.et_message);
        et_message.setText(message);
        // Moves the cursor to the end of any preset text so typing appends to it.
        et_message.setSelection(et_message.length());
        // The Settlement values override the constructor's message and team name that were applied
        // just above.
        if (bean != null) {
            et_message.setText(bean.getMessage());
            et_message.setSelection(et_message.length());
            tv_team.setText(String.format("To:%s", bean.getTeamName()));
        }
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            if (bean != null) {
                bean.setMessage(et_message.getText().toString());
                // This event carries no payload; subscribers must read the updated text from the
                // same Settlement instance.
                BusProvider.getInstance().post("message");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("message", et_message.getText().toString());
                BusProvider.getInstance().post(map);
            }
            dismiss();
        });
        // Tapping the outer content view closes the dialog without posting anything.
        findViewById(R.id.content_view).setOnClickListener(view -> {
            dismiss();
        });
    }
}
