// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
// members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A pie chart drawn with canvas arcs: slices in the data set's colours, an optional hole with a
 * translucent ring, centre text, values on the slices and a description. A tap selects the
 * slice under it, which is pushed outwards, and reports it to the listener.
 */
public class PieChart extends View {
    private PieData mData;
    private String mNoDataText = "";
    private boolean mUsePercentValues;
    private Description mDescription = new Description();
    /**
     * Nothing draws this legend in this stub, unlike MPAndroidChart, which draws the legend beside
     * the chart unless it is disabled.
     */
    private final Legend mLegend = new Legend();
    private final RectF mExtraOffsets = new RectF();
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDrawHole = true;
    private boolean mDrawEntryLabels = true;
    private float mHoleRadius = 50f;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTap = true;
    private OnChartValueSelectedListener mListener;
    private int mHighlighted = -1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /**
     * Values are then drawn as their share of the total, in percent.
     */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Extra space in dp around the pie.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets.set(left, top, right, bottom);
    }

    /**
     * Kept only: the stand-in does not rotate on drag.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /**
     * In percent of the pie's radius.
     */
    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    /**
     * In percent of the pie's radius.
     */
    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    /**
     * Where the first slice starts, in degrees clockwise from three o'clock.
     */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /**
     * Kept only: the stand-in does not rotate on drag.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public PieData getData() {
        return mData;
    }

    public void setData(PieData data) {
        mData = data;
        mHighlighted = -1;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float getTotal() {
        float total = 0f;
        for (PieEntry entry : mData.getDataSet().getEntries()) {
            total += entry.getY();
        }
        return total;
    }

    private boolean hasData() {
        return mData != null && mData.getDataSet() != null && getTotal() > 0f;
    }

    private float getRadius() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - dp(mExtraOffsets.left + mExtraOffsets.right);
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - dp(mExtraOffsets.top + mExtraOffsets.bottom);
        // Room is left for a selected slice to move out.
        return Math.max(0f, Math.min(width, height) / 2f - dp(8));
    }

    private float getCenterX() {
        return getPaddingLeft() + dp(mExtraOffsets.left)
                + (getWidth() - getPaddingLeft() - getPaddingRight() - dp(mExtraOffsets.left + mExtraOffsets.right)) / 2f;
    }

    private float getCenterY() {
        return getPaddingTop() + dp(mExtraOffsets.top)
                + (getHeight() - getPaddingTop() - getPaddingBottom() - dp(mExtraOffsets.top + mExtraOffsets.bottom)) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getCenterX();
        float cy = getCenterY();
        if (!hasData()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextSize(dp(12));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        float radius = getRadius();
        PieDataSet dataSet = mData.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        float total = getTotal();

        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f;
            float shift = i == mHighlighted ? dp(8) : 0f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float sx = cx + (float) Math.cos(middle) * shift;
            float sy = cy + (float) Math.sin(middle) * shift;
            mOval.set(sx - radius, sy - radius, sx + radius, sy + radius);
            mPaint.setColor(dataSet.getColor(i));
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }

        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(105);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }

        if (mData.isDrawValuesEnabled() || mDrawEntryLabels) {
            drawValues(canvas, cx, cy, radius, entries, total);
        }

        if (mDrawCenterText && mDrawHole && !TextUtils.isEmpty(mCenterText)) {
            int width = (int) Math.max(1f, radius * mHoleRadius / 100f * 2f * 0.8f);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), mTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }

        if (mDescription != null && mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(8));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5),
                    getHeight() - getPaddingBottom() - dp(5), mTextPaint);
        }
    }

    private void drawValues(Canvas canvas, float cx, float cy, float radius, List<PieEntry> entries, float total) {
        // Values sit halfway across the ring, or at 70 % of the radius without a hole.
        float textRadius = mDrawHole ? radius * (1f + mHoleRadius / 100f) / 2f : radius * 0.7f;
        mTextPaint.setColor(mData.getValueTextColor());
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getY() / total * 360f;
            if (entry.getY() > 0f) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) Math.cos(middle) * textRadius;
                float y = cy + (float) Math.sin(middle) * textRadius;
                if (mData.isDrawValuesEnabled()) {
                    float value = mUsePercentValues ? entry.getY() / total * 100f : entry.getY();
                    String text = mData.getValueFormatter() != null
                            ? mData.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                    canvas.drawText(text, x, y, mTextPaint);
                    y += mTextPaint.getTextSize();
                }
                // Entry labels are drawn with the value paint here, unlike MPAndroidChart, which
                // draws them with a paint of their own that is white by default.
                if (mDrawEntryLabels && !TextUtils.isEmpty(entry.getLabel())) {
                    canvas.drawText(entry.getLabel(), x, y, mTextPaint);
                }
            }
            angle += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTap || !hasData()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectAt(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    /**
     * Selects the slice under the point; a tap off the pie, or on the slice already selected,
     * clears the selection.
     */
    private void selectAt(float x, float y) {
        float dx = x - getCenterX();
        float dy = y - getCenterY();
        int index = -1;
        if (Math.hypot(dx, dy) <= getRadius()) {
            float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
            float angle = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
            List<PieEntry> entries = mData.getDataSet().getEntries();
            float total = getTotal();
            float end = 0f;
            for (int i = 0; i < entries.size(); i++) {
                end += entries.get(i).getY() / total * 360f;
                if (angle < end) {
                    index = i;
                    break;
                }
            }
        }
        if (index == mHighlighted) {
            index = -1;
        }
        mHighlighted = index;
        invalidate();
        if (mListener == null) {
            return;
        }
        if (index < 0) {
            mListener.onNothingSelected();
        } else {
            mListener.onValueSelected(mData.getDataSet().getEntries().get(index), new Highlight(index));
        }
    }
}
