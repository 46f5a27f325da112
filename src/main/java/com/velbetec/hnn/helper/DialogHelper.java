/*
 * Builds several pop-ups on one inflated layout: an input prompt, a yes/no choice, goods
 * attributes, goods remarks, a floor picker and a multi-section filter. Each show method looks up
 * its views by id, fills them, wires listeners that dismiss and report to a DialogClicklistener,
 * and then positions and shows the dialog. A caller must therefore build the instance with a
 * layout that contains those ids. Filter choices are kept as select or check flags on the caller's
 * beans and are read back on confirm. The filter and findStallFloor share listFloor and
 * floorAdapter: a network reply refills the list and refreshes the adapter that showDialogScreen
 * created.
 */
package com.velbetec.hnn.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.vellavio.gt.GT;
import com.velbetec.hnn.R;
import com.velbetec.hnn.adapter.DialogAdapter;
import com.velbetec.hnn.adapter.DialogFloorAdapter;
import com.velbetec.hnn.adapter.DialogMarketAdapter;
import com.velbetec.hnn.adapter.DialogTypeAdapter;
import com.velbetec.hnn.adapter.GoodsRemarkLayoutAdapter;
import com.velbetec.hnn.base.BaseNewDialog;
import com.velbetec.hnn.entity.FloorBean;
import com.velbetec.hnn.entity.GoodsEntity;
import com.velbetec.hnn.entity.GoodsTypeBean;
import com.velbetec.hnn.entity.MarketBean;
import com.velbetec.hnn.entity.SkuStockseMapList;
import com.velbetec.hnn.entity.TimeEntity;
import com.velbetec.hnn.http.ResultCallback;
import com.velbetec.hnn.presenter.api.StallInfoApi;
import com.velbetec.hnn.utils.EditeTextCheckout;
import com.velbetec.hnn.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DialogHelper extends BaseNewDialog {

    /**
     * Created on the first showGoodsRemarkLayout call and then kept, so the vertical layout
     * manager is attached to the RecyclerView only once.
     */
    private GoodsRemarkLayoutAdapter adapter;
    /**
     * Emptied and refilled on every showGoodsRemarkLayout call; the same list instance is handed
     * to the adapter each time.
     */
    private final List<GoodsEntity.AttrsModel> attrList = new ArrayList<>();
    /**
     * Assigned only by showDialogScreen. The success callback in findStallFloor refreshes it, so
     * that request relies on showDialogScreen having run first.
     */
    DialogFloorAdapter floorAdapter;
    /**
     * Floors of the currently chosen market. findStallFloor replaces them, and the floor grid,
     * reset and confirm handlers of showDialogScreen read them.
     */
    List<FloorBean> listFloor = new ArrayList<>();


    /**
     * dialogResId goes to the superclass; each show method expects the ids it looks up to exist in
     * that layout.
     */
    public DialogHelper(Context mContext, int dialogResId) {
        super(mContext, dialogResId);
    }


    /**
     * 弹出带编辑框的通知dialog
     * 参数 标题、内容、提示文字
     */
    public void showEditeDialog(String[] text, DialogClicklistener clicklistener) {
        // text needs at least three entries. text[2] serves both as the input hint and as the
        // toast shown when the input is empty.
        TextView titleTv = dialog.findViewById(R.id.dialog_title);   //标题
        TextView remarkTv = dialog.findViewById(R.id.dialog_remark);   //内容
        TextView dialogContent = dialog.findViewById(R.id.dialog_edite);   //输入框
        TextView dialogCancel = dialog.findViewById(R.id.cancel_button);  //取消
        TextView dialogSure = dialog.findViewById(R.id.sure_button);   //确定

        TextView dialogTitleTv = dialog.findViewById(R.id.dialog_title_tip);   //昵称的填写提示
        titleTv.setText(text[0]);
        remarkTv.setText(text[1]);
        dialogContent.setHint(text[2]);
        //如果是设置昵称，出现就提示的标题（昵称的要求提示）
        if (text[0].contains("昵称")) {
            // Any title containing that word reveals the tip. Nothing here hides it again, so it
            // stays visible if the same instance is later shown with another title.
            dialogTitleTv.setVisibility(View.VISIBLE);
        }
        dialogSure.setOnClickListener(v -> {
            // TextUtils.isEmpty only tests for null or zero length, so input made only of spaces
            // passes on to onSure.
            if (TextUtils.isEmpty(dialogContent.getText().toString())) {
                ToastUtil.showLong(text[2]);
                return;
            }
            // Here the dialog is dismissed before the callback runs; showYesOrNo calls back first
            // and dismisses after.
            dismiss();
            clicklistener.onSure(dialogContent.getText().toString());

        });


        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clicklistener.onCancle();
            }
        });


        setDialogLocation(Gravity.CENTER, true);
        show();
    }


    /**
     * 弹出确定/取消选择dialog
     * 参数 内容、确定文字、取消文字
     **/
    public void showYesOrNo(String msg, String yes, String no, DialogClicklistener clicklistener) {
        TextView mMsg = dialog.findViewById(R.id.tv_data);   //内容
        TextView mSure = dialog.findViewById(R.id.tv_ok);   //确定
        TextView mCancel = dialog.findViewById(R.id.tv_no);   //取消
        mMsg.setText(msg);
        mSure.setText(yes);
        mCancel.setText(no);

        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the no-argument onSure; the other show methods call overloads that take
                // one, two or six strings.
                clicklistener.onSure();
                dismiss();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicklistener.onCancle();
                dismiss();
            }
        });

        setDialogLocation(Gravity.CENTER);
        show();
    }

    /**
     * 商品属性展示
     */
    public void showGoodsAttriDialog(Context context, GoodsEntity goodsBean) {
        ImageView mGoodsImage = dialog.findViewById(R.id.goods_image);
        TextView mDialogPrice = dialog.findViewById(R.id.dialog_price);
        TextView mKuCun = dialog.findViewById(R.id.kucun_number);
        TextView mSure = dialog.findViewById(R.id.sure_button);
        GT.ViewUtils.FlowLayout mColor = dialog.findViewById(R.id.color_color);
        GT.ViewUtils.FlowLayout mSize = dialog.findViewById(R.id.color_size);

        List<SkuStockseMapList> list = goodsBean.getSkuStockseMapList();
        // Both flow layouts are cleared first, so chips from an earlier call do not pile up when
        // the dialog is reused.
        mColor.removeAllViews();
        mSize.removeAllViews();
        if (list != null && list.size() != 0) {
            for (SkuStockseMapList skuStockseMapList : list) {
                String name = skuStockseMapList.getName();
                List<String> value = skuStockseMapList.getValue();
                // Groups with a null name or a null value list are skipped; each value inflates a
                // fresh item view.
                if (name != null && value != null) {
                    for (String str : value) {
                        TextView typeItem = (TextView) LinearLayout.inflate(context, R.layout.item_color_size, null);
                        typeItem.setText(str);
                        // Only names containing this word go to the colour row; every other group,
                        // whatever its name, lands in the size row.
                        if (name.contains("颜色")) {
                            mColor.addView(typeItem);
                        } else {
                            mSize.addView(typeItem);
                        }
                    }
                }
            }
        }

        String images = goodsBean.getPicUrl();
        // With a null URL no load starts, so the ImageView keeps whatever it showed before.
        if (images != null) {
            //显示图片
            Glide.with(mContext).load(images).into(mGoodsImage);
        }
        mKuCun.setText(goodsBean.getTitle());
        // The price is treated as fen: 123456 shows as ￥1,234.56 and 50 as ￥0.50.
        mDialogPrice.setText("￥" + AppHelper.formPrice(goodsBean.getPrice()));

        mSure.setOnClickListener(v -> dismiss());
        setDialogLocation(Gravity.BOTTOM, true);
        show();
    }


    /**
     * 商品添加备注界面
     */
    public void showGoodsRemarkLayout(Context context, GoodsEntity goodsBean) {
        RecyclerView recyclerView = dialog.findViewById(R.id.rv);
        TextView ok = dialog.findViewById(R.id.btn_ok);
        View nullTv = dialog.findViewById(R.id.tv_null);

        attrList.clear();
        try {
            // If getAttrsList yields null, addAll throws. The catch logs it and the list stays
            // empty, so the empty hint is shown.
            attrList.addAll(goodsBean.getAttrsList());
        } catch (Exception e) {
            GT.errs("e:" + e);
        }
        if (adapter == null) {
            adapter = new GoodsRemarkLayoutAdapter(context);
            adapter.setLinearLayoutManager_V(recyclerView);
        }
        // Both branches pass the same list; only the visibility of the empty hint depends on the
        // count.
        if (attrList.size() == 0) {
            nullTv.setVisibility(View.VISIBLE);
            adapter.setBeanList(attrList);
        } else {
            nullTv.setVisibility(View.GONE);
            adapter.setBeanList(attrList);
        }


        ok.setOnClickListener(v -> dismiss());
        setDialogLocation(Gravity.BOTTOM, true);
        show();
    }

    /**
     * 弹出楼层筛选Dialog
     */
    public void showDialogStallScreen(List<FloorBean> floorBeanList, DialogClicklistener clicklistener) {
        View viewLayout = dialog.findViewById(R.id.view_layout);  //上面的透明布局
        GridView mCloudGridView = dialog.findViewById(R.id.layoutview);

        // A local adapter over the caller's list, separate from the floorAdapter field and from
        // listFloor. Selection flags are written onto the caller's FloorBean objects.
        DialogFloorAdapter floorAdapter = new DialogFloorAdapter(mContext, floorBeanList, R.layout.item_screen_text);
        mCloudGridView.setAdapter(floorAdapter);
        mCloudGridView.setSelector(new ColorDrawable(0));

        mCloudGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: after the loop only the tapped position is flagged.
                for (int i = 0; i < floorBeanList.size(); i++) {
                    if (position == i) {
                        floorBeanList.get(i).setSelect(true);
                    } else {
                        floorBeanList.get(i).setSelect(false);
                    }
                }
                floorAdapter.notifyDataSetChanged();
                dismiss();
                // The dialog closes before onSure receives the tapped floor's id and name.
                clicklistener.onSure(floorBeanList.get(position).getId(),floorBeanList.get(position).getFloorName());
            }
        });

        viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the transparent area closes the dialog without any callback.
                dismiss();
            }
        });
        //排在最上面，外部点击，整体所占宽度
        setDialogLocation(Gravity.TOP, false, true);
        show();
    }


    /**
     * 筛选商品种类
     */
    public void showDialogScreen(List<TimeEntity> timeList, List<MarketBean> marketBeanList, List<GoodsTypeBean> beanList, String minPrice, String maxPrice, boolean isAll, String floorId, DialogClicklistener clicklistener) {
        View viewLayout = dialog.findViewById(R.id.view_layout);  //上面的透明布局
        ConstraintLayout price_layout = dialog.findViewById(R.id.price_layout);  //价格带
        ConstraintLayout sx_layout = dialog.findViewById(R.id.sx_layout);  //时间布局
        ConstraintLayout floor_layout = dialog.findViewById(R.id.floor_layout);  //楼层
        GridView mTimeGridView = dialog.findViewById(R.id.time_gridview);  //时间
        GridView mMarketGridView = dialog.findViewById(R.id.market_gridview);  //市场
        GridView mTypeGridView = dialog.findViewById(R.id.type_gridview);  //商品种类

        GridView floorGridView = dialog.findViewById(R.id.floor_gridview);  //楼层

        TextView mReset = dialog.findViewById(R.id.reset_button);  //重置
        TextView mSure = dialog.findViewById(R.id.sure_button);  //确定

        ImageView timeImage = dialog.findViewById(R.id.time_image);  //时间右边的箭头
        ImageView marketImage = dialog.findViewById(R.id.market_image);  //市场右边的箭头
        ImageView typeImage = dialog.findViewById(R.id.type_image);  //商品种类右边的箭头
        ImageView floorImage = dialog.findViewById(R.id.floor_image);  //楼层右边的箭头
        EditText mPriceMin = dialog.findViewById(R.id.price_min);  //最低价格
        EditText mPriceMax = dialog.findViewById(R.id.price_max);  //最高价格

        mPriceMin.addTextChangedListener(new EditeTextCheckout().getTextWatcherN(7, 2));
        mPriceMax.addTextChangedListener(new EditeTextCheckout().getTextWatcherN(7, 2));
        // The floor section appears only when isAll is true. Its grid still gets an adapter either
        // way, and findStallFloor can still fill it.
        floor_layout.setVisibility(isAll ? View.VISIBLE : View.GONE);
        // Prices arrive as fen strings and are shown divided by 100 as a double, so 1250 shows
        // 12.5 and 1200 shows 12.0. An empty string leaves the field blank. The section is made
        // visible here only when both prices are non-null.
        if (minPrice != null && maxPrice != null) {
            price_layout.setVisibility(View.VISIBLE);
            if (!minPrice.equals("")) {
                mPriceMin.setText("" + Double.parseDouble(minPrice) / 100);
            }
            if (!maxPrice.equals("")) {
                mPriceMax.setText("" + Double.parseDouble(maxPrice) / 100);
            }

        }

        // The time section is hidden when there are no options, and this method never shows it
        // again.
        if (timeList.size() == 0) {
            sx_layout.setVisibility(View.GONE);
        }


        DialogAdapter adapter = new DialogAdapter(mContext, timeList, R.layout.item_screen_text);
        mTimeGridView.setAdapter(adapter);

        DialogMarketAdapter marketAdapter = new DialogMarketAdapter(mContext, marketBeanList, R.layout.item_screen_text);
        mMarketGridView.setAdapter(marketAdapter);

        DialogTypeAdapter typeAdater = new DialogTypeAdapter(mContext, beanList, R.layout.item_screen_text);
        mTypeGridView.setAdapter(typeAdater);

        // The field is replaced on every call and bound to the shared listFloor, which
        // findStallFloor refills.
        floorAdapter = new DialogFloorAdapter(mContext, listFloor, R.layout.item_screen_text);
        floorGridView.setAdapter(floorAdapter);

        mTimeGridView.setSelector(new ColorDrawable(0));
        // Each grid uses the same single-selection pattern: the tapped item is flagged and the
        // rest are cleared. Nothing is reported until confirm.
        mTimeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < timeList.size(); i++) {
                    if (position == i) {
                        timeList.get(i).setCheck(true);
                    } else {
                        timeList.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });


        mTypeGridView.setSelector(new ColorDrawable(0));
        mTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (position == i) {
                        beanList.get(i).setSelect(true);
                    } else {
                        beanList.get(i).setSelect(false);
                    }
                }
                typeAdater.notifyDataSetChanged();
            }
        });

        mMarketGridView.setSelector(new ColorDrawable(0));
        mMarketGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < marketBeanList.size(); i++) {
                    if (position == i) {
                        marketBeanList.get(i).setSelect(true);
                        // Picking a market reloads its floors asynchronously. The original floorId
                        // is passed, so that floor is preselected when the new market has it.
                        findStallFloor(marketBeanList.get(i).getId(), floorId);
                    } else {
                        marketBeanList.get(i).setSelect(false);
                    }
                }
                marketAdapter.notifyDataSetChanged();
            }
        });

        floorGridView.setSelector(new ColorDrawable(0));
        floorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < listFloor.size(); i++) {
                    if (position == i) {
                        listFloor.get(i).setSelect(true);
                    } else {
                        listFloor.get(i).setSelect(false);
                    }
                }
                floorAdapter.notifyDataSetChanged();
            }
        });

        // Loads floors for any market already selected when the dialog opens. If several are
        // flagged, each starts a request, and the last reply to arrive fills listFloor.
        for (int i = 0; i < marketBeanList.size(); i++) {
            if (marketBeanList.get(i).isSelect()) {
                findStallFloor(marketBeanList.get(i).getId(), floorId);
            }
        }

        mReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the flags in the caller's own lists and empties both price fields,
                // then refreshes all four grids. It neither closes the dialog nor calls back.
                for (int i = 0; i < timeList.size(); i++) {
                    timeList.get(i).setCheck(false);
                }
                for (int i = 0; i < marketBeanList.size(); i++) {
                    marketBeanList.get(i).setSelect(false);
                }
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setSelect(false);
                }
                for (int i = 0; i < listFloor.size(); i++) {
                    listFloor.get(i).setSelect(false);
                }
                adapter.notifyDataSetChanged();
                marketAdapter.notifyDataSetChanged();
                typeAdater.notifyDataSetChanged();
                floorAdapter.notifyDataSetChanged();
                mPriceMin.setText("");
                mPriceMax.setText("");
            }
        });

        mSure.setOnClickListener(v -> {

            String market = "";
            String type = "";
            String time = "";
            String floor = "";

            // For each list the last flagged item wins, and an empty string stands for no choice.
            for (int i = 0; i < timeList.size(); i++) {
                if (timeList.get(i).isCheck()) {
                    time = timeList.get(i).getTime();
                }
            }
            for (int i = 0; i < marketBeanList.size(); i++) {
                if (marketBeanList.get(i).isSelect()) {
                    market = marketBeanList.get(i).getId();
                }
            }
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).isSelect()) {
                    type = beanList.get(i).getId();
                }
            }

            for (int i = 0; i < listFloor.size(); i++) {
                if (listFloor.get(i).isSelect()) {
                    floor = listFloor.get(i).getId();
                }
            }

            // Prices are passed as the fields' raw text, in the divided-by-100 units they display,
            // not as the fen strings this method received.
            clicklistener.onSure(time, market, type, mPriceMin.getText().toString(), mPriceMax.getText().toString(), floor);
            dismiss();
        });

        viewLayout.setOnClickListener(v -> dismiss());

        timeImage.setOnClickListener(v -> {
            // The icon is chosen from the visibility before the toggle, so icon_up shows while the
            // grid is open and icon_down while it is closed. The other three arrows work the same
            // way.
            timeImage.setImageResource(mTimeGridView.getVisibility() == View.VISIBLE ? R.mipmap.icon_down : R.mipmap.icon_up);
            mTimeGridView.setVisibility(mTimeGridView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        marketImage.setOnClickListener(v -> {
            marketImage.setImageResource(mMarketGridView.getVisibility() == View.VISIBLE ? R.mipmap.icon_down : R.mipmap.icon_up);
            mMarketGridView.setVisibility(mMarketGridView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        typeImage.setOnClickListener(v -> {
            typeImage.setImageResource(mTypeGridView.getVisibility() == View.VISIBLE ? R.mipmap.icon_down : R.mipmap.icon_up);
            mTypeGridView.setVisibility(mTypeGridView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        floorImage.setOnClickListener(v -> {
            floorImage.setImageResource(floorGridView.getVisibility() == View.VISIBLE ? R.mipmap.icon_down : R.mipmap.icon_up);
            floorGridView.setVisibility(floorGridView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        //排在最上面，外部点击，整体所占宽度
        setDialogLocation(Gravity.TOP, false, true);
        show();
    }


    public void findStallFloor(String stallId, String floorId) {
        // A TypeToken keeps the element type of List<FloorBean>, which a class literal cannot
        // express because of erasure, so the callback gets the full generic type.
        Type type = new TypeToken<List<FloorBean>>() {
        }.getType();
        StallInfoApi.getInstance().findStallFloor(stallId, new ResultCallback<List<FloorBean>>(type) {
            @Override
            public void onSuccess(List<FloorBean> bean) {
                // The list is refilled in place because floorAdapter holds this same instance.
                listFloor.clear();
                listFloor.addAll(bean);

                for (int i = 0; i < listFloor.size(); i++) {
                    // Only the floor whose id equals floorId stays selected, so each reload clears
                    // a floor the user tapped earlier. A null floorId selects nothing.
                    if (listFloor.get(i).getId().equals(floorId)) {
                        listFloor.get(i).setSelect(true);
                    } else {
                        listFloor.get(i).setSelect(false);
                    }
                }
                floorAdapter.notifyDataSetChanged();

            }

            // Errors and failures are ignored, leaving listFloor and the grid as they were.
            @Override
            public void onError(int status, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }


        });

    }


}
