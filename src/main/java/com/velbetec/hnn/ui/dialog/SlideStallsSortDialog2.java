/*
 * Takes its floor list from the caller, shows it as a three-column grid and starts with the first
 * floor chosen. On submit, the four service toggles and the chosen floor are packed into a
 * ShopParams and posted on the Otto bus. Floor picks come back as FloorBean bus events between
 * show and dismiss, and each one updates or clears the floor label. Reset returns to the first
 * floor rather than to no floor.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.frame.core.util.PixelUtil;
import com.velbetec.data.entity.ShopParams;
import com.velbetec.data.model.shop.FloorBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.adapter.decorator.SpacesItemDecoration;
import com.velbetec.hnn.ui.mainMod.StallsDialogItem;
import com.squareup.otto.Subscribe;

import java.util.List;

/**集市排序或筛选 - 默认楼层 */
public class SlideStallsSortDialog2 extends Dialog implements View.OnClickListener {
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
    @Bind(R.id.floor_rv)
    RecyclerView floorRv;
    @Bind(R.id.floor_tv)
    TextView floorTv;
    /**
     * Set by packData on each submit.
     */
    private ShopParams params;
    private Activity activity;
    private BaseRvAdapter<FloorBean> adapter;
    /**
     * Current floor. After resetParams it is the first list entry, or null when the list is empty.
     */
    private FloorBean floorBean = null;
    /**
     * Floor list from the caller. When it is null, no adapter is created and resetParams selects
     * nothing.
     */
    private List<FloorBean> floorList;

    /**
     * The context is cast to Activity. floorList is stored before initView because initView builds
     * the adapter from it.
     */
    public SlideStallsSortDialog2(@NonNull Context context, int themeResId, List<FloorBean> list) {
        super(context, themeResId);
        this.activity = (Activity) context;
        this.floorList = list;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No data loads here; the floors were already given to the constructor.
        dialogSize();
    }

    @Override
    public void show() {
        super.show();
        BusProvider.getInstance().register(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after super.dismiss stops FloorBean events once the dialog is closed;
        // submit also closes through here.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                packData();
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

    private void initView() {
        View view = View.inflate(getContext(), R.layout.slide_stalls_sort2, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        floorRv.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        floorRv.addItemDecoration(new SpacesItemDecoration(10, 15, 15, 10));
        if (floorList != null) {
            setAdapter(floorRv, floorList);
        }
        tvD.setOnClickListener(this);
        tvS.setOnClickListener(this);
        tvT.setOnClickListener(this);
        tvH.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvReset.setOnClickListener(this);

        // Runs last so the adapter already exists and its first floor becomes the default choice.
        resetParams();
    }

    private void dialogSize() {
        Window window = getWindow();
        // If there is no window, sizing is skipped.
        if (window == null) {
            return;
        }
        window.setLayout((int) (PixelUtil.getScreenW() * 0.8), PixelUtil.getScreenH() - PixelUtil.getStatusHeight(activity));
    }

    private void packData() {
        params = new ShopParams();
        params.setService1(tvD.getTag() != null);
        params.setService2(tvT.getTag() != null);
        params.setService3(tvH.getTag() != null);
        params.setService4(tvS.getTag() != null);
        // floorBean is null after a deselect event or with an empty list, and then all floor
        // fields are empty strings.
        params.setFloorId(floorBean != null ? floorBean.getFloorId() : "");
        params.setMarket(floorBean != null ? floorBean.getMarketName() : "");
        params.setFloorName(floorBean != null ? floorBean.getName() : "");
        params.setmarketId(floorBean != null ? floorBean.getMarketId() : "");
        params.setType("0");

        params.serviceParams();
        BusProvider.getInstance().post(params);
    }

    //重置参数
    private void resetParams() {
        // Ends with the first floor selected and named on the label. For example, floors [F1, F2]
        // with F2 selected become F1 selected, floorBean = F1 and label "F1". An empty list leaves
        // floorBean null and the label empty.
        floorBean = null;
        setSelectStyle(tvD, false);
        setSelectStyle(tvS, false);
        setSelectStyle(tvT, false);
        setSelectStyle(tvH, false);
        floorTv.setText("");
        if (this.adapter != null) {
            List<FloorBean> datas = adapter.getData();
            for (FloorBean floor : datas) {
                floor.setSelected(false);
            }
            if (datas.size() > 0) {
                datas.get(0).setSelected(true);
                floorBean = datas.get(0);
                floorTv.setText(datas.get(0).getName());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Selection state lives in the tag: true when selected, null when not. onClick and packData
     * read it.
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

    private void setAdapter(RecyclerView rv, List<FloorBean> list) {
        // Each grid cell is a StallsDialogItem over the list passed in, so flag changes on its
        // FloorBeans show after notifyDataSetChanged.
        adapter = new BaseRvAdapter<FloorBean>(list) {
            @NonNull
            @Override
            public AdapterItem<FloorBean> onCreateItem(int viewType) {
                return new StallsDialogItem();
            }
        };
        rv.setAdapter(adapter);
    }

    //通过otto库接收选中的楼层
    @Subscribe
    public void setMarketSelectStyle(FloorBean floorBean) {
        // A selected floor replaces the previous choice, which is deselected first. A floor that
        // arrives unselected clears the label and sets floorBean to null.
        if (this.floorBean != null && this.floorBean != floorBean) {
            this.floorBean.setSelected(false);
        }
        this.floorBean = floorBean;
        adapter.notifyDataSetChanged();
        if (this.floorBean != null && this.floorBean.isSelected()) {
            floorTv.setText(this.floorBean.getName());
        } else {
            floorTv.setText("");
            this.floorBean = null;
        }
    }
}
