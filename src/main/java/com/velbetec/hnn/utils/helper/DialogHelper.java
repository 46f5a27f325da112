/*
 * Builds several pop-up dialogs on top of BaseNewDialog: a text-entry prompt, a two-button
 * confirm, a one-tap floor picker and a multi-section filter sheet. Each show method looks up
 * views by id in the inherited dialog and binds texts, adapters and click handlers. It then passes
 * a gravity to setDialogLocation and calls show(), and results go back through
 * DialogClicklistener. The filter sheet's floor section shares the listFloor field and
 * floorAdapter with findStallFloor, which refills that list asynchronously when a market is
 * chosen. Selection flags are written into the caller's own bean lists, so they persist after the
 * dialog closes and show again if the same lists are passed back in.
 */
package com.velbetec.hnn.utils.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.reflect.TypeToken;
import com.velbetec.hnn.R;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.StallInfoApi;
import com.velbetec.hnn.httpold.base.BaseNewDialog;
import com.velbetec.hnn.httpold.entity.FloorBean;
import com.velbetec.hnn.httpold.entity.GoodsTypeBean;
import com.velbetec.hnn.httpold.entity.MarketBean;
import com.velbetec.hnn.httpold.entity.TimeEntity;
import com.velbetec.hnn.utils.EditeTextCheckout;
import com.velbetec.hnn.utils.adapter.DialogAdapter;
import com.velbetec.hnn.utils.adapter.DialogFloorAdapter;
import com.velbetec.hnn.utils.adapter.DialogMarketAdapter;
import com.velbetec.hnn.utils.adapter.DialogTypeAdapter;
import com.xuexiang.xui.utils.XToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DialogHelper extends BaseNewDialog {
    public DialogHelper(Context c, int theme) {
        super(c, theme);
    }

    /**
     * 编辑框
     * String[]{
     * title标题类型,
     * remark说明,
     * edite编辑框的hint
     * }
     */
    public void showEditeDialog(String[] type, DialogClicklistener listener) {
        // Every id looked up here must exist in the layout the dialog was built with; findViewById
        // returns null for a missing id and the setText calls below would then throw.
        TextView dialog_title = dialog.findViewById(R.id.dialog_title);
        TextView dialog_remark = dialog.findViewById(R.id.dialog_remark);
        TextView dialog_edite = dialog.findViewById(R.id.dialog_edite);
        TextView cancel_button = dialog.findViewById(R.id.cancel_button);
        TextView sure_button = dialog.findViewById(R.id.sure_button);
        TextView dialog_title_tip = dialog.findViewById(R.id.dialog_title_tip);

        // type needs at least three entries: index 0 is the title, 1 the remark and 2 the hint,
        // which doubles as the toast shown when the field is left empty.
        dialog_title.setText(type[0]);
        dialog_remark.setText(type[1]);
        dialog_edite.setHint(type[2]);
        // Only titles containing 昵称 reveal the extra tip line; for any other title it keeps the
        // visibility set in the layout.
        if (type[0].contains("昵称")) {
            dialog_title_tip.setVisibility(View.VISIBLE);
        }

        sure_button.setOnClickListener(view -> {
            // Empty input keeps the dialog open and only toasts the hint; non-empty text dismisses
            // first and then hands the text to onSure.
            if (TextUtils.isEmpty(dialog_edite.getText().toString())) {
                XToastUtils.toast(type[2]);
                return;
            }
            dismiss();
            listener.onSure(dialog_edite.getText().toString());
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onCancle();
            }
        });

        setDialogLocation(Gravity.CENTER, true);
        show();
    }

    /**
     * 是否框
     */
    public void showYesOrNo(String title, String left, String right, DialogClicklistener listener) {
        TextView tv_data = dialog.findViewById(R.id.tv_data);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_no = dialog.findViewById(R.id.tv_no);

        // left labels the confirm button and right the cancel button; here the listener runs
        // before dismiss, the reverse of showEditeDialog.
        tv_data.setText(title);
        tv_ok.setText(left);
        tv_no.setText(right);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSure();
                dismiss();
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancle();
                dismiss();
            }
        });

        setDialogLocation(Gravity.CENTER);
        show();
    }

    /**
     * 摊位筛选
     */
    DialogFloorAdapter floorAdapter;

    /**
     * Single-choice floor picker: a tap marks only the tapped floor as selected, refreshes the
     * grid, dismisses and reports that floor's id and name, while tapping view_layout dismisses
     * with no callback.
     */
    @SuppressLint("WrongConstant")
    public void showDialogStallScreen(List<FloorBean> listFloor, DialogClicklistener listener) {
        View viewLayout = dialog.findViewById(R.id.view_layout);
        GridView layoutview = dialog.findViewById(R.id.layoutview);

        // This picker builds its own local adapter over the caller's list; the floorAdapter field
        // belongs to the filter sheet.
        DialogFloorAdapter dialogAdapter = new DialogFloorAdapter(mContext, listFloor, R.layout.item_screen_text);
        layoutview.setAdapter(dialogAdapter);
        // A fully transparent selector (colour 0) hides the grid's default press highlight.
        layoutview.setSelector(new ColorDrawable(0));
        layoutview.setOnItemClickListener((adapterView, view, i, l) -> {
            // Example: with three floors and a tap on index 1, the flags become false, true,
            // false.
            for (int j = 0; j < listFloor.size(); j++) {
                if (i == j) {
                    listFloor.get(j).setSelect(true);
                } else {
                    listFloor.get(j).setSelect(false);
                }
            }
            dialogAdapter.notifyDataSetChanged();
            dismiss();
            listener.onSure(listFloor.get(i).getId(), listFloor.get(i).getFloorName());
        });

        viewLayout.setOnClickListener(view -> dismiss());

        setDialogLocation(Gravity.TOP, false, true);
        show();
    }

    /**
     * Floors of the currently chosen market; floorAdapter in the filter sheet is bound to this
     * same list object, and findStallFloor clears and refills it in place so the grid can refresh
     * without being rebound.
     */
    List<FloorBean> listFloor = new ArrayList<>();

    /**
     * 选择条件筛选
     */
    @SuppressLint("WrongConstant")
    public void showDialogScreen(List<TimeEntity> listTime, List<MarketBean> listMarket, List<GoodsTypeBean> lisGoodsType, String startPrice, String endPrice, boolean isLeasedDiamond, String floorId, DialogClicklistener listener) {
        // Filter sheet with time, market, goods type, floor and price sections; each grid is
        // single-choice, and choices only reach the listener when the sure button is tapped.
        View viewLayout = dialog.findViewById(R.id.view_layout);

        ConstraintLayout price_layout = dialog.findViewById(R.id.price_layout);
        ConstraintLayout sx_layout = dialog.findViewById(R.id.sx_layout);
        ConstraintLayout floor_layout = dialog.findViewById(R.id.floor_layout);
        GridView time_gridview = dialog.findViewById(R.id.time_gridview);
        GridView market_gridview = dialog.findViewById(R.id.market_gridview);
        GridView type_gridview = dialog.findViewById(R.id.type_gridview);
        GridView floor_gridview = dialog.findViewById(R.id.floor_gridview);
        TextView reset_button = dialog.findViewById(R.id.reset_button);
        TextView sure_button = dialog.findViewById(R.id.sure_button);

        ImageView time_image = dialog.findViewById(R.id.time_image);
        ImageView market_image = dialog.findViewById(R.id.market_image);
        ImageView type_image = dialog.findViewById(R.id.type_image);
        ImageView floor_image = dialog.findViewById(R.id.floor_image);

        EditText price_min = dialog.findViewById(R.id.price_min);
        EditText price_max = dialog.findViewById(R.id.price_max);
        price_min.addTextChangedListener(new EditeTextCheckout().getTextWatcherN(7, 2));
        price_max.addTextChangedListener(new EditeTextCheckout().getTextWatcherN(7, 2));

        // The floor section is shown only when isLeasedDiamond is true, but floors are still
        // fetched in the background either way.
        floor_layout.setVisibility(isLeasedDiamond ? View.VISIBLE : View.GONE);

        // Prices appear only when both bounds are non-null; each non-empty value is parsed and
        // divided by 100, so "1250" shows as 12.5, and a non-numeric value throws
        // NumberFormatException. An empty string leaves that field blank.
        if (startPrice != null && endPrice != null) {
            price_layout.setVisibility(View.VISIBLE);
            if (!startPrice.equals("")) {
                price_min.setText((Double.parseDouble(startPrice) / 100.0) + "");
            }
            if (!endPrice.equals("")) {
                price_max.setText((Double.parseDouble(endPrice) / 100.0) + "");
            }
        }

        // With no time options the whole time section is hidden.
        if (listTime.size() == 0) {
            sx_layout.setVisibility(View.GONE);
        }

        DialogAdapter dialogAdapter = new DialogAdapter(mContext, listTime, R.layout.item_screen_text);
        time_gridview.setAdapter(dialogAdapter);

        DialogMarketAdapter dialogMarketAdapter = new DialogMarketAdapter(mContext, listMarket, R.layout.item_screen_text);
        market_gridview.setAdapter(dialogMarketAdapter);

        DialogTypeAdapter dialogTypeAdapter = new DialogTypeAdapter(mContext, lisGoodsType, R.layout.item_screen_text);
        type_gridview.setAdapter(dialogTypeAdapter);

        // floorAdapter must be assigned before findStallFloor is called, because its callbacks
        // call floorAdapter.notifyDataSetChanged(); every call this method makes comes after this
        // line.
        floorAdapter = new DialogFloorAdapter(mContext, listFloor, R.layout.item_screen_text);
        floor_gridview.setAdapter(floorAdapter);


        time_gridview.setSelector(new ColorDrawable(0));
        time_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < listTime.size(); j++) {
                    if (i == j) {
                        listTime.get(j).setCheck(true);
                    } else {
                        listTime.get(j).setCheck(false);
                    }
                }
                dialogAdapter.notifyDataSetChanged();
            }
        });

        type_gridview.setSelector(new ColorDrawable(0));
        type_gridview.setOnItemClickListener((adapterView, view, i, l) -> {
            for (int j = 0; j < lisGoodsType.size(); j++) {
                if (i == j) {
                    lisGoodsType.get(j).setSelect(true);
                } else {
                    lisGoodsType.get(j).setSelect(false);
                }
            }
            dialogTypeAdapter.notifyDataSetChanged();
        });

        market_gridview.setSelector(new ColorDrawable(0));
        market_gridview.setOnItemClickListener((adapterView, view, i, l) -> {
            for (int j = 0; j < listMarket.size(); j++) {
                if (i == j) {
                    listMarket.get(j).setSelect(true);

                    // Choosing a market reloads its floors, passing the floorId the sheet was
                    // opened with so that floor is preselected if the new market has it.
                    findStallFloor(listMarket.get(j).getId(), floorId);
                } else {
                    listMarket.get(j).setSelect(false);
                }
            }

            dialogMarketAdapter.notifyDataSetChanged();
        });

        floor_gridview.setSelector(new ColorDrawable(0));
        floor_gridview.setOnItemClickListener((adapterView, view, i, l) -> {
            for (int j = 0; j < listFloor.size(); j++) {
                if (i == j) {
                    listFloor.get(j).setSelect(true);
                } else {
                    listFloor.get(j).setSelect(false);
                }
            }
            floorAdapter.notifyDataSetChanged();
        });

        // A market already selected when the sheet opens loads its floors at once, restoring the
        // floor grid; with no selected market listFloor keeps whatever it held before.
        for (int i = 0; i < listMarket.size(); i++) {
            if (listMarket.get(i).isSelect()) {
                findStallFloor(listMarket.get(i).getId(), floorId);
            }
        }

        // Reset clears every flag and both price fields but does not refetch floors, so the floor
        // grid keeps its entries, all unselected.
        reset_button.setOnClickListener(view -> {
            for (int i = 0; i < listTime.size(); i++) {
                listTime.get(i).setCheck(false);
            }
            for (int i = 0; i < listMarket.size(); i++) {
                listMarket.get(i).setSelect(false);
            }
            for (int i = 0; i < lisGoodsType.size(); i++) {
                lisGoodsType.get(i).setSelect(false);
            }
            for (int i = 0; i < listFloor.size(); i++) {
                listFloor.get(i).setSelect(false);
            }
            dialogAdapter.notifyDataSetChanged();
            dialogMarketAdapter.notifyDataSetChanged();
            dialogTypeAdapter.notifyDataSetChanged();
            floorAdapter.notifyDataSetChanged();
            price_min.setText("");
            price_max.setText("");
        });

        // For each category the last selected entry wins and an empty string means nothing was
        // chosen, e.g. no market tapped sends marketId "". Prices go out as the raw field text,
        // not multiplied back by 100.
        sure_button.setOnClickListener(view -> {
            String time = "";
            for (int i = 0; i < listTime.size(); i++) {
                if (listTime.get(i).isCheck()) {
                    time = listTime.get(i).getTime();
                }
            }
            String marketId = "";
            for (int i = 0; i < listMarket.size(); i++) {
                if (listMarket.get(i).isSelect()) {
                    marketId = listMarket.get(i).getId();
                }
            }
            String typeId = "";
            for (int i = 0; i < lisGoodsType.size(); i++) {
                if (lisGoodsType.get(i).isSelect()) {
                    typeId = lisGoodsType.get(i).getId();
                }
            }
            String floorId2 = "";
            for (int i = 0; i < listFloor.size(); i++) {
                if (listFloor.get(i).isSelect()) {
                    floorId2 = listFloor.get(i).getId();
                }
            }
            // The listener runs before dismiss, the opposite order to the floor picker.
            listener.onSure(time, marketId, typeId, price_min.getText().toString(), price_max.getText().toString(), floorId2);

            dismiss();
        });

        // Tapping view_layout closes the sheet without calling the listener, yet selections made
        // so far stay set on the beans.
        viewLayout.setOnClickListener(view -> dismiss());

        time_image.setOnClickListener(view -> {
            // The icon is chosen from the visibility before toggling: a visible grid gets
            // icon_down and is hidden, a hidden one gets icon_up and is shown. The other three
            // toggles follow the same pattern.
            time_image.setImageResource(time_gridview.getVisibility() == View.VISIBLE ? R.mipmap.icon_down : R.mipmap.icon_up);
            time_gridview.setVisibility(time_gridview.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        market_image.setOnClickListener(view -> {
            market_image.setImageResource(market_gridview.getVisibility() == View.VISIBLE ? R.mipmap.icon_down : R.mipmap.icon_up);
            market_gridview.setVisibility(market_gridview.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        type_image.setOnClickListener(view -> {
            type_image.setImageResource(type_gridview.getVisibility() == View.VISIBLE ? R.mipmap.icon_down : R.mipmap.icon_up);
            type_gridview.setVisibility(type_gridview.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        floor_image.setOnClickListener(view -> {
            floor_image.setImageResource(floor_gridview.getVisibility() == View.VISIBLE ? R.mipmap.icon_down : R.mipmap.icon_up);
            floor_gridview.setVisibility(floor_gridview.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        setDialogLocation(Gravity.TOP, false, true);
        show();
    }

    /**
     * Asynchronous. On success it replaces listFloor and marks only the entry whose id equals
     * floorId. A null floorId marks none, and a null entry id throws. On error or failure the list
     * is emptied; ResultCallback shows an error's message, and a failure's is shown here.
     */
    public void findStallFloor(String marketId, String floorId) {
        // The anonymous TypeToken subclass keeps the full List<FloorBean> type despite erasure,
        // and that Type is handed to ResultCallback as the type to parse the response into.
        TypeToken<List<FloorBean>> token = new TypeToken<List<FloorBean>>() {
        };
        Type type = token.getType();
        StallInfoApi.getInstance().findStallFloor(marketId, new ResultCallback<List<FloorBean>>(type) {
            @Override
            public void onSuccess(List<FloorBean> data) {
                // Clearing and refilling the same list object keeps floorAdapter pointing at
                // current data; a null data list makes addAll throw.
                listFloor.clear();
                listFloor.addAll(data);
                for (int i = 0; i < listFloor.size(); i++) {
                    if (listFloor.get(i).getId().equals(floorId)) {
                        listFloor.get(i).setSelect(true);
                    } else {
                        listFloor.get(i).setSelect(false);
                    }
                }
                floorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int i, String msg) {
                listFloor.clear();
                floorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                listFloor.clear();
                floorAdapter.notifyDataSetChanged();
                XToastUtils.toast(msg);
            }
        });
    }
}
