// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a dialog with a title, a text,
// a list of items and a confirm button, made with a Builder; a tapped item or the confirm button is
// reported to the callback and closes the dialog.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        root.setBackgroundColor(Color.WHITE);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextColor(Color.BLACK);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setTextColor(Color.DKGRAY);
            content.setPadding(0, padding / 2, 0, 0);
            root.addView(content);
        }
        if (!builder.items.isEmpty()) {
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, builder.items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (builder.listCallback != null) {
                    builder.listCallback.onSelection(this, view, position, builder.items.get(position));
                }
                dismiss();
            });
            root.addView(list);
        }
        if (builder.positiveText != null) {
            Button positive = new Button(context);
            positive.setText(builder.positiveText);
            positive.setOnClickListener(v -> {
                if (builder.onPositive != null) {
                    // Only a positive button is built in this stub, so DialogAction.POSITIVE is
                    // the only value any callback gets; XUI's MaterialDialog also offers neutral
                    // and negative buttons.
                    builder.onPositive.onClick(this, DialogAction.POSITIVE);
                }
                dismiss();
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.END;
            root.addView(positive, lp);
        }
        setContentView(root);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected final List<CharSequence> items = new ArrayList<>();
        protected CharSequence positiveText;
        protected SingleButtonCallback onPositive;
        protected ListCallback listCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(Collection<?> items) {
            this.items.clear();
            for (Object item : items) {
                this.items.add(String.valueOf(item));
            }
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items.clear();
            for (CharSequence item : items) {
                this.items.add(item);
            }
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
