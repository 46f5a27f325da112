/*
 * Shows an app-update prompt with the release notes from a VersionBean in a scrollable text view
 * and two buttons, both handled by onClick. setVb must be called before the dialog is first shown,
 * because onCreate reads the bean's content and onClick reads its URL. The update button starts
 * AutoManagerServer with the download URL; the other button only dismisses the dialog.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velbetec.data.model.tools.VersionBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.service.AutoManagerServer;

public class VersionDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView vtxt;
    private Button vok_btn,vno_btn;
    private VersionBean vb;
    private TextView msg;
    /**
     * Rebuilt in onCreate each time the dialog is created; holds the release-note lines joined by
     * newlines.
     */
    private StringBuffer updateMsg;

    public VersionDialog(Context context) {
        super(context);
        this.context=context;
    }

    public VersionDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_dialog);

        vtxt = (TextView)findViewById(R.id.dial_prompt);
        msg = (TextView)findViewById(R.id.update_msg);

        vtxt.setText("亲，有新版本，快下载吧!");
        // ScrollingMovementMethod lets long notes scroll inside the text view instead of being cut
        // off.
        msg.setMovementMethod(new ScrollingMovementMethod());
        vok_btn = (Button) findViewById(R.id.ok_btn);
        vno_btn = (Button) findViewById(R.id.no_btn);

        // Note the swap: the ok_btn view is labelled as the postpone choice and only dismisses,
        // while no_btn is labelled as the update-now choice and starts the service; onClick
        // switches on these ids, not on the labels.
        vok_btn.setText("以后再说");
        vok_btn.setTextColor(context.getResources().getColor(R.color.gray_color2));
        vno_btn.setTextColor(context.getResources().getColor(R.color.theme_color));
        vno_btn.setText("立即更新");
        vno_btn.setOnClickListener(this);
        vok_btn.setOnClickListener(this);

        updateMsg = new StringBuffer();
        // Each line gets a trailing newline, so the lines "a" and "b" become "a\nb\n"; an empty
        // list leaves the text empty.
        for(String line:vb.getContent()){
            updateMsg.append(line).append("\n");
        }
        msg.setText(updateMsg.toString());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.no_btn:
                // The service receives the download URL under the key "url" and is started from
                // the constructor's context.
                Intent intent = new Intent(context, AutoManagerServer.class);
                intent.putExtra("url",vb.getUrl());
                context.startService(intent);
                dismiss();
                break;
            case R.id.ok_btn:
                dismiss();
                break;
        }
    }

    public VersionBean getVb() {
        return vb;
    }

    public void setVb(VersionBean vb) {
        this.vb = vb;
    }
}
