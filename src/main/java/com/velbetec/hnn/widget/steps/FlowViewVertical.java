package com.velbetec.hnn.widget.steps;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.velbetec.hnn.R;

/**
 * 纵向步骤条:左侧一列圆点连线,右侧是每一步的文字(可多行)和时间;
 * 序号不大于 progress 的步骤用进度色,progress 为当前步骤
 */
public class FlowViewVertical extends View {

    private float bgPositionX;
    private int bgColor;
    private float bgRadius;
    private float bgWidth;
    private float interval;
    private int maxStep;
    private int proColor;
    private float proRadius;
    private int proStep;
    private float proWidth;
    private float textMoveTop;
    private float textPaddingLeft;
    private float textSize;
    private float timeMoveTop;
    private float timePaddingRight;

    private String[] texts;
    private String[] times;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public FlowViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowViewVertical);
        bgPositionX = ta.getDimension(R.styleable.FlowViewVertical_v_bgPositionX, 20 * density);
        bgColor = ta.getColor(R.styleable.FlowViewVertical_v_bg_color, Color.parseColor("#CDCBCC"));
        bgRadius = ta.getDimension(R.styleable.FlowViewVertical_v_bg_radius, 5 * density);
        bgWidth = ta.getDimension(R.styleable.FlowViewVertical_v_bg_width, 2 * density);
        interval = ta.getDimension(R.styleable.FlowViewVertical_v_interval, 60 * density);
        maxStep = ta.getInt(R.styleable.FlowViewVertical_v_max_step, 0);
        proColor = ta.getColor(R.styleable.FlowViewVertical_v_pro_color, Color.parseColor("#FF2C6B"));
        proRadius = ta.getDimension(R.styleable.FlowViewVertical_v_pro_radius, 4 * density);
        proStep = ta.getInt(R.styleable.FlowViewVertical_v_pro_step, 0);
        proWidth = ta.getDimension(R.styleable.FlowViewVertical_v_pro_width, 2 * density);
        textMoveTop = ta.getDimension(R.styleable.FlowViewVertical_v_textMoveTop, 5 * density);
        textPaddingLeft = ta.getDimension(R.styleable.FlowViewVertical_v_textPaddingLeft, 40 * density);
        textSize = ta.getDimension(R.styleable.FlowViewVertical_v_textsize, 13 * density);
        timeMoveTop = ta.getDimension(R.styleable.FlowViewVertical_v_timeMoveTop, 5 * density);
        timePaddingRight = ta.getDimension(R.styleable.FlowViewVertical_v_timePaddingRight, 10 * density);
        ta.recycle();
    }

    /**
     * @param progress 当前步骤(从 0 开始)
     * @param maxStep  步骤总数
     * @param texts    每一步的文字
     * @param times    每一步的时间,可为 null
     */
    public void setProgress(int progress, int maxStep, String[] texts, String[] times) {
        this.proStep = progress;
        this.maxStep = maxStep;
        this.texts = texts;
        this.times = times;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (interval * Math.max(maxStep, 0) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maxStep <= 0) {
            return;
        }
        float top = getPaddingTop() + bgRadius;
        float cx = bgPositionX;
        float lastY = top + interval * (maxStep - 1);
        paint.setStrokeWidth(bgWidth);
        paint.setColor(bgColor);
        canvas.drawLine(cx, top, cx, lastY, paint);
        if (proStep > 0) {
            paint.setStrokeWidth(proWidth);
            paint.setColor(proColor);
            canvas.drawLine(cx, top, cx, top + interval * Math.min(proStep, maxStep - 1), paint);
        }
        textPaint.setTextSize(textSize);
        int textWidth = (int) Math.max(1, getWidth() - textPaddingLeft - timePaddingRight);
        for (int i = 0; i < maxStep; i++) {
            float cy = top + interval * i;
            boolean done = i <= proStep;
            paint.setColor(bgColor);
            canvas.drawCircle(cx, cy, bgRadius, paint);
            if (done) {
                paint.setColor(proColor);
                canvas.drawCircle(cx, cy, proRadius, paint);
            }
            textPaint.setColor(i == proStep ? proColor : Color.parseColor("#666666"));
            if (texts != null && i < texts.length && texts[i] != null) {
                StaticLayout layout = new StaticLayout(texts[i], textPaint, textWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                canvas.save();
                canvas.translate(textPaddingLeft, cy - textMoveTop - textSize / 2);
                layout.draw(canvas);
                canvas.restore();
            }
            if (times != null && i < times.length && times[i] != null) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(times[i], getWidth() - timePaddingRight, cy - timeMoveTop, textPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }
}
