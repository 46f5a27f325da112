// Stand-in for XUI (com.xuexiang.xui), written from the app's calls: a ViewHolder that finds (and
// keeps) the item's child views by id and sets them in chains: holder.text(id, s).visible(id2, v).
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T getView(int id) {
        return findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public TextView getTextView(int id) {
        return findViewById(id);
    }

    public ImageView getImageView(int id) {
        return findViewById(id);
    }

    public RecyclerViewHolder text(int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public RecyclerViewHolder textColorId(int id, int colorRes) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
        return this;
    }

    public RecyclerViewHolder textListener(int id, TextWatcher watcher) {
        TextView view = findViewById(id);
        if (view != null) {
            view.addTextChangedListener(watcher);
        }
        return this;
    }

    public RecyclerViewHolder image(int id, int imageRes) {
        ImageView view = findViewById(id);
        if (view != null) {
            view.setImageResource(imageRes);
        }
        return this;
    }

    public RecyclerViewHolder backgroundResId(int id, int backgroundRes) {
        View view = findViewById(id);
        if (view != null) {
            view.setBackgroundResource(backgroundRes);
        }
        return this;
    }

    public RecyclerViewHolder visible(int id, int visibility) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public RecyclerViewHolder checked(int id, boolean checked) {
        View view = findViewById(id);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    public RecyclerViewHolder checkedListener(int id, CompoundButton.OnCheckedChangeListener listener) {
        View view = findViewById(id);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(listener);
        }
        return this;
    }

    public RecyclerViewHolder click(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
