package com.velbetec.hnn.widget.steps;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velbetec.hnn.R;

/**
 * 横向步骤条:一排圆点连线,已完成的步骤(前 progress 个)用进度色,圆点下方是步骤名,上方是时间
 */
public class FlowViewHorizontal extends View {

    private int bgColor;
    private float bgRadius;
    private float bgWidth;
    private int maxStep;
    private int proColor;
    private float proRadius;
    private int proStep;
    private float proWidth;
    private float textPadding;
    private float textSize;
    private float timePadding;

    private String[] titles;
    private String[] times;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FlowViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowViewHorizontal);
        bgColor = ta.getColor(R.styleable.FlowViewHorizontal_h_bg_color, Color.parseColor("#CDCBCC"));
        bgRadius = ta.getDimension(R.styleable.FlowViewHorizontal_h_bg_radius, 5 * density);
        bgWidth = ta.getDimension(R.styleable.FlowViewHorizontal_h_bg_width, 2 * density);
        maxStep = ta.getInt(R.styleable.FlowViewHorizontal_h_max_step, 5);
        proColor = ta.getColor(R.styleable.FlowViewHorizontal_h_pro_color, Color.parseColor("#FF2C6B"));
        proRadius = ta.getDimension(R.styleable.FlowViewHorizontal_h_pro_radius, 4 * density);
        proStep = ta.getInt(R.styleable.FlowViewHorizontal_h_pro_step, 1);
        proWidth = ta.getDimension(R.styleable.FlowViewHorizontal_h_pro_width, 2 * density);
        textPadding = ta.getDimension(R.styleable.FlowViewHorizontal_h_text_padding, 20 * density);
        textSize = ta.getDimension(R.styleable.FlowViewHorizontal_h_textsize, 12 * density);
        timePadding = ta.getDimension(R.styleable.FlowViewHorizontal_h_time_padding, 12 * density);
        ta.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param progress 已完成的步骤数
     * @param maxStep  步骤总数
     * @param titles   步骤名
     * @param times    各步骤时间,可为 null
     */
    public void setProgress(int progress, int maxStep, String[] titles, String[] times) {
        this.proStep = progress;
        this.maxStep = maxStep;
        this.titles = titles;
        this.times = times;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (timePadding + textPadding + textSize * 2 + bgRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maxStep <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float step = width / maxStep;
        float cy = getPaddingTop() + textSize + timePadding;
        float firstX = getPaddingLeft() + step / 2;
        float lastX = firstX + step * (maxStep - 1);
        // 底线和进度线
        paint.setStrokeWidth(bgWidth);
        paint.setColor(bgColor);
        canvas.drawLine(firstX, cy, lastX, cy, paint);
        if (proStep > 1) {
            paint.setStrokeWidth(proWidth);
            paint.setColor(proColor);
            canvas.drawLine(firstX, cy, firstX + step * (Math.min(proStep, maxStep) - 1), cy, paint);
        }
        paint.setTextSize(textSize);
        for (int i = 0; i < maxStep; i++) {
            float cx = firstX + step * i;
            boolean done = i < proStep;
            paint.setColor(bgColor);
            canvas.drawCircle(cx, cy, bgRadius, paint);
            if (done) {
                paint.setColor(proColor);
                canvas.drawCircle(cx, cy, proRadius, paint);
            }
            paint.setColor(done ? proColor : Color.parseColor("#999999"));
            if (titles != null && i < titles.length && titles[i] != null) {
                canvas.drawText(titles[i], cx, cy + textPadding + textSize / 2, paint);
            }
            if (times != null && i < times.length && times[i] != null) {
                canvas.drawText(times[i], cx, cy - timePadding, paint);
            }
        }
    }
}
