package com.zenviria.lifelist.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenviria.lifelist.R;

/**
 * The marker column of a timeline row: a dot in the middle with the line running up to the row
 * above and down to the row below, left out at the first and last rows.
 */
public class TimelineView extends View {

    /**
     * Row types from getTimeLineViewType: BEGIN has no line above, END none below, ONLYONE
     * neither.
     */
    public static final int NORMAL = 0;
    public static final int BEGIN = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(ContextCompat.getColor(context, R.color.textGrayish));
        linePaint.setStrokeWidth(2 * density);
        markerPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    /**
     * The row type for a position in a list of total rows, to be returned as the adapter's view
     * type and handed to initLine.
     */
    public static int getTimeLineViewType(int position, int total) {
        // Checked first so a single row gets no lines. With 3 rows: 0 gives BEGIN, 1 NORMAL, 2
        // END.
        if (total == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return BEGIN;
        } else if (position == total - 1) {
            return END;
        }
        return NORMAL;
    }

    public void initLine(int viewType) {
        drawStartLine = viewType != BEGIN && viewType != ONLYONE;
        drawEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 24×48 dp unless the parent's spec limits it; at density 2 that is 48×96 px.
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A quarter of the shorter side: 48×96 px gives radius 12, and both lines stop at the
        // circle's edge.
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        if (drawStartLine) {
            canvas.drawLine(cx, 0, cx, cy - radius, linePaint);
        }
        if (drawEndLine) {
            canvas.drawLine(cx, cy + radius, cx, getHeight(), linePaint);
        }
        canvas.drawCircle(cx, cy, radius, markerPaint);
    }
}
