/*
 * Editor-action handler that consumes unspecified and none actions with a log line, and returns
 * false for every other action so default handling proceeds.
 */
package com.velbetec.hnn.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.frame.core.util.TLog;

public class OnEditorActionListener implements TextView.OnEditorActionListener{

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (actionId){
            case EditorInfo.IME_ACTION_UNSPECIFIED:
            case EditorInfo.IME_ACTION_NONE:
                TLog.i("按下回车键");
                return true;
        }
        return false;
    }
}
