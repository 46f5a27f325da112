/*
 * Lets the user turn on any of four service toggles and pick one market floor, then posts the
 * choice as a ShopParams on the shared Otto bus. Market and floor data load on a background
 * executor, first from a local DAO and, when that is empty, through Market.getAsyncMarket. The
 * data is then handed to the main thread to build the expandable list. Floor picks come back as
 * FloorBean events on the bus, which the dialog receives only between show and dismiss. The last
 * submitted params survive dismissal and are applied again on each show until indexParams clears
 * them.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.rx.Lifeful;
import com.frame.core.rx.LifefulRunnable;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.frame.core.util.StringUtils;
import com.velbetec.data.dao.impl.JsonDaoImpl;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.FloorBean;
import com.velbetec.data.model.shop.Market;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.MyExpandableListAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**集市排序或筛选对话框*/
public class SlideStallsSortDialog extends Dialog implements View.OnClickListener {
    @Bind(R.id.lv_market)
    ExpandableListView lvMarket;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_reset)
    TextView tvReset;
    @Bind(R.id.tv_01)
    TextView tvD;
    @Bind(R.id.tv_02)
    TextView tvT;
    @Bind(R.id.tv_03)
    TextView tvS;
    @Bind(R.id.tv_04)
    TextView tvH;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    /**
     * Last submitted selection. It is null until the first submit or after indexParams, and while
     * it is null show resets every control.
     */
    private ShopParams params;
    private Activity activity;
    private MyExpandableListAdapter adapter;
    /**
     * Set only when the host activity implements Lifeful; otherwise it stays null and is passed to
     * LifefulRunnable as null.
     */
    private Lifeful lifeful;
    /**
     * Currently chosen floor, or null when none is chosen; pakeData and setAddress read it.
     */
    private FloorBean floorBean = null;

    /**
     * The context is cast straight to Activity, so it must be one. The views are inflated and
     * bound here, before onCreate, so the view fields are set from construction on.
     */
    public SlideStallsSortDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.activity = (Activity) context;
        if (activity instanceof Lifeful) {
            lifeful = (Lifeful) activity;
        }
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window exists once onCreate runs, so sizing happens here. Data loading also starts
        // here rather than in the constructor.
        dialogSize();
        getData();
    }

    @Override
    public void show() {
        super.show();
        // Registering on each show and unregistering in dismiss means FloorBean events arrive only
        // while the dialog is open.
        BusProvider.getInstance().register(this);
        if (params != null) {
            setSelectStyle(tvD, params.isService1());
            setSelectStyle(tvT, params.isService2());
            setSelectStyle(tvS, params.isService3());
            setSelectStyle(tvH, params.isService4());

            if (this.adapter != null) {
                // Marks as selected only the floors whose floor id and market id both match the
                // saved params and clears all others, so the list shows the last submit. A
                // matching floor becomes the current choice again; if nothing matches, floorBean
                // stays null.
                this.floorBean = null;
                for (Market data : adapter.getData()) {
                    for (FloorBean floorBean : data.getData()) {
                        if (params.getFloorId().equals(floorBean.getFloorId()) && params.getMarketId().equals(floorBean.getMarketId())) {
                            floorBean.setSelected(true);
                            this.floorBean = floorBean;
                        } else {
                            floorBean.setSelected(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // With no saved params, every toggle, the address label and the floor flags are
            // cleared.
            resetParams();
        }
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.slide_stalls_sort, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        lvMarket.setGroupIndicator(null);//收缩列表去掉自带的箭头
        tvD.setOnClickListener(this);
        tvS.setOnClickListener(this);
        tvT.setOnClickListener(this);
        tvH.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvReset.setOnClickListener(this);
    }

    public void getData() {
        String cityId = AppDataShare.getInstance().getCityId();
        // cityId is read on the calling thread, and the lookup then runs on the executor.
        AppConfig.getExecutor().execute(() -> {
            try {
                List<Market> shopList = new JsonDaoImpl(AppConfig.get_context()).getMarketFloors(cityId);
                // An empty or null local result falls back to Market.getAsyncMarket, whose data
                // goes through the same setAsyncData path. Its errors are ignored and no adapter
                // is set.
                if (shopList == null || shopList.size() == 0) {
                    Market.getAsyncMarket(cityId, new CommJsonObserver<List<Market>>() {
                        @Override
                        public void onSuccess(List<Market> data) {
                            setAsyncData(data);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {

                        }
                    });
                    return;
                }
                setAsyncData(shopList);
            } catch (Exception e) {
                // Any failure is only printed, and the list gets no adapter.
                e.printStackTrace();
            }
        });
    }

    final void setAsyncData(List<Market> shopList) {
        // Posting to the main looper keeps the adapter and list work on the UI thread, whichever
        // thread delivers the markets.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new LifefulRunnable(() -> {
            for (Market data : shopList) {
                List<FloorBean> floors = data.getData();
                // Each floor is stamped with its market's id and name, which show matches on and
                // pakeData and setAddress read. A market with no floor list instead gets one entry
                // named "全部" with an empty floor id, so it can still be picked.
                if (floors != null) {
                    for (FloorBean floor : floors) {
                        floor.setMarketId(data.getMarketId());
                        floor.setMarketName(data.getName());
                    }
                } else {
                    List<FloorBean> list = new ArrayList<>();
                    FloorBean floorBean = new FloorBean("", "全部");
                    floorBean.setMarketId(data.getMarketId());
                    floorBean.setMarketName(data.getName());
                    list.add(0, floorBean);
                    data.setData(list);
                }
            }
            adapter = new MyExpandableListAdapter(activity, shopList);
            lvMarket.setAdapter(adapter);
        }, lifeful));
    }

    private void dialogSize() {
        Window window = getWindow();
        // Width is 80% of the screen width and height is the screen height minus the status bar.
        // For example, 1080x2340 with a 60px bar gives 864x2280.
        window.setLayout((int) (PixelUtil.getScreenW() * 0.8), PixelUtil.getScreenH() - PixelUtil.getStatusHeight(activity));
    }

    @Override
    public void onClick(View view) {
        // Service toggles flip the state stored in their tag. Submit packs and posts the choice
        // before closing, and reset clears everything without closing.
        switch (view.getId()) {
            case R.id.tv_submit:
                pakeData();
                dismiss();
                break;

            case R.id.tv_01:
                setSelectStyle(tvD, tvD.getTag() == null);
                break;

            case R.id.tv_02:
                setSelectStyle(tvT, tvT.getTag() == null);
                break;

            case R.id.tv_03:
                setSelectStyle(tvS, tvS.getTag() == null);
                break;

            case R.id.tv_04:
                setSelectStyle(tvH, tvH.getTag() == null);
                break;
            case R.id.tv_reset:
                resetParams();
                break;
        }
    }

    /**
     * Selection state lives in the view tag: true when selected, null when not. This is what
     * onClick and pakeData test.
     */
    private void setSelectStyle(TextView view, boolean isSelect) {
        if (isSelect) {
            view.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            view.setBackgroundColor(getContext().getResources().getColor(R.color.alpha1_theme_color));
            view.setTag(true);
        } else {
            view.setTextColor(getContext().getResources().getColor(R.color.my_gray_color));
            view.setBackgroundColor(getContext().getResources().getColor(R.color.diver_color));
            view.setTag(null);
        }
    }

    /**
     * Builds a new ShopParams from the four tags and the current floor. All floor fields become
     * empty strings when no floor is chosen, and the type is always "0". Because params is
     * replaced, the next show restores this selection.
     */
    private void pakeData() {
        params = new ShopParams();
        params.setService1(tvD.getTag() != null);
        params.setService2(tvT.getTag() != null);
        params.setService3(tvS.getTag() != null);
        params.setService4(tvH.getTag() != null);
        params.setFloorId(floorBean != null ? floorBean.getFloorId() : "");
        params.setMarket(floorBean != null ? floorBean.getMarketName() : "");
        params.setFloorName(floorBean != null ? floorBean.getName() : "");
        params.setmarketId(floorBean != null ? floorBean.getMarketId() : "");
        params.setType("0");

        params.serviceParams();
        BusProvider.getInstance().post(params);
    }

    @Override
    public void dismiss() {
        // Submit also closes through here, so the bus registration made in show is undone before
        // the dialog goes away.
        BusProvider.getInstance().unregister(this);
        super.dismiss();
    }

    @Subscribe
    public void setMarketSelectStyle(FloorBean floorBean) {
        // Called by the bus for each posted FloorBean. The previous choice is deselected unless
        // the same object arrives again, while the incoming floor's selected flag is kept as it
        // arrives.
        if (this.floorBean != null && this.floorBean != floorBean) {
            this.floorBean.setSelected(false);
        }
        this.floorBean = floorBean;
        adapter.notifyDataSetChanged();
        setAddress();
    }

    private void setAddress() {
        // With no floor chosen, the label keeps its current text.
        if (floorBean == null) {
            return;
        }
        StringBuilder address = new StringBuilder();
        // City "A", market "B" and floor "C" give "A-B-C". A floor with an empty id, such as the
        // "全部" entry, gives "A-B".
        address.append(AppDataShare.getInstance().getCityName()).append("-").append(floorBean.getMarketName());
        if (!StringUtils.isEmpty(floorBean.getFloorId())) {
            address.append("-").append(floorBean.getName());
        }
        tvAddress.setText(address);
    }

    /**
     * Clears the toggles, the label and every floor's flag but leaves params alone. A later show
     * therefore still restores the last submit unless indexParams was called.
     */
    private void resetParams() {
        setSelectStyle(tvD, false);
        setSelectStyle(tvS, false);
        setSelectStyle(tvT, false);
        setSelectStyle(tvH, false);
        tvAddress.setText("");
        if (this.adapter != null) {
            for (Market data : adapter.getData()) {
                for (FloorBean floorBean : data.getData()) {
                    floorBean.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
        this.floorBean = null;
    }

    /**
     * Dropping params makes the next show call resetParams instead of restoring the old selection.
     */
    public void indexParams() {
        params = null;
    }
}
