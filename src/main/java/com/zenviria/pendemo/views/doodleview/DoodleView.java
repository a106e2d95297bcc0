package com.zenviria.pendemo.views.doodleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦板：手指画线，支持画笔/橡皮擦、撤销/重做、背景图，并能导出整张图。
 * 笔型：1 钢笔（圆头实线），2 马克笔（方头），3 虚线笔，4 荧光笔（边缘发散）。
 * 背景色用 View 自带的 setBackgroundColor；笔迹画在单独的图层上，橡皮擦只擦笔迹。
 */
public class DoodleView extends View {

    /**
     * 一笔：路径和画这笔时的画笔。
     */
    private static class Stroke {
        final Path path = new Path();
        /**
         * Each stroke keeps its own Paint, so later setting changes never restyle it.
         */
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    private final List<Stroke> mStrokes = new ArrayList<>();   //已画的笔迹（撤销栈）
    /**
     * Any new finished stroke clears this stack, so redo only works right after undo.
     */
    private final List<Stroke> mRedoStrokes = new ArrayList<>();   //撤销掉的笔迹（重做栈）
    private Stroke mCurrent;
    private float mLastX, mLastY;

    private int mStrokeType = 1;
    private int mStrokeColor = 0xFF888888;
    private float mStrokeWidth = 20;
    private int mStrokeAlpha = 255;
    private DoodleEnum.InputMode mInputMode = DoodleEnum.InputMode.DRAW;

    private Bitmap mBackgroundBitmap;
    private final RectF mBitmapRect = new RectF();

    public DoodleView(Context context) {
        super(context);
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoodleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrokeType(int type) {
        mStrokeType = type;
    }

    /**
     * Takes effect from the next ACTION_DOWN; the stroke in progress keeps its paint.
     */
    public void setStrokeAttrs(int type, int color, float width, int alpha) {
        mStrokeType = type;
        mStrokeColor = color;
        mStrokeWidth = width;
        mStrokeAlpha = alpha;
    }

    public void setInputMode(DoodleEnum.InputMode mode) {
        mInputMode = mode;
    }

    /**
     * 设置背景图，按比例居中铺在背景色之上、笔迹之下。
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        mBackgroundBitmap = bitmap;
        invalidate();
    }

    /**
     * 清空笔迹、撤销/重做记录和背景图。
     */
    public void clear() {
        mStrokes.clear();
        mRedoStrokes.clear();
        mCurrent = null;
        mBackgroundBitmap = null;
        invalidate();
    }

    /**
     * Eraser strokes are ordinary strokes, so they undo and redo like any other.
     */
    public void undo() {
        if (!mStrokes.isEmpty()) {
            mRedoStrokes.add(mStrokes.remove(mStrokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!mRedoStrokes.isEmpty()) {
            mStrokes.add(mRedoStrokes.remove(mRedoStrokes.size() - 1));
            invalidate();
        }
    }

    /**
     * 是否有内容（笔迹或背景图）可保存。
     */
    public boolean getHasDraw() {
        // True even when only eraser strokes exist.
        return !mStrokes.isEmpty() || mBackgroundBitmap != null;
    }

    /**
     * 把整张画板画到一张新的可修改 Bitmap 上。withBackground 为 true 时带上背景色。
     */
    public Bitmap newWholeBitmap(boolean withBackground) {
        // At least 1x1 because createBitmap throws on zero size before layout. Without the
        // background, uncovered areas stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (withBackground && getBackground() != null) {
            getBackground().setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            getBackground().draw(canvas);
        }
        drawContent(canvas, bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas, getWidth(), getHeight());
    }

    private void drawContent(Canvas canvas, int width, int height) {
        if (mBackgroundBitmap != null) {
            // Fits the whole image inside the view. For a 400x800 view and a 1000x1000 image,
            // scale is 0.4, giving 400x400 starting at y = 200.
            float scale = Math.min((float) width / mBackgroundBitmap.getWidth(), (float) height / mBackgroundBitmap.getHeight());
            float w = mBackgroundBitmap.getWidth() * scale, h = mBackgroundBitmap.getHeight() * scale;
            mBitmapRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
            // Drawn outside the layer below, so CLEAR strokes never reach it.
            canvas.drawBitmap(mBackgroundBitmap, null, mBitmapRect, null);
        }
        // 笔迹画在单独图层上，橡皮擦（CLEAR）只清掉这一层
        int layer = canvas.saveLayer(0, 0, width, height, null);
        for (Stroke stroke : mStrokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (mCurrent != null) {
            canvas.drawPath(mCurrent.path, mCurrent.paint);
        }
        // Composites the layer, with its erased holes, over what is already on the canvas.
        canvas.restoreToCount(layer);
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mStrokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (mInputMode == DoodleEnum.InputMode.ERASE) {
            // The eraser ignores color, alpha and stroke type and keeps only the width.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            return paint;
        }
        paint.setColor(mStrokeColor);
        // Alpha must come after setColor, which overwrites it.
        paint.setAlpha(mStrokeAlpha);
        switch (mStrokeType) {
            case 2:
                paint.setStrokeCap(Paint.Cap.SQUARE);
                paint.setStrokeJoin(Paint.Join.BEVEL);
                break;
            case 3:
                // Dash 2w and gap 1.5w: a width of 20 gives 40 drawn, 30 skipped.
                paint.setPathEffect(new DashPathEffect(new float[]{mStrokeWidth * 2, mStrokeWidth * 1.5f}, 0));
                break;
            case 4:
                // BlurMaskFilter rejects a radius of 0, hence the 1 floor.
                paint.setMaskFilter(new BlurMaskFilter(Math.max(mStrokeWidth / 2, 1), BlurMaskFilter.Blur.NORMAL));
                break;
            default:
                break;
        }
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking over the gesture mid-stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                mCurrent = new Stroke(newPaint());
                mCurrent.path.moveTo(x, y);
                // 点一下也留下一个点
                mCurrent.path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent == null) {
                    return false;
                }
                // 用中点做二次贝塞尔，线条更平滑
                mCurrent.path.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent == null) {
                    return false;
                }
                // Closes the curve at the actual lift point, since the move steps stop at
                // midpoints.
                mCurrent.path.lineTo(x, y);
                mStrokes.add(mCurrent);
                mRedoStrokes.clear();
                mCurrent = null;
                break;
            default:
                // Other actions, such as extra pointers, return without touching the last point or
                // redrawing.
                return true;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
