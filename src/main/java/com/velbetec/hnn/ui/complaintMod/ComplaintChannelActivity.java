/*
 * Shows three complaint channels, plus a menu action that opens a support chat. The
 * staff-complaint and accept rows first ask the server whether this user may still complain about
 * the order named in the intent. They open the matching complaint screen only when the
 * verification result is "0"; any other value shows an already-complained toast, and a null result
 * shows a server-busy toast. The third row opens general feedback without any check.
 */
package com.velbetec.hnn.ui.complaintMod;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.easemob.easechat.ui.ChatActivity;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.ComplaintBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.ui.feedbackMod.FeedbackActivity;
import com.velbetec.hnn.util.LogUtils;

public class ComplaintChannelActivity extends IBaseAppCompatActivity implements View.OnClickListener {


    @Bind(R.id.rl_staff_complaint)
    RelativeLayout rl_staff_complaint;

    @Bind(R.id.rl_accept)
    RelativeLayout rl_accept;

    @Bind(R.id.rl_othermessage)
    RelativeLayout rl_othermessage;

    @Bind(R.id.title)   TextView title;

    InputMethodManager imm;

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_function, menu);
        // Replaces the icon of the first menu item, so the menu resource must hold at least one
        // item.
        menu.getItem(0).setIcon(R.drawable.ic_service_complaint);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the chat in a new task with message_to 0 and a fixed service_type; the event still
        // goes on to the superclass handler.
        if (id == R.id.action_filter) {
            Bundle bundle = new Bundle();
            bundle.putInt("message_to", 0);
            bundle.putString("service_type", "59orderkefu");
            launchActivity(ChatActivity.class,bundle,Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void initPageView() {
        // The toolbar title is blanked and the text is shown in the layout's own title view
        // instead.
        setTitle("");
        title.setText(getResources().getString(R.string.complaint_channel));
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    }

    @Override
    public void initPageViewListener() {
        rl_staff_complaint.setOnClickListener(this);
        rl_accept.setOnClickListener(this);
        rl_othermessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // orderId and teamId are read from the launching intent on every click. bundle1 always
        // carries orderId, and teamId is added only for the accept row.
        final String teamId = super.getIntent().getStringExtra("teamId");
        final String orderId=getIntent().getStringExtra("orderId");
        final Bundle bundle1 = new Bundle();
        bundle1.putString("orderId",orderId);

        switch (v.getId()) {
            case R.id.rl_staff_complaint: {
                // Checks against the order and the current user id; the reply arrives
                // asynchronously, so the screen opens only after the server answers.
                ComplaintBean.getCsVerifResult(orderId, UserTabShare.getInstance().getUid(), new CommJsonObserver<ComplaintBean>() {
                    @Override
                    public void onSuccess(ComplaintBean entity) {
                        LogUtils.e(entity);
                        // A null result is treated as a server problem, not as a refusal.
                        if (entity.getVerificationResult() != null) {
                            if (entity.getVerificationResult().equals("0")) {
                                launchActivity(ComplaintStaffActivity.class, bundle1);
                            } else {
                                ToastUtil.showLong(AppConfig.get_context(), "您已经投诉过了");
                            }
                        } else {
                            ToastUtil.showLong(AppConfig.get_context(), "请稍后再试,服务器在忙");
                        }
                    }
                    @Override
                    public void onError(int errorCode, String msg) {
                        // The server's message is shown as given.
                        ToastUtil.showLong(AppConfig.get_context(), msg);
                    }
                }, new NetworkConsumer());

            }

            break;
            case R.id.rl_accept: {
                bundle1.putString("teamId", teamId);
                // Same check as the staff row but against the team verification; on "0" it opens
                // ComplaintReplaceSendActivity with teamId included.
                ComplaintBean.getTeamVerifResult(orderId, UserTabShare.getInstance().getUid(), new CommJsonObserver<ComplaintBean>() {
                    @Override
                    public void onSuccess(ComplaintBean entity) {
                        LogUtils.e(entity);
                        if (entity.getVerificationResult() != null) {
                            if (entity.getVerificationResult().equals("0"))
                                launchActivity(ComplaintReplaceSendActivity.class, bundle1);
                            else {
                                ToastUtil.showLong(AppConfig.get_context(), "您已经投诉过了");}
                        } else {
                            ToastUtil.showLong(AppConfig.get_context(), "请稍后再试,服务器在忙");
                        }
                    }
                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtil.showLong(AppConfig.get_context(), msg);
                    }
                }, new NetworkConsumer());
            }


                break;
            case R.id.rl_othermessage:
                // Feedback opens directly, with no bundle and no server check.
                launchActivity(FeedbackActivity.class);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a view has focus, a touch that reaches the activity hides the keyboard and returns
        // whether it was hidden; the default handling runs only when no view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_complaint_channel;
    }


    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }


}
