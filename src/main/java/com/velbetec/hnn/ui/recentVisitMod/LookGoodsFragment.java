/*
 * Shows the locally stored list of viewed goods in a ListView. initPageView adds a footer that
 * shows text with no progress bar, and sets a one-dip divider. process then reads the list through
 * GoodsGlanceDaoImpl on the AppConfig executor, away from the main thread. It posts the result
 * back to the UI thread, where a BaseLvAdapter renders every GoodsBean with an LvGoodsBeanItem.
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
import com.velbetec.data.dao.impl.GoodsGlanceDaoImpl;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.ui.adapter.item.LvGoodsBeanItem;

import java.util.List;

public class LookGoodsFragment extends IBaseFragment {

    public static final String TAG = "LookGoodsFragment";
    @Bind(R.id.listView)
    ListView listView;

    /**
     * Plain factory with no arguments, since the fragment reads nothing from a Bundle.
     */
    public static LookGoodsFragment getInstance() {
        return new LookGoodsFragment();
    }

    @Override
    public void initPageView() {
        LvLoadItem item = new LvLoadItem(getContext());
        // The 50 only goes into the footer text, and this class puts no limit on the list itself.
        item.setText(String.format("浏览记录最多显示%s条", 50));
        item.setVisiableBar(false);
        item.bindListviewFoot(listView);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.diver_color)));
        listView.setDividerHeight(PixelUtil.dip2px(getContext(), 1));
        // Keeps a divider from being drawn between the last row and the footer.
        listView.setFooterDividersEnabled(false);
    }

    @Override
    public void initPageViewListener() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The activity is captured before the background task starts, because the lambda needs it
        // both as the DAO context and to post back to the UI thread.
        final Activity activity = getActivity();
        AppConfig.getExecutor().execute(() -> {
            // The database read runs on the executor thread, not the UI thread.
            List<GoodsBean> list = new GoodsGlanceDaoImpl(activity).getList();
            // The adapter must be set on the UI thread, so the result is posted through
            // runOnUiThread, wrapped in a LifefulRunnable together with this fragment.
            activity.runOnUiThread(new LifefulRunnable(() -> {
                listView.setAdapter(new BaseLvAdapter<GoodsBean>(list) {
                    @NonNull
                    @Override
                    public AdapterItem<GoodsBean> onCreateItem(int Type) {
                        return new LvGoodsBeanItem();
                    }
                });
            }, this));
        });

    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.look_goods_fragment;
    }
}
