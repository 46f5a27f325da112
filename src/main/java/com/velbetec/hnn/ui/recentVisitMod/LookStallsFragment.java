/*
 * Shows the locally stored list of viewed stalls in a ListView, set up the same way as the
 * viewed-goods page. initPageView attaches a footer that shows text without a progress bar, and
 * sets a one-dip divider. process reads StallsBean records through ShopGlanceDaoImpl on the
 * AppConfig executor. It then sets a BaseLvAdapter on the UI thread that renders each record with
 * StallsListitemV2.
 */
package com.velbetec.hnn.ui.recentVisitMod;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.widget.ListView;

import butterknife.Bind;

import com.frame.core.adapter.BaseLvAdapter;
import com.frame.core.adapter.LvLoadItem;
import com.frame.core.interf.AdapterItem;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.dao.impl.ShopGlanceDaoImpl;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.ui.mainMod.StallsListitemV2;

import java.util.List;

public class LookStallsFragment extends IBaseFragment {

    public static String TAG = "LookStallsFragment";
    @Bind(R.id.listView)
    ListView listView;

    public static LookStallsFragment getInstance() {
        return new LookStallsFragment();
    }

    @Override
    public void initPageView() {
        LvLoadItem item = new LvLoadItem(getContext());
        item.setVisiableBar(false);
        // The 50 is formatted into the footer text only, and this class applies no limit to the
        // list.
        item.setText(String.format("浏览记录最多显示%s条", 50));
        item.bindListviewFoot(listView);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));
        listView.setDividerHeight(PixelUtil.dip2px(getContext(), 1));
        // Stops a divider from being drawn above the footer row.
        listView.setFooterDividersEnabled(false);
    }

    @Override
    public void initPageViewListener() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The activity is captured up front so the background lambda can reach both its
        // application context and runOnUiThread.
        final Activity activity = getActivity();
        AppConfig.getExecutor().execute(() -> {
            // Unlike the goods page, the DAO here is given the application context instead of the
            // activity.
            List<StallsBean> list = new ShopGlanceDaoImpl(activity.getApplicationContext()).getList();
            // The list is handed to the adapter on the UI thread, wrapped in a LifefulRunnable
            // tied to this fragment.
            activity.runOnUiThread(new LifefulRunnable(() -> {
                listView.setAdapter(new BaseLvAdapter<StallsBean>(list) {
                    @NonNull
                    @Override
                    public AdapterItem<StallsBean> onCreateItem(int Type) {
                        return new StallsListitemV2();
                    }
                });
            }, this));
        });

    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.look_stalls_fragment;
    }
}
