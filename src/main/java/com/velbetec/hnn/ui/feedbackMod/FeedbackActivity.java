/*
 * Hosts the feedback fragment that FeedbackAPI supplies inside R.id.content. init publishes this
 * activity to FeedbackAPI.activity. initPageView hands FeedbackAPI a callback that swaps the
 * fragment in and commits. onDestroy clears both the fragment and the activity reference held by
 * FeedbackAPI.
 */
package com.velbetec.hnn.ui.feedbackMod;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseAppCompatActivity;

public class FeedbackActivity extends IBaseAppCompatActivity {

    @Override
    protected void init() {
        super.init();
        FeedbackAPI.activity = this;
    }

    @Override
    public void initPageView() {
        // The transaction is started here but only committed when FeedbackAPI invokes the
        // callback, so nothing is shown until then.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = FeedbackAPI.getFeedbackFragment();
        FeedbackAPI.setFeedbackFragment(() -> {
            transaction.replace(R.id.content, fragment);
            transaction.commit();
            return null;
        }, null);
    }

    @Override
    public void initPageViewListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FeedbackAPI.cleanFeedbackFragment();
        FeedbackAPI.cleanActivity();
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_feedback;
    }
}
