package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

/**
 * Stand-in for Aliyun's feedback service, which is not rebuilt: its fragment says that feedback
 * can't be sent now. setFeedbackFragment calls the success callable once that fragment is ready.
 */
public class FeedbackAPI {

    /** The screen hosting the feedback fragment. */
    public static Activity activity;

    private static Fragment feedbackFragment;

    public static Fragment getFeedbackFragment() {
        if (feedbackFragment == null) {
            feedbackFragment = new UnavailableFragment();
        }
        return feedbackFragment;
    }

    public static void setFeedbackFragment(Callable<?> success, Callable<?> error) {
        try {
            if (success != null) {
                success.call();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void cleanFeedbackFragment() {
        feedbackFragment = null;
    }

    public static void cleanActivity() {
        activity = null;
    }

    public static class UnavailableFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(16);
            text.setText("意见反馈服务暂不可用");
            return text;
        }
    }
}
