/*
 * Records finger strokes in an offscreen ARGB bitmap that is the size of the view. The stroke in
 * progress stays in a Path that onDraw paints over the bitmap. On lift or cancel the path is
 * stamped into the bitmap and reset. The bitmap exists only after the first non-zero size, so
 * until then strokes are lost and getSignatureBitmap returns null. The empty flag is cleared when
 * a stroke is committed and set again by clearCanvas.
 */
package com.zenviria.lifelist.newui.riji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signing pad: finger strokes are drawn in black on a transparent bitmap the size of the view.
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private float lastX;
    private float lastY;
    /**
     * Cleared only when a stroke actually lands in the bitmap.
     */
    private boolean empty = true;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The width is 4 dp in pixels, so a density of 3.0 gives 12 px.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-sized bitmap cannot be created, so the old bitmap and canvas are kept.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(newBitmap);
        // Strokes drawn before a resize are kept.
        if (bitmap != null) {
            // The old image is copied at the origin. When the view shrinks, anything beyond the
            // new bounds is cut off.
            bitmapCanvas.drawBitmap(bitmap, 0, 0, null);
        }
        bitmap = newBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        // The live path is drawn after the bitmap, so the current stroke shows on top.
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture in the middle of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the midpoint is the end, which
                // smooths the line. For example, last (10,10) and new (20,30) curve to (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Closes the gap from the last midpoint to where the finger lifted.
                path.lineTo(x, y);
                // Before the first layout there is no canvas, so the stroke is dropped and empty
                // stays true.
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                    empty = false;
                }
                path.reset();
                break;
            default:
                // Other actions, such as a second finger's events, are not consumed and cause no
                // redraw.
                return false;
        }
        invalidate();
        return true;
    }

    public boolean isBitmapEmpty() {
        return empty;
    }

    /**
     * A copy of the drawn strokes on a transparent background, or null before the first layout.
     */
    public Bitmap getSignatureBitmap() {
        // The copy is immutable, so later strokes or a clear do not change the returned image.
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void clearCanvas() {
        if (bitmapCanvas != null) {
            // CLEAR mode zeroes the pixels. A plain transparent fill would blend over them and
            // leave the strokes.
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        path.reset();
        empty = true;
        invalidate();
    }
}
