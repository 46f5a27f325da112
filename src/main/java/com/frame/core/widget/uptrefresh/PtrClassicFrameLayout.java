/*
 * A two-line text header is added to the pull-to-refresh layout and registered as a UI handler, so
 * each header offset is reported to onUIPositionChange. That method moves the title between pull,
 * release, refreshing and done. On the first report after refreshing ends, it stores the current
 * time under the key in shared preferences and shows it. showLastUpdate reads that stored time,
 * hiding the second line when none is stored.
 */
package com.frame.core.widget.uptrefresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.core.util.PixelUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * PtrFrameLayout with a text header: the pull state and the time of the last refresh, kept per
 * key (setLastUpdateTimeKey, or the class of the object given to setLastUpdateTimeRelateObject).
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private ClassicHeader classicHeader;

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        classicHeader = new ClassicHeader(context);
        // The same view serves as the header and as the handler that receives position changes.
        setHeaderView(classicHeader);
        addPtrUIHandler(classicHeader);
    }

    public void setLastUpdateTimeKey(String key) {
        classicHeader.key = key;
        classicHeader.showLastUpdate();
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        // The class name is the key, so every object of one class shares one stored time.
        setLastUpdateTimeKey(object.getClass().getName());
    }

    private static class ClassicHeader extends LinearLayout implements PtrUIHandler {

        private static final String PREFS = "ptr_classic_last_update";

        private final TextView title;
        private final TextView lastUpdate;
        private String key;
        private boolean wasRefreshing;
        private boolean completing;

        ClassicHeader(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            int padding = PixelUtil.dip2px(context, 12);
            setPadding(0, padding, 0, padding);
            title = new TextView(context);
            title.setTextColor(0xff666666);
            title.setTextSize(14);
            title.setText("下拉刷新");
            lastUpdate = new TextView(context);
            lastUpdate.setTextColor(0xff999999);
            lastUpdate.setTextSize(11);
            lastUpdate.setVisibility(GONE);
            addView(title);
            addView(lastUpdate);
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, int offset, int refreshOffset, boolean refreshing) {
            if (refreshing) {
                title.setText("正在刷新...");
            } else if (wasRefreshing) {
                title.setText("刷新完成");
                saveLastUpdate();
                // Keeps the done text while the header is still sliding back, that is, while
                // offset > 0.
                completing = offset > 0;
            } else if (!completing || offset <= 0) {
                completing = false;
                // At or beyond refreshOffset the title asks to release; otherwise it asks to pull.
                title.setText(offset >= refreshOffset ? "释放立即刷新" : "下拉刷新");
            }
            wasRefreshing = refreshing;
        }

        private SharedPreferences prefs() {
            return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        private void saveLastUpdate() {
            // With no key, nothing is saved or shown.
            if (key != null) {
                prefs().edit().putLong(key, System.currentTimeMillis()).apply();
                showLastUpdate();
            }
        }

        void showLastUpdate() {
            // 0 stands for both a missing key and a missing time, and either one hides the line.
            long time = key == null ? 0 : prefs().getLong(key, 0);
            if (time == 0) {
                lastUpdate.setVisibility(GONE);
                return;
            }
            // Month-day and 24-hour time, in a fixed locale.
            String text = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time));
            lastUpdate.setText("上次更新: " + text);
            lastUpdate.setVisibility(VISIBLE);
        }
    }
}
