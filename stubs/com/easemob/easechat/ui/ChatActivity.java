package com.easemob.easechat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the chat module's chat screen. The chat service is not rebuilt, so the screen says
 * the customer-service chat is not available; "service_type" names whom the chat was for.
 */
public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16);
        String service = getIntent().getStringExtra("service_type");
        text.setText("在线客服暂不可用" + (service == null ? "" : "（" + service + "）"));
        setContentView(text);
    }
}
