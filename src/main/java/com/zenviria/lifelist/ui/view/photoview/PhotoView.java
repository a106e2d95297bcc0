/*
 * Zoomable image view built on three matrices. mBaseMatrix fits the drawable, centred, into the
 * padded area. mSuppMatrix holds the user's pinches, double taps and drags. Their product,
 * mDrawMatrix, is the matrix the ImageView draws with. The gesture callbacks change mSuppMatrix
 * and then call applyMatrix, which rebuilds the product, pushes the image back into bounds and
 * writes that correction into mSuppMatrix as well. updateBaseMatrix runs again whenever the
 * drawable or the view size changes.
 */
package com.zenviria.lifelist.ui.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：双指缩放、双击放大/还原，放大后可拖动。图片默认居中完整显示。
 */
public class PhotoView extends AppCompatImageView {
    /**
     * Upper bound on the user's zoom relative to the fitted size. The lower bound is 1, the fitted
     * size itself.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix mBaseMatrix = new Matrix();   //居中完整显示
    private final Matrix mSuppMatrix = new Matrix();   //用户的缩放和拖动
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With the MATRIX scale type, the ImageView draws with setImageMatrix instead of fitting
        // the image itself.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps each step so the total zoom stays within 1..MAX_SCALE. At scale 3, a
                // factor of 2 becomes 4/3 and lands on 4. At scale 1, a factor of 0.5 becomes 1,
                // so the image cannot shrink below the fit.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin absorbs float error. Above it, a double tap returns to the
                // fitted view; otherwise it zooms 2.5x around the tapped point.
                if (getScale() > 1.01f) {
                    mSuppMatrix.reset();
                } else {
                    mSuppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The scroll distances point opposite to the finger's movement, so they are
                // negated. applyMatrix then stops the image at its edges.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        // This is the user's zoom alone, where 1 means the fitted size.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // 放大时不让父布局抢走手势
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f || event.getPointerCount() > 1);
        // Both detectors see every event: the scale detector handles pinches, and the gesture
        // detector handles double taps and drags.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mSuppMatrix == null) {
            return;   //父类构造时（布局的 src）还没初始化，尺寸确定后 onSizeChanged 会再算
        }
        // A new image starts at the fitted view and drops any earlier zoom.
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mBaseMatrix.reset();
        // If there is no drawable, no view size yet, or no intrinsic size, the base matrix stays
        // at identity and nothing is applied.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio. A 1000x500 image in a 400x400 area is scaled by 0.4 to
        // 400x200 and moved down 100.
        mBaseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /**
     * 合成矩阵，并把图片限制在视图内：比视图小的方向居中，比视图大的方向不露空白。
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDrawMatrix.mapRect(mRect);
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = fix(mRect.left, mRect.right, viewWidth);
        float dy = fix(mRect.top, mRect.bottom, viewHeight);
        // The correction goes into both matrices so the next gesture starts from the bounded
        // position.
        mSuppMatrix.postTranslate(dx, dy);
        mDrawMatrix.postTranslate(dx, dy);
        setImageMatrix(mDrawMatrix);
    }

    /**
     * Returns the shift for one axis. If the image fits, it is centred: start -10, end 90 and size
     * 200 give 60, which moves it to 50..150. If it is larger, any gap at an edge is closed: start
     * 20, end 520 and size 400 give -20.
     */
    private static float fix(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
