/*
 * Builds a small white notice dialog in code: a centred message above a button that dismisses it,
 * padded by 20 dp on every side. The content width is screen width divided by 4 and then
 * multiplied by 3 in integer math. For example, a 1078 px screen gives 269 × 3 = 807 px.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.core.util.PixelUtil;

/**
 * 确认收货后的提示:可以到订单中评价代发团队,按钮关闭
 */
public class OrderCommentTeamDialog extends Dialog {

    public OrderCommentTeamDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dip2px converts 20 dp to pixels, and the same value is reused as the button's top
        // margin.
        int padding = PixelUtil.dip2px(getContext(), 20);
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        ll.setBackgroundColor(Color.WHITE);
        ll.setPadding(padding, padding, padding, padding);

        TextView tv = new TextView(getContext());
        tv.setText("已确认收货，欢迎对代发团队的服务作出评价");
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        ll.addView(tv);

        Button btn = new Button(getContext());
        btn.setText("知道了");
        // Dismissing fires any dismiss listener the caller set, which is how the order detail page
        // restores its dimmed background.
        btn.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = padding;
        ll.addView(btn, lp);

        // 宽度为屏幕的四分之三,与其他订单对话框一致
        setContentView(ll, new LinearLayout.LayoutParams(PixelUtil.getScreenW() / 4 * 3,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
