/*
 * Lets the user pick service options for a Settlement. Each service that has sub-options adds a
 * header row followed by its ServiceSon rows. Submitting writes the checked rows back into the
 * settlement's selected list. While the dialog is shown it is registered on the bus, so a posted
 * ServiceSon event unchecks another checked option of the same service type. Submit posts the
 * string "service", and every dismissal posts 1.0f.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.model.account.Settlement;
import com.velbetec.data.model.team.ServiceBean;
import com.velbetec.data.model.team.ServiceSon;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.item.ServiceSonItem;
import com.velbetec.hnn.ui.adapter.item.TextItem;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务的选择
 */

public class TeamServiceDialog extends Dialog {

    /**
     * Settlement whose services build the rows and whose selected-services list is replaced on
     * submit.
     */
    private Settlement bean;
    /**
     * Holds mixed rows: String service names as headers and ServiceSon options.
     */
    private BaseRvAdapter<Object> serAdapter;

    public TeamServiceDialog(@NonNull Context context, int themeResId, Settlement bean) {

        super(context, themeResId);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alert_menu_addservice);
        initView();
    }

    @Override
    public void show() {
        super.show();
        // Registering after show limits bus events to the time the dialog is visible. dismiss
        // unregisters before closing, and cancel also ends up in dismiss.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void dismiss() {
        BusProvider.getInstance().unregister(this);
        super.dismiss();
    }

    @Subscribe
    public void dealData(ServiceSon son) {

        // Finds the first option that is checked, shares the event's type and has a different
        // fuwuId, unchecks it, refreshes that row and stops. For example, if A of type 3 is
        // checked and an event arrives for B of type 3, A is cleared.
        List<Object> data = serAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Object o = data.get(i);
            if (o instanceof ServiceSon) {
                if (son.getType() == ((ServiceSon) o).getType()
                        && ((ServiceSon) o).isChecked()
                        && !((ServiceSon) o).getFuwuId().equals(son.getFuwuId())) {
                    ((ServiceSon) o).setChecked(false);
                    serAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }

    }

    private void initView() {

        RecyclerView rv = (RecyclerView) findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        List<Object> list = new ArrayList<>();
        for (final ServiceBean b : bean.getServices()) {
            List<ServiceSon> sonList = b.getServiceSon();
            // A service with a null or empty option list adds no rows, not even its header.
            if (sonList != null && sonList.size() > 0) {
                list.add(b.getServiceName());
                for (ServiceSon son : sonList) {
                    // Tags each option with its service id parsed as an int, so the id must be
                    // numeric. dealData compares this type.
                    son.setType(Integer.parseInt(b.getServiceId()));
                    List<ServiceSon> selServices = bean.getSelServices();
                    // Options already in the settlement's selection start checked. The match
                    // depends on ServiceSon's equality.
                    son.setChecked(selServices != null && selServices.contains(son));
                    list.add(son);
                }
            }
        }

        serAdapter = new BaseRvAdapter<Object>(list) {
            @Override
            public int getItemViewType(int position) {
                // String rows, the headers, get view type 1 and a TextItem. Every other row keeps
                // the base type and gets a ServiceSonItem.
                if (getData().get(position) instanceof String) {
                    return 1;
                } else {
                    return super.getItemViewType(position);
                }
            }

            @NonNull
            @Override
            public AdapterItem onCreateItem(int viewType) {
                if (viewType == 1) {
                    return new TextItem();
                } else {
                    return new ServiceSonItem();
                }
            }
        };
        rv.setAdapter(serAdapter);
        // Any touch on this view cancels the dialog. Returning false leaves the touch unconsumed.
        findViewById(R.id.ll).setOnTouchListener((view, motionEvent) -> {
            cancel();
            return false;
        });

        findViewById(R.id.btn_submit).getLayoutParams().width = PixelUtil.getScreenW() / 3;
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            // If the settlement has no list yet, a new one is made. The list is cleared, refilled
            // with the checked options in display order, and stored back.
            List<ServiceSon> selServices = bean.getSelServices();
            if (selServices == null) {
                selServices = new ArrayList<>();
            }
            selServices.clear();
            for (Object item : serAdapter.getData()) {

                if (item instanceof ServiceSon) {
                    ServiceSon son = (ServiceSon) item;
                    if (son.isChecked()) selServices.add(son);
                }
            }
            bean.setSelServices(selServices);
            // Listeners recognise a submission by this string payload. The following dismiss also
            // fires the 1.0f post.
            BusProvider.getInstance().post("service");
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> {

            cancel();

        });
        // Fires for every dismissal: after submit, on cancel, on the close icon and on the outside
        // touch.
        setOnDismissListener(di -> BusProvider.getInstance().post(1.0f));
    }
}
