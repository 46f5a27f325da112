/*
 * Slides up a list of platform entries from the bottom of the screen and records the one tapped.
 * It reuses the color fastness layout with a new heading. Each row item reports its pick through
 * onEditClick, which stores the name and id and then dismisses; until then the getters return null
 * and 0.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.quality.QualityMainBean.landingPlatformBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.qualityMod.QualityPlatformItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 质检界面
 */
public class QualityPlatformDialog extends Dialog implements QualityPlatformItem.OnPlateClickListener {

    private RecyclerView recyclerView;
    private TextView nameTv;
    private List<landingPlatformBean> landingPlatformBeanList = new ArrayList<>();
    private BaseRvAdapter adapter;
    private QualityPlatformItem item;
    private Context context;
    private int platformId;
    private String platformName;


    public QualityPlatformDialog(@NonNull Context context, int themeResId, List<landingPlatformBean> landingPlatformBeanList) {
        super(context, themeResId);
        this.context = context;
        this.landingPlatformBeanList = landingPlatformBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout and list id as the color fastness dialog; only the title text set
        // below tells them apart.
        setContentView(R.layout.dialog_qualitycolorfastness);
        recyclerView = (RecyclerView) findViewById(R.id.qualityColorFastness_rv);
        nameTv = (TextView) findViewById(R.id.quality_platename_tv);
        LinearLayoutManager manager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL , false);
        nameTv.setText("选择入驻平台");

        recyclerView.setLayoutManager(manager);
        initAdapter();
        Window window = QualityPlatformDialog.this.getWindow();
        Display d = QualityPlatformDialog.this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Only the width and gravity are set, so the height stays whatever the window already had,
        // unlike the 60% used by the color fastness dialog.
        p.width = d.getWidth() * 1;
        p.gravity = Gravity.BOTTOM;
        window.setAttributes(p);
        window.setWindowAnimations(R.style.AnimBottom);
    }


    private void initAdapter() {
        // The list is handed both to the constructor and to setData, the same pattern the color
        // fastness dialog uses.
        adapter = new BaseRvAdapter(landingPlatformBeanList) {

            @NonNull
            @Override
            public AdapterItem onCreateItem(int viewType) {
                // Every item the adapter creates is wired to this dialog; the field keeps only the
                // most recent one.
                item = new QualityPlatformItem();
                item.setOndeleteidClickListener(QualityPlatformDialog.this);
                return item;
            }


        };
        adapter.setData(landingPlatformBeanList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onEditClick(String platformName, int platformId) {
        this.platformId = platformId;
        this.platformName = platformName;
        dismiss();
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }
}
