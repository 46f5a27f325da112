/*
 * Binds the item_home layout to typed fields: a LinearLayout root holding two MyGridview views, a
 * nested LinearLayout, a RecyclerView, a TextView and a ViewPager. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind finds each child by id and builds the
 * holder only once all six are found. Callers read the public final fields instead of calling
 * findViewById, and a missing view ends bind with a NullPointerException naming its id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.MyGridview;

public final class ItemHomeBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; typed as LinearLayout because bind casts the root
     * to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyGridview itemListview;

    @NonNull
    public final MyGridview itemRecommendGoods;

    @NonNull
    public final LinearLayout itemTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView typeName;

    @NonNull
    public final ViewPager viewpageStall;

    private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull MyGridview itemListview,
            @NonNull MyGridview itemRecommendGoods, @NonNull LinearLayout itemTitle,
            @NonNull RecyclerView recyclerView, @NonNull TextView typeName,
            @NonNull ViewPager viewpageStall) {
        this.rootView = rootView;
        this.itemListview = itemListview;
        this.itemRecommendGoods = itemRecommendGoods;
        this.itemTitle = itemTitle;
        this.recyclerView = recyclerView;
        this.typeName = typeName;
        this.viewpageStall = viewpageStall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a
        // container and stays detached until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and attaching is left to addView below;
        // attachToParent true with a null parent therefore throws NullPointerException.
        View root = inflater.inflate(R.layout.item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id at the first missing view. If
        // item_listview and item_recommend_goods are found but item_title is not, id ends as
        // R.id.item_title and the last three lookups never run.
        missingId: {
            id = R.id.item_listview;
            MyGridview itemListview = ViewBindings.findChildViewById(rootView, id);
            if (itemListview == null) {
                break missingId;
            }

            id = R.id.item_recommend_goods;
            MyGridview itemRecommendGoods = ViewBindings.findChildViewById(rootView, id);
            if (itemRecommendGoods == null) {
                break missingId;
            }

            id = R.id.item_title;
            LinearLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.type_name;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            id = R.id.viewpage_stall;
            ViewPager viewpageStall = ViewBindings.findChildViewById(rootView, id);
            if (viewpageStall == null) {
                break missingId;
            }

            // Reached only after six non-null lookups; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemHomeBinding((LinearLayout) rootView, itemListview, itemRecommendGoods,
                    itemTitle, recyclerView, typeName, viewpageStall);
        }
        // getResourceName returns the full "package:type/entry" form, e.g.
        // "com.velbetec.hnn:id/type_name", so the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
