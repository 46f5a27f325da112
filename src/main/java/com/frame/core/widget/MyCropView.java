/*
 * Shows a bitmap, from a file path or passed in directly, inside a full-screen view and lets the
 * user drag or resize a rectangular crop box over it. A setter decodes or stores the bitmap,
 * checks its size against the screen, shrinks it to fit and builds both the on-screen image
 * rectangle and a centred 200x200 crop box. Touch events then pick which corner, edge or interior
 * of the box was pressed and move the matching sides, with each change clamped to the image and
 * kept at least 60 pixels wide and high. Because the image is drawn at its own pixel size, box
 * offsets from the image's top-left are also bitmap pixels; getCroppedImage and getLocation depend
 * on this. The box exists only after a setter has run, so touches and cropping need a bitmap to be
 * set first.
 */
package com.frame.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.frame.core.util.PixelUtil;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.ImageUtils;

import java.math.BigDecimal;

public class MyCropView extends View {

    private static final float TOUCH_FIELD = 10;
    private static final float DEFAULT_BORDER_RECT_WIDTH = 200;
    private static final float DEFAULT_BORDER_RECT_HEIGHT = 200;

    private static final int POS_TOP_LEFT = 0x00;
    private static final int POS_TOP_RIGHT = 0x01;
    private static final int POS_BOTTOM_LEFT = 0x02;
    private static final int POS_BOTTOM_RIGHT = 0x03;
    private static final int POS_TOP = 0x04;
    private static final int POS_BOTTOM = 0x05;
    private static final int POS_LEFT = 0x06;
    private static final int POS_RIGHT = 0x07;
    private static final int POS_CENTER = 0x08;


    private static final float BORDER_LINE_WIDTH = 6f;
    private static final float BORDER_CORNER_LENGTH = 30f;

    /**
     * Top-left of the drawn image in view coordinates; bitmapAdaption replaces both values once a
     * bitmap is set.
     */
    private float BMP_TOP = 20;
    private float BMP_LEFT;

    private RectF mBmpBound;
    /**
     * 200x200 box centred on the image, used as the starting crop box.
     */
    private RectF mDefaultBorderBound;
    private RectF mBorderBound;

    private Paint mBmpPaint;
    private Paint mBgPaint;
    private Paint mFullScreenBgPaint;
    private Paint mBorderPaint;
    private Paint mGuidelinePaint;
    private Paint mCornerPaint;

    private PointF mLastPoint = new PointF();
    private Bitmap mBmpToCrop;

    /**
     * Cached box size, kept in step with mBorderBound by the reset methods and used to hold the
     * size fixed while the box is dragged whole.
     */
    private float mBorderWidth;
    private float mBorderHeight;

    private boolean cropable;
    private int screenW;
    private int screenH;
    private String mBmpPath;
    /**
     * Region chosen on ACTION_DOWN (one of the POS_ values, or -1 for none) and kept for the moves
     * that follow.
     */
    private int touchPos;

    public MyCropView(Context context)
    {
        super(context);
        this.init(context);
    }

    public MyCropView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.init(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // The fill is painted first on every frame, so the view shows only this colour when no
        // bitmap is set.
        canvas.drawRect(0, 0, screenW, screenH, mFullScreenBgPaint);
        if (mBmpPath != null && mBmpToCrop != null) {
            canvas.drawBitmap(mBmpToCrop, null, mBmpBound, mBmpPaint);
            // The box, its guidelines and the dimmed surround are drawn in that order; the dimming
            // stays 3 pixels clear of the box so it does not cover the stroke.
            if (cropable) {
                canvas.drawRect(mBorderBound.left, mBorderBound.top, mBorderBound.right, mBorderBound.bottom, mBorderPaint);
                this.drawGuidlines(canvas);
                this.drawBackground(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches are still consumed when cropping is off, so views behind this one never receive
        // them.
        if (!cropable) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.setLastPosition(event);
                this.onActionDown(event.getX(), event.getY());
                // Keeps a scrolling parent from taking over the drag once the box is pressed.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                touchPos = this.detectTouchPosition(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                this.onActionMove(event.getX(), event.getY());
                // The last point is updated only after the move, so each delta covers just the
                // distance since the previous event.
                this.setLastPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                this.onActionUp(event.getX(), event.getY());
                break;
        }
        return true;
    }

    public String getBmpPath()
    {
        return mBmpPath;
    }

    /**
     * Decodes the file, checks its size against the screen before any scaling, and then lays out
     * the image and crop box.
     */
    public void setBmpPath(String bmpPath)
    {
        this.mBmpPath = bmpPath;
        mBmpToCrop = BitmapFactory.decodeFile(mBmpPath);
        cropable = checkCropable();
        if (!cropable) {
            ToastUtil.showShort(getContext(), "该图片规格不支持剪切");
        }
        setBmp();
    }

    public void setBmpBitmap(Bitmap bitmap)
    {
        this.mBmpToCrop = bitmap;
        // onDraw draws the bitmap only when the path is non-null, so a path is set here as well.
        mBmpPath = "";
        cropable = checkCropable();
        if (!cropable) {
            ToastUtil.showShort(getContext(), "该图片规格不支持剪切");
        }
        setBmp();
    }

    /**
     * Needs both sides above 200 and a width/height ratio between 200/screenH and screenW/200;
     * with a 1080x1920 screen that range is about 0.104 to 5.4, so a 3000x100 image is refused.
     */
    private boolean checkCropable() {
        if (mBmpToCrop != null) {
            float w = mBmpToCrop.getWidth();
            float h = mBmpToCrop.getHeight();
            float ratio = w / h;
            return w > DEFAULT_BORDER_RECT_WIDTH && h > DEFAULT_BORDER_RECT_HEIGHT
                    && ratio > DEFAULT_BORDER_RECT_WIDTH / screenH
                    && ratio < screenW / DEFAULT_BORDER_RECT_HEIGHT;
        } else {
            return false;
        }
    }

    /**
     * When cropping is off this returns the whole bitmap, which may be null; otherwise the box's
     * offset from the image origin is read directly as bitmap pixels.
     */
    public Bitmap getCroppedImage()
    {
        if (!cropable) {
            return mBmpToCrop;
        } else {
            TLog.i("info", mBmpToCrop.getWidth() + "_" + mBmpToCrop.getHeight() + "_" + (mBorderBound.left - BMP_LEFT) + "_" + (mBorderBound.top - BMP_TOP) + "_" + mBorderWidth + "_" + mBorderHeight);
            try {
                // createBitmap throws if the area goes past the bitmap, and that case returns
                // null.
                return Bitmap.createBitmap(mBmpToCrop, (int) (mBorderBound.left - BMP_LEFT), (int) (mBorderBound.top - BMP_TOP), (int) mBorderWidth, (int) mBorderHeight);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

    }

    /**
     * Gives left, top, width and height as fractions of the bitmap size joined by dashes; a
     * 1000x800 bitmap with a 200x200 box offset 250, 200 gives "0.25-0.25-0.2-0.25".
     */
    public String getLocation() {
        if (!cropable) {
            return "";
        } else {
            float w = mBmpToCrop.getWidth();
            float h = mBmpToCrop.getHeight();
            float lt = mBorderBound.left - BMP_LEFT;
            float rt = mBorderBound.top - BMP_TOP;
            float pw = mBorderWidth / w;
            float ph = mBorderHeight / h;
            return String.format("%s-%s-%s-%s", getFloat(lt / w), getFloat(rt / h), getFloat(pw), getFloat(ph));
        }
    }

    private float getFloat(float x) {
        // Rounded half up, so 0.123456 becomes 0.12346.
        return new BigDecimal(x).setScale(5, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Screen size is read once here, so layout and the crop check use these values.
     */
    private void init(Context context)
    {
        screenW = PixelUtil.getScreenW();
        screenH = PixelUtil.getScreenH();
        mBmpPaint = new Paint();
        mBmpPaint.setAntiAlias(true);
        mBmpPaint.setFilterBitmap(true);

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#AAFFFFFF"));
        mBorderPaint.setStrokeWidth(BORDER_LINE_WIDTH);

        mGuidelinePaint = new Paint();
        mGuidelinePaint.setColor(Color.parseColor("#AAFFFFFF"));
        mGuidelinePaint.setStrokeWidth(1);

        mCornerPaint = new Paint();

        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#B0000000"));
        mBgPaint.setAlpha(150);

        mFullScreenBgPaint = new Paint();
        mFullScreenBgPaint.setColor(Color.parseColor("#FFE5E5E5"));
        mFullScreenBgPaint.setAlpha(255);
    }

    /**
     * bitmapAdaption has to run first, because it can replace the bitmap and sets the origin that
     * the image rectangle is built from.
     */
    private void setBmp() {
        if (mBmpToCrop == null) {
            invalidate();
            return;
        }
        bitmapAdaption();
        mBmpBound = new RectF();
        mBmpBound.left = BMP_LEFT;
        mBmpBound.top = BMP_TOP;
        // The image rectangle matches the bitmap's own size, so the bitmap is drawn unscaled and
        // view offsets map one to one onto its pixels.
        mBmpBound.right = mBmpBound.left + mBmpToCrop.getWidth();
        mBmpBound.bottom = mBmpBound.top + mBmpToCrop.getHeight();
        mDefaultBorderBound = new RectF();
        mDefaultBorderBound.left = ((mBmpBound.left + mBmpBound.right) - DEFAULT_BORDER_RECT_WIDTH) / 2;
        mDefaultBorderBound.top = ((mBmpBound.top + mBmpBound.bottom) - DEFAULT_BORDER_RECT_HEIGHT) / 2;
        mDefaultBorderBound.right = mDefaultBorderBound.left + DEFAULT_BORDER_RECT_WIDTH;
        mDefaultBorderBound.bottom = mDefaultBorderBound.top + DEFAULT_BORDER_RECT_HEIGHT;
        mBorderBound = new RectF();
        mBorderBound.left = mDefaultBorderBound.left;
        mBorderBound.top = mDefaultBorderBound.top;
        mBorderBound.right = mDefaultBorderBound.right;
        mBorderBound.bottom = mDefaultBorderBound.bottom;
        // The cached size has to be refreshed after the box is rebuilt, because moves and crops
        // read it.
        getBorderEdgeLength();
        invalidate();
    }

    // Shrinks the bitmap to fit the screen and positions it horizontally centred.
    private void bitmapAdaption() {
        // With a 1080x1920 screen, a 2160x1440 bitmap becomes 1080x720 (1440*1080/2160, in integer
        // arithmetic), giving a left of 0 and a top of (1920-720)/4 = 300.
        if (mBmpToCrop != null) {
            int w = mBmpToCrop.getWidth();
            int h = mBmpToCrop.getHeight();
            TLog.i("w-h", screenW + "," + screenH + "," + w + "," + h);
            if (w >= h && w > screenW) {
                mBmpToCrop = ImageUtils.scale(mBmpToCrop, screenW, h * screenW / w);
            } else if (w <= h && h > screenH) {
                mBmpToCrop = ImageUtils.scale(mBmpToCrop, w * screenH / h, screenH);
            }
            if (mBmpToCrop != null) {
                BMP_LEFT = (screenW - mBmpToCrop.getWidth()) / 2;
                BMP_TOP = (screenH - mBmpToCrop.getHeight()) / 4;
                TLog.i("info_l_t", BMP_LEFT + "_" + BMP_TOP);
            }
        }
    }

    /**
     * The four strips above, below, left and right of the box are dimmed within the image bounds;
     * the 3-pixel margin is half of the 6-pixel stroke, which is centred on the box edge.
     */
    private void drawBackground(Canvas canvas)
    {
        float borderLeft = mBorderBound.left - 3;
        float borderTop = mBorderBound.top - 3;
        float borderRight = mBorderBound.right + 3;
        float borderBottom = mBorderBound.bottom + 3;
        canvas.drawRect(mBmpBound.left, mBmpBound.top, mBmpBound.right, borderTop, this.mBgPaint);
        canvas.drawRect(mBmpBound.left, borderBottom, mBmpBound.right, mBmpBound.bottom, this.mBgPaint);
        canvas.drawRect(mBmpBound.left, borderTop, borderLeft, borderBottom, this.mBgPaint);
        canvas.drawRect(borderRight, borderTop, mBmpBound.right, borderBottom, this.mBgPaint);
    }

    private void drawGuidlines(Canvas canvas)
    {
        // Two vertical and two horizontal lines split the box into thirds.
        float j = mBorderBound.width() / 3;
        canvas.drawLine(mBorderBound.left + j, mBorderBound.top, mBorderBound.left + j, mBorderBound.bottom,
                this.mGuidelinePaint);
        canvas.drawLine(mBorderBound.right - j, mBorderBound.top, mBorderBound.right - j, mBorderBound.bottom,
                this.mGuidelinePaint);
        float k = mBorderBound.height() / 3;
        canvas.drawLine(mBorderBound.left, mBorderBound.top + k, mBorderBound.right, mBorderBound.top + k,
                this.mGuidelinePaint);
        canvas.drawLine(mBorderBound.left, mBorderBound.bottom - k, mBorderBound.right, mBorderBound.bottom - k,
                this.mGuidelinePaint);
    }

    private void onActionDown(float x, float y)
    {
    }

    /**
     * Corners move two sides and edges move one; the interior case moves the whole box, and -1
     * matches no case, so nothing changes except a redraw.
     */
    private void onActionMove(float x, float y)
    {
        float deltaX = x - mLastPoint.x;
        float deltaY = y - mLastPoint.y;
        switch (touchPos) {
            case POS_TOP_LEFT:
                resetTop(deltaY);
                resetLeft(deltaX);
                break;
            case POS_TOP_RIGHT:
                resetTop(deltaY);
                resetRight(deltaX);
                break;
            case POS_BOTTOM_LEFT:
                resetBottom(deltaY);
                resetLeft(deltaX);
                break;
            case POS_BOTTOM_RIGHT:
                resetBottom(deltaY);
                resetRight(deltaX);
                break;
            case POS_TOP:
                resetTop(deltaY);
                break;
            case POS_BOTTOM:
                resetBottom(deltaY);
                break;
            case POS_LEFT:
                resetLeft(deltaX);
                break;
            case POS_RIGHT:
                resetRight(deltaX);
                break;
            case POS_CENTER:
                // Dragging the box whole keeps its cached size and clamps left and top so the box
                // stays inside the image on every side.
                mBorderBound.left += deltaX;
                if (mBorderBound.left < mBmpBound.left) {
                    mBorderBound.left = mBmpBound.left;
                }
                if (mBorderBound.left > mBmpBound.right - mBorderWidth) {
                    mBorderBound.left = mBmpBound.right - mBorderWidth;
                }
                mBorderBound.top += deltaY;
                if (mBorderBound.top < mBmpBound.top) {
                    mBorderBound.top = mBmpBound.top;
                }
                if (mBorderBound.top > mBmpBound.bottom - mBorderHeight) {
                    mBorderBound.top = mBmpBound.bottom - mBorderHeight;
                }
                mBorderBound.right = mBorderBound.left + mBorderWidth;
                mBorderBound.bottom = mBorderBound.top + mBorderHeight;
                break;
        }
        invalidate();
    }

    private void onActionUp(float x, float y)
    {
    }

    /**
     * Checks run from the interior to the edges to the corners, and the first match wins. For a
     * box at 100,100 to 300,300, a press at 150,105 misses the interior (y must exceed 110), is
     * more than 30 from the left and right, and lies within 10 of the top, so it returns POS_TOP.
     */
    private int detectTouchPosition(float x, float y)
    {
        // The interior is the box inset by TOUCH_FIELD on each side, so a press this close to an
        // edge goes on to the edge and corner checks.
        if (x > mBorderBound.left + TOUCH_FIELD && x < mBorderBound.right - TOUCH_FIELD && y > mBorderBound.top + TOUCH_FIELD && y < mBorderBound.bottom - TOUCH_FIELD) {
            return POS_CENTER;
        }
        // Edge zones leave out 30 pixels at each end for the corners and reach 10 pixels to either
        // side of the line.
        if (x > mBorderBound.left + BORDER_CORNER_LENGTH && x < mBorderBound.right
                - BORDER_CORNER_LENGTH) {
            if (y > mBorderBound.top - TOUCH_FIELD && y < mBorderBound.top + TOUCH_FIELD) {
                return POS_TOP;
            } else if (y > mBorderBound.bottom - TOUCH_FIELD && y < mBorderBound.bottom + TOUCH_FIELD) {
                return POS_BOTTOM;
            }
        }
        if (y > mBorderBound.top + BORDER_CORNER_LENGTH && y < mBorderBound.bottom
                - BORDER_CORNER_LENGTH) {
            if (x > mBorderBound.left - TOUCH_FIELD && x < mBorderBound.left + TOUCH_FIELD) {
                return POS_LEFT;
            } else if (x > mBorderBound.right - TOUCH_FIELD && x < mBorderBound.right + TOUCH_FIELD) {
                return POS_RIGHT;
            }
        }
        // Corner zones reach 10 pixels outside the box and 30 pixels inside it along both axes.
        if (x > mBorderBound.left - TOUCH_FIELD && x < mBorderBound.left + BORDER_CORNER_LENGTH) {
            if (y > mBorderBound.top - TOUCH_FIELD && y < mBorderBound.top + BORDER_CORNER_LENGTH) {
                return POS_TOP_LEFT;
            } else if (y > mBorderBound.bottom - BORDER_CORNER_LENGTH && y < mBorderBound.bottom + TOUCH_FIELD) {
                return POS_BOTTOM_LEFT;
            }
        }
        if (x > mBorderBound.right - BORDER_CORNER_LENGTH && x < mBorderBound.right + TOUCH_FIELD) {
            if (y > mBorderBound.top - TOUCH_FIELD && y < mBorderBound.top + BORDER_CORNER_LENGTH) {
                return POS_TOP_RIGHT;
            } else if (y > mBorderBound.bottom - BORDER_CORNER_LENGTH && y < mBorderBound.bottom + TOUCH_FIELD) {
                return POS_BOTTOM_RIGHT;
            }
        }
        // A press outside every zone gives -1, and later moves then change nothing.
        return -1;
    }

    private void setLastPosition(MotionEvent event)
    {
        mLastPoint.x = event.getX();
        mLastPoint.y = event.getY();
    }

    private void getBorderEdgeLength()
    {
        mBorderWidth = mBorderBound.width();
        mBorderHeight = mBorderBound.height();
    }

    private void getBorderEdgeWidth()
    {
        mBorderWidth = mBorderBound.width();
    }

    private void getBorderEdgeHeight()
    {
        mBorderHeight = mBorderBound.height();
    }

    /**
     * Each reset moves one side, refreshes the cached size for its fix method, clamps, and
     * refreshes the size again so later steps see the clamped value.
     */
    private void resetLeft(float deltaX)
    {
        mBorderBound.left = mBorderBound.left + deltaX;
        getBorderEdgeWidth();
        fixBorderLeft();
        getBorderEdgeWidth();
    }

    private void resetTop(float deltaY)
    {
        mBorderBound.top = mBorderBound.top + deltaY;
        getBorderEdgeHeight();
        fixBorderTop();
        getBorderEdgeHeight();
    }

    private void resetRight(float deltaX)
    {
        mBorderBound.right = mBorderBound.right + deltaX;
        getBorderEdgeWidth();
        fixBorderRight();
        getBorderEdgeWidth();
    }

    private void resetBottom(float deltaY)
    {
        mBorderBound.bottom = mBorderBound.bottom + deltaY;
        getBorderEdgeHeight();
        fixBorderBottom();
        getBorderEdgeHeight();
    }

    /**
     * The size test uses the width measured before the clamp to the image. With the right side at
     * 300 and the left moved to 260, the width of 40 is under 60, so left becomes 240.
     */
    private void fixBorderLeft()
    {
        if (mBorderBound.left < mBmpBound.left) {
            mBorderBound.left = mBmpBound.left;
        }
        if (mBorderWidth < BORDER_CORNER_LENGTH * 2) {
            mBorderBound.left = mBorderBound.right - BORDER_CORNER_LENGTH * 2;
        }
    }

    /**
     * Mirrors fixBorderLeft for the vertical axis, keeping the bottom side fixed when it enforces
     * the 60-pixel minimum height.
     */
    private void fixBorderTop()
    {
        if (mBorderBound.top < mBmpBound.top) {
            mBorderBound.top = mBmpBound.top;
        }
        if (mBorderHeight < BORDER_CORNER_LENGTH * 2) {
            mBorderBound.top = mBorderBound.bottom - BORDER_CORNER_LENGTH * 2;
        }
    }

    /**
     * When the box is too narrow, the right side is pushed out from a fixed left side, and this is
     * not checked against the image edge again.
     */
    private void fixBorderRight()
    {
        if (mBorderBound.right > mBmpBound.right) {
            mBorderBound.right = mBmpBound.right;
        }
        if (mBorderWidth < BORDER_CORNER_LENGTH * 2) {
            mBorderBound.right = mBorderBound.left + BORDER_CORNER_LENGTH * 2;
        }
    }

    /**
     * When the box is too short, the bottom is pushed down from a fixed top, and the image bound
     * is not checked again.
     */
    private void fixBorderBottom()
    {
        if (mBorderBound.bottom > mBmpBound.bottom) {
            mBorderBound.bottom = mBmpBound.bottom;
        }
        if (mBorderHeight < BORDER_CORNER_LENGTH * 2) {
            mBorderBound.bottom = mBorderBound.top + BORDER_CORNER_LENGTH * 2;
        }
    }

}
