/*
 * Shows a tab layout over a view pager whose pages come from the presenter: initPresenter builds
 * the presenter with this view and the support fragment manager, and the presenter hands back a
 * MessageHnnTabAdapter through setTabData. initView only sets the title, and initListener adds no
 * listeners.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.app.Dialog;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.core.util.ToastUtil;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.BasePActivity;
import com.velbetec.hnn.presenter.MessageHnnPresenter;
import com.velbetec.hnn.presenter.impl.MessageHnnPresenterImpl;
import com.velbetec.hnn.presenter.view.MessageHnnView;
import com.velbetec.hnn.ui.adapter.MessageHnnTabAdapter;

public class MessageHnnActivity extends BasePActivity<MessageHnnPresenter> implements MessageHnnView {

    @Bind(R.id.title)
    TextView          mTvTitle;
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.vp_content)
    ViewPager mViewPager;

    @Bind(R.id.ll)
    LinearLayout ll;

    @Bind(R.id.tv_all_delete)
    TextView mTvAllDetele;

    @Bind(R.id.btn_delete)
    Button btnDel;

    private TextView  tv;
    private Dialog delDialog;
    private int deleteType;

    @Override
    public void initView() {
        setTitle("");
        mTvTitle.setText("\u8d27\u725b\u725b\u8d44\u8baf");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        // There is no refresh container here, so only the loading dialog is dismissed.
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    @NonNull
    protected MessageHnnPresenter initPresenter() {
        return new MessageHnnPresenterImpl(this, this, getSupportFragmentManager());
    }

    @Override
    public void setTabData(MessageHnnTabAdapter messageHnnTabAdapter) {
        mViewPager.setAdapter(messageHnnTabAdapter);
        // The adapter is set first so setupWithViewPager can build tabs from its pages right away.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_message_hnn;
    }

    @Override
    protected int setBackIcon() {
        return R.drawable.back;
    }
}
