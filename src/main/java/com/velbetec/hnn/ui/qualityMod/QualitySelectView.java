/*
 * Builds, in code, a vertical form for choosing a quality-check category and a report type from a
 * memuBean. setData stores the bean and calls getView. getView adds a header row and a FlowLayout
 * of category radio buttons, plus a second header and FlowLayout of report-type buttons when
 * report types exist. Each button's click handler updates the matching header text and the choice
 * held in cateBean or reportBean, which callers read through getQualityCateType and
 * getQualityReportType. The first item of each list is preselected, and setOnSelectedListener must
 * be called before setData for the FlowLayouts to receive the listener.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velbetec.data.model.quality.QualityMainBean;
import com.velbetec.hnn.R;

/**
 * 主要功能:质检自定义控件
 */

public class QualitySelectView extends LinearLayout {
    /**
     * Current category choice; null until getView runs with a non-empty cateName list.
     */
    private QualityMainBean.cateNameBean cateBean;
    /**
     * Current report-type choice; stays null when memu has no report types.
     */
    private QualityMainBean.reportTypeBean reportBean;
    private Context context;
    /**
     * These sizes are dp values; dip2px turns them into pixels each time a view is created.
     */
    private int titleMargin = 8; //title 的左右外边距
    private int flowLayoutMargin = 0;//流式布局的左右内边距
    private int buttonHeight = 28; //按钮高度
    private int buttonLeftMargin = 10; //按钮左边的外边距
    private int buttonTopMargin = 10;  //按钮上边的外边距
    private int textPadding = 10; //文字左右内边距
    private QualityMainBean.memuBean memu;
    /**
     * Handed to each FlowLayout only when that layout is built, so setting it after setData does
     * not reach existing layouts.
     */
    private OnSelectedListener listener; //按钮的点击事件
    private TextView reportTv;
    private TextView reportContent;
    private TextView cateTv;
    private TextView reportDesc;

    public QualitySelectView(Context context) {
        super(context);
        initView(context);

    }

    public QualitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors end here; memu stays null until setData is called.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        this.context = context;
    }

    /**
     * Views are only appended, so calling setData a second time adds a second copy of the whole
     * form below the first.
     */
    public void getView() {
        // memu must be set, because a null memu throws here. A null or empty cateName list leaves
        // the view empty and both choices null.
        if (memu.cateName == null || memu.cateName.size() <= 0)
            return;
        // Must run before the loop because it creates reportTv, which the count text and the
        // button handlers write to.
        setCateTitle();
        FlowLayout flowLayout = new FlowLayout(context);
        flowLayout.setPadding(dip2px(context, flowLayoutMargin), 0, dip2px(context, flowLayoutMargin), 0);
        if (listener != null) {
            flowLayout.setListener(listener);
        }
        // Preselects the first category so that getQualityCateType has a value before any tap,
        // matching the button checked at i == 0.
        cateBean = memu.cateName.get(0);
        reportTv.setText("需要寄件数量:" + cateBean.num);

        for (int i = 0; i < memu.cateName.size(); i++) {
            final QualityMainBean.cateNameBean bean = memu.cateName.get(i);
            RadioButton radioButton = new RadioButton(context);
            if (i == 0) {
                radioButton.setChecked(true);

            }
            LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dip2px(context, buttonHeight));
            int padding = dip2px(context, textPadding);
            radioButton.setPadding(padding, 0, padding, 0);
            // Wraps the params in MarginLayoutParams so the left and top margins can be set. The
            // height is buttonHeight in pixels, for example 28 dp at density 2.0 gives 56 px.
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(lp);
            margin.leftMargin = dip2px(context, buttonLeftMargin);
            margin.topMargin = dip2px(context, buttonTopMargin);
            final int position = i;
            // Reads memu.cateName by the captured index when tapped, so the list must keep at
            // least its built size.
            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    reportTv.setText("需要寄件数量:" + memu.cateName.get(position).num);
                    cateBean = memu.cateName.get(position);
                }
            });
            radioButton.setLayoutParams(margin);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setBackgroundResource(R.drawable.tv_qualityselect_shawdow);
            radioButton.setButtonDrawable(android.R.color.transparent);//去掉radiobutton的圆圈
            radioButton.setText(bean.name);
            radioButton.setTextColor(Color.parseColor("#666666"));
            // Text colors are set once at creation, white for the first button and grey for the
            // others; no code in this class changes them on a tap.
            if (i == 0) {
                radioButton.setTextColor(Color.parseColor("#ffffff"));
            }

            // The category id becomes the view id, so two categories with the same cateId produce
            // buttons with equal ids.
            radioButton.setId(bean.cateId);
            flowLayout.addView(radioButton);
        }
        addView(flowLayout);
        // The whole report section is skipped for a null or empty reportType list, which leaves
        // reportBean null.
        if (memu.reportType != null && memu.reportType.size() > 0) {
            setReportTitle(flowLayout);
            setReportContent();
        }
    }

    /*显示选择品类*/
    private void setCateTitle() {
        LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        cateTv = new TextView(context);
        LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = dip2px(context, titleMargin);
        cateTv.setText("选择质检商品类目:");
        cateTv.setTextSize(15);
        cateTv.setTextColor(Color.parseColor("#333333"));
        lpTitle.setMargins(margin, margin, margin, margin);
        cateTv.setLayoutParams(lpTitle);
        reportTv = new TextView(context);
        LinearLayout.LayoutParams lpContent = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin1 = dip2px(context, titleMargin);
        // Placeholder text, replaced in getView with the first category's num.
        reportTv.setText("需要寄件数量:1件（套）");
        reportTv.setTextColor(Color.parseColor("#666666"));
        reportTv.setTextSize(12);
        // cateTv and reportTv share the same lpTitle object, so both get titleMargin dp on every
        // side.
        lpTitle.setMargins(margin, margin, margin, margin);
        reportTv.setLayoutParams(lpTitle);

        // A default LinearLayout is horizontal, so the heading and the count text sit side by
        // side.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.addView(cateTv);
        linearLayout.addView(reportTv);
        addView(linearLayout);
    }


    private void setReportTitle(FlowLayout flowLayout) {
        LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        reportDesc = new TextView(context);
        LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = dip2px(context, titleMargin);
        reportDesc.setText("报告类型:");
        reportDesc.setTextColor(Color.parseColor("#333333"));
        lpTitle.setMargins(margin, margin, margin, margin);
        reportDesc.setLayoutParams(lpTitle);
        reportDesc.setTextSize(15);
        reportContent = new TextView(context);
        LinearLayout.LayoutParams lpContent = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin1 = dip2px(context, titleMargin);
        // Placeholder text, overwritten by setReportContent with the first report type's name and
        // price.
        reportContent.setText("注:默认电子版、纸质版（加收20元/份）");
        reportContent.setTextColor(Color.parseColor("#666666"));
        reportContent.setTextSize(12);
        lpTitle.setMargins(margin, margin, margin, margin);
        reportContent.setLayoutParams(lpTitle);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.addView(reportDesc);
        linearLayout.addView(reportContent);
        addView(linearLayout);
    }

    /**
     * Works like the category loop in getView: the first report type is preselected and its name
     * and price are shown in reportContent. Unlike the category buttons, these buttons get no view
     * id.
     */
    private void setReportContent() {
        FlowLayout flowLayout = new FlowLayout(context);
        flowLayout.setPadding(dip2px(context, flowLayoutMargin), 0, dip2px(context, flowLayoutMargin), 0);
        if (listener != null) {
            flowLayout.setListener(listener);
        }
        reportBean = memu.reportType.get(0);
        reportContent.setText(reportBean.name + "(" + reportBean.price + "元/份)");

        for (int i = 0; i < memu.reportType.size(); i++) {
            final QualityMainBean.reportTypeBean bean = memu.reportType.get(i);
            RadioButton radioButton = new RadioButton(context);
            if (i == 0) {
                radioButton.setChecked(true);

            }
            LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dip2px(context, buttonHeight));
            int padding = dip2px(context, textPadding);
            radioButton.setPadding(padding, 0, padding, 0);
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(lp);
            margin.leftMargin = dip2px(context, buttonLeftMargin);
            margin.topMargin = dip2px(context, buttonTopMargin);

            radioButton.setLayoutParams(margin);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setBackgroundResource(R.drawable.tv_qualityselect_shawdow);
            radioButton.setButtonDrawable(android.R.color.transparent);//去掉radiobutton的圆圈
            radioButton.setText(bean.name);
            radioButton.setTextColor(Color.parseColor("#666666"));
            if (i == 0) {
                radioButton.setTextColor(Color.parseColor("#ffffff"));
            }
            final int finalI = i;
            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads memu.reportType by the captured index when tapped, so the list must
                    // keep at least its built size.
                    reportBean = memu.reportType.get(finalI);
                    reportContent.setText(reportBean.name + "(" + reportBean.price + "元/份)");
                }
            });
            flowLayout.addView(radioButton);
        }
        addView(flowLayout);
    }


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values. For
     * example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28, and at density 1.5 gives 15.5, which
     * truncates to 15.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Builds every view at once, so the listener has to be set beforehand.
     */
    public void setData(QualityMainBean.memuBean data) {
        this.memu = data;
        getView();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null before setData or when the category list is empty, so callers must check for
     * null.
     */
    public QualityMainBean.cateNameBean getQualityCateType() {
        return cateBean;
    }

    public QualityMainBean.reportTypeBean getQualityReportType() {
        return reportBean;
    }
}
