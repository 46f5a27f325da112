/*
 * Builds the two tab pages of a message screen and gives the view a MessageHnnTabAdapter over
 * them. The FragmentManager arrives through the constructor and is only passed on to that adapter;
 * lifecycle methods other than process do nothing.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.hnn.presenter.MessageHnnPresenter;
import com.velbetec.hnn.presenter.view.MessageHnnView;
import com.velbetec.hnn.ui.adapter.MessageHnnTabAdapter;
import com.velbetec.hnn.ui.notificationCenterMod.MessageHnnFragment;
import com.velbetec.hnn.ui.notificationCenterMod.MessageNoticeHnnFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageHnnPresenterImpl extends BaseMvpPresenter<MessageHnnView> implements MessageHnnPresenter {
    FragmentManager mFragmentManager;
    private MessageHnnFragment mMessageHnnFragment;
    private MessageNoticeHnnFragment mMessageNoticeHnnFragment;
    private List<Fragment> mFragmentList;

    public MessageHnnPresenterImpl(MessageHnnView messageHnnView, Lifeful lifeful, FragmentManager fragmentManager) {
        super(messageHnnView, lifeful);
        this.mFragmentManager=fragmentManager;
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedInstanceState) {
        // The list is rebuilt on every call, but each fragment is created only while its field is
        // still null, so repeated calls reuse the same instances. List order sets tab order:
        // MessageHnnFragment at index 0, MessageNoticeHnnFragment at index 1.
        this.mFragmentList=new ArrayList<>();
        if (mMessageHnnFragment==null){
            mMessageHnnFragment=MessageHnnFragment.getInstance();
        }

        if (mMessageNoticeHnnFragment==null){
            mMessageNoticeHnnFragment=MessageNoticeHnnFragment.getInstance();
        }


        mFragmentList.add(mMessageHnnFragment);
        mFragmentList.add(mMessageNoticeHnnFragment);

        MessageHnnTabAdapter messageHnnTabAdapter=new MessageHnnTabAdapter(mFragmentManager,mFragmentList);

        getView().setTabData(messageHnnTabAdapter);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
