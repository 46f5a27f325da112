/*
 * Slides up a list of color fastness options from the bottom of the screen and records the one the
 * user taps. Each row item reports its pick through onEditClick, which stores the name and id and
 * then dismisses. Callers read the pick through the two getters, which return null and 0 until a
 * pick has been made.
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

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.interf.AdapterItem;
import com.velbetec.data.model.quality.QualityMainBean.colorFastnessBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.qualityMod.QualityColorFastnessItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 质检界面
 */
public class QualityColorFastnessDialog extends Dialog implements QualityColorFastnessItem.OnColorFastnessClickListener {

    private RecyclerView recyclerView;
    /**
     * The empty list is only a default; the constructor always replaces it with the caller's list.
     */
    private List<colorFastnessBean> colorFastnessBeanList = new ArrayList<>();
    private BaseRvAdapter adapter;
    private QualityColorFastnessItem item;
    private Context context;
    private String colorName;
    private int colorId;


    public QualityColorFastnessDialog(@NonNull Context context, int themeResId, List<colorFastnessBean> colorFastnessBeanList) {
        super(context, themeResId);
        this.context = context;
        this.colorFastnessBeanList = colorFastnessBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qualitycolorfastness);
        recyclerView = (RecyclerView) findViewById(R.id.qualityColorFastness_rv);
        LinearLayoutManager manager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL , false);
        recyclerView.setLayoutManager(manager);
        initAdapter();
        Window window = QualityColorFastnessDialog.this.getWindow();
        Display d = QualityColorFastnessDialog.this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The sheet takes 60% of the display height and its full width; on a 1920-pixel-tall
        // display that is (int)(1920*0.6) = 1152 pixels.
        p.height = (int) (d.getHeight() * 0.6);
        p.width = d.getWidth() * 1;
        p.gravity = Gravity.BOTTOM;
        window.setAttributes(p);
        window.setWindowAnimations(R.style.AnimBottom);

    }


    private void initAdapter() {
        adapter = new BaseRvAdapter(colorFastnessBeanList) {

            @NonNull
            @Override
            public AdapterItem onCreateItem(int viewType) {
                // The adapter may create several items, and each is wired to this dialog; the
                // field keeps only the latest one.
                item = new QualityColorFastnessItem();
                item.setOnselectColorClickListener(QualityColorFastnessDialog.this);
                return item;
            }


        };
        adapter.setData(colorFastnessBeanList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onEditClick(String colorName, int colorId) {
        this.colorName = colorName;
        this.colorId = colorId;
        dismiss();
    }

    public String getColorName() {
        return colorName;
    }

    public int getColorId() {
        return colorId;
    }

}
