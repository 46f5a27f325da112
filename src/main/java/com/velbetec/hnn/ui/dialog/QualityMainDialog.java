/*
 * Slides up a selection panel from which the user picks a quality inspection category and report
 * type, offered from the menu bean. The sure button reads both picks from the select view and
 * starts QualityDataActivity. It passes the category, the report type, the report price, the menu
 * bean and the user info as extras, then closes the dialog. The select view is filled at the end
 * of onCreate, after the window is sized and the button is wired.
 */
package com.velbetec.hnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.velbetec.data.model.quality.QualityMainBean;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.qualityMod.OnSelectedListener;
import com.velbetec.hnn.ui.qualityMod.QualityDataActivity;
import com.velbetec.hnn.ui.qualityMod.QualitySelectView;

/**
 * 质检dialog
 */
public class QualityMainDialog extends Dialog implements OnSelectedListener {


    private Button btn;
    private QualityMainBean.memuBean menuBean;
    private QualityMainBean.UserInfo userInfo;
    private Context context;
    QualitySelectView qualitySelectView;


    /**
     * Unlike the other dialogs here, the theme id comes last, after the two beans.
     */
    public QualityMainDialog(@NonNull Context context, QualityMainBean.memuBean menuBean, QualityMainBean.UserInfo userInfo, @StyleRes int themeResId) {
        super(context, themeResId);
        this.menuBean = menuBean;
        this.userInfo = userInfo;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dalog_quality);
        qualitySelectView = (QualitySelectView) findViewById(R.id.v2);
        qualitySelectView.setOnSelectedListener(this);
        btn = (Button) findViewById(R.id.sure);

        Window window = QualityMainDialog.this.getWindow();
        Display d = QualityMainDialog.this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The sheet is anchored to the bottom at full width and 60% of the display height, e.g.
        // 1152 pixels on a 1920-pixel-tall display.
        p.height = (int) (d.getHeight() * 0.6);
        p.width = d.getWidth() * 1;
        p.gravity = Gravity.BOTTOM;
        window.setAttributes(p);
        window.setWindowAnimations(R.style.AnimBottom);
        btn.setOnClickListener(new View.OnClickListener() {   //提交订单
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.sure) {
                    Intent intent2 = new Intent(getContext(), QualityDataActivity.class);
                    Bundle bd = new Bundle();  //存入参数bundle
                    // Both picks are read without a null check, so the select view must hold a
                    // category and a report type by the time the button is tapped.
                    bd.putInt("cateID", qualitySelectView.getQualityCateType().cateId);
                    bd.putInt("reportType", qualitySelectView.getQualityReportType().reportId);
                    bd.putString("reportPrice", qualitySelectView.getQualityReportType().price);
                    // putSerializable requires both bean types to implement Serializable.
                    bd.putSerializable("menuBean", menuBean);
                    bd.putSerializable("userInfo", userInfo);
                    intent2.putExtras(bd);
                    getContext().startActivity(intent2);
                    dismiss();

                }
            }
        });

        getData();
        initData();
    }

    private void initData() {

    }

    private void getData() {
        // Gives the menu bean to the select view, which supplies the choices that the button later
        // reads.
        qualitySelectView.setData(menuBean);
    }


}
