/*
 * Shows one message passed in through the intent: its HTML content and its time, under a centred
 * title that takes the place of the action bar title, with the details button hidden.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.velbetec.data.model.account.MessageBean;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;

import java.util.ArrayList;

public class MessageDetailActivity extends IBaseAppCompatActivity {

    @Bind(R.id.tv_time)
    TextView  tvTime;
    @Bind(R.id.tv_content)
    TextView  tvContent;
    @Bind(R.id.btn_details)
    Button    btnDetails;
    @Bind(R.id.center_title)
    TextView  centerTitle;

    private MessageBean data;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    public void initPageView() {
        // The action bar's own title is turned off so that only centerTitle shows the heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        centerTitle.setText("消息内容");
        btnDetails.setVisibility(View.GONE);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The starting intent must carry a serializable MessageBean under the key "data"; if it is
        // missing, data is null and the next line throws.
        data = (MessageBean) getIntent().getSerializableExtra("data");
        // The content is parsed as HTML, so markup in the message shows as formatted text instead
        // of raw tags.
        tvContent.setText(Html.fromHtml(data.getContent()));
        tvTime.setText(data.getTime());
        String uid = UserTabShare.getInstance().getUid();
        ArrayList<String> list = new ArrayList<>();
        list.add(String.valueOf(data.getMessageId()));
    }

    @Override
    public void initPageViewListener() {

    }
}
