package com.zenviria.lifelist.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenviria.lifelist.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Line chart of habit check-ins per day: one point per day, oldest on the left, with the count
 * above each point and the date (MM-dd) under some of them.
 */
public class HabitLineChartView extends View {

    private static final int MAX_LABELS = 7;

    private final List<String> labels = new ArrayList<>();
    private final List<Integer> counts = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    /**
     * Only the XML-inflation constructor exists, so the view cannot be created from code.
     */
    public HabitLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        int accent = ContextCompat.getColor(context, R.color.colorAccent);
        linePaint.setColor(accent);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(accent);
        axisPaint.setColor(ContextCompat.getColor(context, R.color.textGrayish));
        axisPaint.setStrokeWidth(density);
        textPaint.setColor(ContextCompat.getColor(context, R.color.textGrayish));
        // Text is sized in sp with scaledDensity, so it follows the user's font scale.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Takes the counts keyed by date ("yyyy-MM-dd"), in the map's order, as
     * HabitBeanDaoUtils.getCompletionCountsForDays returns them.
     */
    public void setData(Map<String, Integer> countsByDate) {
        labels.clear();
        counts.clear();
        if (countsByDate != null) {
            for (Map.Entry<String, Integer> e : countsByDate.entrySet()) {
                String date = e.getKey();
                // "yyyy-MM-dd" becomes "MM-dd". Shorter keys are kept as they are, and a null key
                // shows as "null".
                labels.add(date != null && date.length() >= 10 ? date.substring(5) : String.valueOf(date));
                counts.add(e.getValue() == null ? 0 : e.getValue());
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = counts.size();
        if (n == 0) {
            return;
        }
        float textHeight = textPaint.getTextSize();
        float left = getPaddingLeft() + 16 * density;
        float right = getWidth() - getPaddingRight() - 16 * density;
        // The top and bottom margins leave room for the counts above the points and the date
        // labels below the axis.
        float top = getPaddingTop() + textHeight + 8 * density;
        float bottom = getHeight() - getPaddingBottom() - textHeight - 8 * density;
        // A view too small for the margins draws nothing.
        if (right <= left || bottom <= top) {
            return;
        }
        // Starting at 1 avoids dividing by zero; all-zero data lies flat on the axis.
        int max = 1;
        for (int c : counts) {
            max = Math.max(max, c);
        }
        canvas.drawLine(left, bottom, right, bottom, axisPaint);

        // With a single point, step is unused and the point is centred.
        float step = n > 1 ? (right - left) / (n - 1) : 0;
        // Ceiling of n / 7. For n = 30 this gives 5, so labels fall at 0, 5, …, 25 plus 29. For n
        // ≤ 7 every point is labelled.
        int labelEvery = (n + MAX_LABELS - 1) / MAX_LABELS;
        path.reset();
        for (int i = 0; i < n; i++) {
            float x = n > 1 ? left + step * i : (left + right) / 2;
            // Scales linearly: with max 4, a count of 2 sits halfway between bottom and top.
            float y = bottom - (bottom - top) * counts.get(i) / max;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
        // The line is drawn first so the points and labels sit on top of it.
        for (int i = 0; i < n; i++) {
            float x = n > 1 ? left + step * i : (left + right) / 2;
            float y = bottom - (bottom - top) * counts.get(i) / max;
            canvas.drawCircle(x, y, 3 * density, pointPaint);
            // The last day (today) always gets its labels; others only every labelEvery days.
            if (i % labelEvery == 0 || i == n - 1) {
                canvas.drawText(String.valueOf(counts.get(i)), x, y - 6 * density, textPaint);
                canvas.drawText(labels.get(i), x, bottom + textHeight + 4 * density, textPaint);
            }
        }
    }
}
