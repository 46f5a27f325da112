/*
 * Builds a vertical, centred view tree once in the constructor and keeps it hidden. A bind call
 * adds it to a parent, and binding again moves the same views to the new parent. show,
 * showMatchParent and hide change only its visibility and layout. The subtitle and button stay
 * hidden until their setters run. showButtonFunction can hide or show the button later, but the
 * subtitle has no hide call here.
 */
package com.frame.core.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.core.util.PixelUtil;

/**
 * The page shown over a list that has nothing to show: an image, a message, a subtitle and an
 * optional button. It is built in code, added over a parent view by one of the bind calls, and
 * hidden until show().
 */
public class ExtremelyPage {

    private final Context context;
    private final LinearLayout root;
    private final ImageView imageView;
    private final TextView messageView;
    private final TextView tvSubtitle;
    private final Button button;

    public ExtremelyPage(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        // A clickable root takes the touches, so views under a shown page do not receive them.
        root.setClickable(true);
        root.setVisibility(View.GONE);

        // Spacing comes from PixelUtil.dip2px for 12: the message sits gap below the image, and
        // the button sits twice gap below the subtitle.
        int gap = PixelUtil.dip2px(context, 12);
        imageView = new ImageView(context);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextSize(16);
        messageView.setTextColor(0xff666666);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, gap, 0, 0);
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tvSubtitle = new TextView(context);
        tvSubtitle.setTextSize(13);
        tvSubtitle.setTextColor(0xff999999);
        tvSubtitle.setGravity(Gravity.CENTER);
        tvSubtitle.setVisibility(View.GONE);
        root.addView(tvSubtitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        button = new Button(context);
        button.setVisibility(View.GONE);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = gap * 2;
        root.addView(button, buttonParams);
    }

    /**
     * Puts the page over the view with the id in the activity the page was made with.
     */
    public void bindParentViewById(int id) {
        // Does nothing unless the page was made with an Activity; a missing id also does nothing,
        // because attach ignores null.
        if (context instanceof Activity) {
            // The view with that id must be a ViewGroup, or the cast throws.
            attach((ViewGroup) ((Activity) context).findViewById(id));
        }
    }

    /**
     * Puts the page over the activity's whole content.
     */
    public void bindDefaultParentView() {
        bindParentViewById(android.R.id.content);
    }

    public void bindFragmentView(ViewGroup parent) {
        attach(parent);
    }

    private void attach(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        // A view can have only one parent, so it is removed from the old one before addView.
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        // Full-size params; the page lies over its siblings only where the parent stacks its
        // children, as a FrameLayout does.
        parent.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageViewTips(int resId) {
        imageView.setImageResource(resId);
    }

    public void setTextViewTips(String text) {
        messageView.setText(text);
    }

    public void setTextViewSubtitle(CharSequence text) {
        tvSubtitle.setText(text);
        tvSubtitle.setVisibility(View.VISIBLE);
    }

    public void setButtonFunction(String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }

    public void showButtonFunction(boolean show) {
        button.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public TextView getMessgeView() {
        return messageView;
    }

    public TextView getTvSubtitle() {
        return tvSubtitle;
    }

    public Button getButton() {
        return button;
    }

    /**
     * Reports visibility only and says nothing about whether the page was ever bound.
     */
    public boolean isShown() {
        return root.getVisibility() == View.VISIBLE;
    }

    public void show() {
        root.setVisibility(View.VISIBLE);
        // Moves the root to the end of its parent's children so that it draws above views added
        // after binding.
        root.bringToFront();
    }

    /**
     * Shows the page filling its parent.
     */
    public void showMatchParent() {
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Layout params exist only after a bind, so an unbound page just becomes visible.
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            root.setLayoutParams(lp);
        }
        show();
    }

    public void hide() {
        root.setVisibility(View.GONE);
    }
}
