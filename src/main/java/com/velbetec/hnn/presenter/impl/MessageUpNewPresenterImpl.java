/*
 * Hosts two tab fragments and a date picker list shared between them. The constructor fills mDate
 * with the last ten days as yyyy-MM-dd strings and wraps them in an adapter. process creates the
 * fragments, gives them to a tab adapter, and installs a listener that tracks the selected tab and
 * opens the picker in that tab's fragment. While resumed, the presenter is registered on the event
 * bus; an Integer event picks a date by index and passes it to the current tab's fragment.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.BusProvider;
import com.velbetec.hnn.presenter.MessageUpNewPresenter;
import com.velbetec.hnn.presenter.view.MessageUpNewView;
import com.velbetec.hnn.ui.adapter.MessageUpNewTabAdapter;
import com.velbetec.hnn.ui.adapter.item.TextViewItem;
import com.velbetec.hnn.ui.notificationCenterMod.MessageDownFragment;
import com.velbetec.hnn.ui.notificationCenterMod.MessageUpNewActivity;
import com.velbetec.hnn.ui.notificationCenterMod.MessageUpNewFragment;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MessageUpNewPresenterImpl extends BaseMvpPresenter<MessageUpNewView> implements MessageUpNewPresenter {
    private MessageUpNewFragment mMessageUpNewFragment;
    private MessageDownFragment mMessageDownFragment;
    private List<Fragment> mFragmentList;
    private BaseRvAdapter<String> recyclerViewAdapter;
    /**
     * Index 0 holds today's date and index 9 the date nine days earlier.
     */
    private List<String> mDate;
    /**
     * Position 0 routes picker actions to the up-new fragment, and any other position routes them
     * to the down fragment.
     */
    private int selectPosition = 0;
    FragmentManager mFragmentManager;

    public MessageUpNewPresenterImpl(MessageUpNewView view, Lifeful lifeful, FragmentManager fragmentManager) {
        super(view, lifeful);
        mFragmentManager = fragmentManager;
        // Runs in the constructor, so mDate and the adapter exist before any click or bus event
        // can use them.
        initPopData();
    }

    private void initPopData() {
        mDate = new ArrayList<>();
        String time;
        // Each pass takes a fresh Calendar for the current time and subtracts i days; for example,
        // i = 2 yields the date two days before today, in the default time zone.
        for (int i = 0; i < 10; i++) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -i);
            time = simpleDateFormat.format(calendar.getTime());
            mDate.add(time);
        }
        // The adapter is created once; on later calls only its data is replaced, so views already
        // holding it see the new dates.
        if (recyclerViewAdapter == null) {
            recyclerViewAdapter = new BaseRvAdapter<String>(mDate) {
                @Override
                @NonNull
                public AdapterItem<String> onCreateItem(int type) {
                    return new TextViewItem();
                }
            };
        } else {
            recyclerViewAdapter.setData(mDate);
        }
    }

    @Override
    public void init() {

    }


    @Override
    public void process(Bundle savedInstanceState) {
        mFragmentList = new ArrayList<>();
        if (mMessageDownFragment == null) {
            mMessageUpNewFragment = MessageUpNewFragment.getInstance();
        }
        if (mMessageDownFragment == null) {
            mMessageDownFragment = MessageDownFragment.getInstance();
        }
        mMessageDownFragment = MessageDownFragment.getInstance();

        // List order defines tab positions, with 0 for up-new and 1 for down, which matches the
        // selectPosition checks in click and getDateUpNewData.
        mFragmentList.add(mMessageUpNewFragment);
        mFragmentList.add(mMessageDownFragment);
        MessageUpNewTabAdapter messageUpNewTabAdapter = new MessageUpNewTabAdapter(mFragmentManager, mFragmentList);
        getView().setTabData(messageUpNewTabAdapter);
        TabLayout tablayout = getView().getTablayout();
        ((MessageUpNewActivity) getView()).setOnPageChangeLisenter(new MessageUpNewActivity.OnPageChangeAndClickLisenter() {
            @Override
            public void click() {
                // Uses the position last reported by onPageChange, which starts at 0 before any
                // page change.
                if (selectPosition == 0) {
                    mMessageUpNewFragment.showPop(recyclerViewAdapter, tablayout);
                } else {
                    mMessageDownFragment.showPop(recyclerViewAdapter, tablayout);
                }
            }

            @Override
            public void onPageChange(int position) {
                selectPosition = position;
            }
        });
    }

    @Override
    public void resume() {
        // Registration in resume is paired with unregistration in pause, so bus events are handled
        // only while the screen is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void pause() {
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void destroy() {

    }

    /**
     * pos indexes mDate, so 0 selects today; a value outside 0 to 9 would make List.get throw
     * IndexOutOfBoundsException.
     */
    @Subscribe
    public void getDateUpNewData(Integer pos) {
        String date = mDate.get(pos);
        if (selectPosition == 0) {
            mMessageUpNewFragment.dismissPop(date);
        } else {
            mMessageDownFragment.dismissPop(date);
        }
    }
}
