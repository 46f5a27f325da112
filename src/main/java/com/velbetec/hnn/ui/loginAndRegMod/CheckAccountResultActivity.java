/*
 * Shows a username and avatar passed in the intent and offers a button that opens LoginNewActivity
 * with that username and closes this screen. Navigating up asks for confirmation, and only a
 * positive answer finishes the activity.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.frame.core.widget.CircleImageView;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;
import com.velbetec.hnn.util.GlideOptions;

public class CheckAccountResultActivity extends IBaseAppCompatActivity {


    @Bind(R.id.iv_userhead)
    CircleImageView ivUserHead;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.btn_login)
    Button btnLogin;
    /**
     * Filled from intent extras in init; each is null when its extra is absent.
     */
    String username, phone, userHead;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_check_account_result;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }

    @Override
    protected void init() {
        super.init();
        username = getIntent().getStringExtra("username");
        phone = getIntent().getStringExtra("phone");
        userHead = getIntent().getStringExtra("avatar");
    }

    @Override
    public void initPageView() {
        setTitle("用户注册");
        // A null or empty avatar falls back to the bundled top_head drawable; otherwise Glide
        // loads it with the shared options.
        if (userHead == null || userHead.equals(""))
            ivUserHead.setImageResource(R.drawable.top_head);
        else
            Glide.with(this).load(userHead).apply(GlideOptions.getNomalOption()).into(ivUserHead);
        // A missing username extra leaves the text view empty.
        tvUsername.setText(username);
    }

    @Override
    public void initPageViewListener() {
        btnLogin.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("username", username);
            // Finishing after launching keeps this screen off the back stack.
            launchActivity(LoginNewActivity.class, bundle);
            finish();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        showFinishDialog();
        return false;
    }

    private void showFinishDialog() {
        // The negative button only dismisses the dialog, leaving the user on this screen.
        new AlertDialog.Builder(this).setMessage("是否放弃这次注册操作?").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }
}
