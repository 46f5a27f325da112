/*
 * Shows a dialog listing the shipping options of a Settlement in the natural order of
 * ShippingBean, with a placeholder text when there are none. While the dialog is showing it is
 * registered on the Otto bus. A ShippingBean event stores that option as the settlement's
 * selection, posts the string "shipping", and dismisses the dialog, which also unregisters it from
 * the bus.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.account.Settlement;
import com.velbetec.data.model.tools.ShippingBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.ShippingItem;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;

public class ExpressDialog extends Dialog {
    private Settlement bean;

    public ExpressDialog(Context context, int themeResId, Settlement bean) {
        super(context, themeResId);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_express);
        // Tapping the root area outside the list dismisses the dialog.
        findViewById(R.id.rl).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // The list height is 60% of the screen width, so a 1080-pixel-wide screen gives 648.
        params.height = (int) (PixelUtil.getScreenW() * 0.6);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        List<ShippingBean> shipping = bean.getShipping();
        if (shipping != null) {
            // Sorts the returned list in place, which requires ShippingBean to be Comparable.
            Collections.sort(shipping);
        }
        // The placeholder is visible for a null or empty list and hidden otherwise.
        findViewById(R.id.tv).setVisibility(shipping == null || shipping.size() == 0 ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new BaseRvAdapter<ShippingBean>(shipping) {
            @NonNull
            @Override
            public AdapterItem<ShippingBean> onCreateItem(int viewType) {
                return new ShippingItem();
            }
        });
        findViewById(R.id.ib_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Registration happens on show and unregistration on dismiss, so the dialog receives bus
     * events only while it is visible.
     */
    @Override
    public void show() {
        super.show();
        BusProvider.getInstance().register(this);
    }

    @Override
    public void dismiss() {
        BusProvider.getInstance().unregister(this);
        super.dismiss();
    }

    /**
     * Records the selection before posting "shipping", so listeners already see the chosen option,
     * and then dismisses the dialog.
     */
    @Subscribe
    public void getExpress(ShippingBean shippingBean) {
        bean.setSelShipping(shippingBean);
        BusProvider.getInstance().post("shipping");
        dismiss();
    }
}
