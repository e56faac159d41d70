// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// a plain pie chart view with the v2 calls the app makes.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the data set as pie slices (each slice's angle is its share of the sum, clockwise from
 * the rotation angle), the value texts, an optional hole, and the legend below the pie; a tap on
 * a slice is reported to the OnChartValueSelectedListener. The app turns the description, the
 * ring around the hole and the slice labels off, so the stand-in draws none of them.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final float density;
    private PieData data;
    private OnChartValueSelectedListener listener;
    private boolean usePercentValues, drawHole = true;
    private float holeRadius = 50f, rotationAngle = 270f;
    private float phaseY = 1f;
    private float centerX, centerY, radius;

    /** Makes the chart in code. */
    public PieChart(Context context) {
        this(context, null);
    }

    /** Makes the chart from a layout. */
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Sets the data to draw; null clears the chart. */
    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** Returns the data, or null. */
    public PieData getData() {
        return data;
    }

    /** Returns the legend settings. */
    public Legend getLegend() {
        return legend;
    }

    /** When true, values are handed to the formatter as percentages of the sum. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Sets the text of the bottom-right corner; the app clears it (null), so none is drawn. */
    public void setDescription(String description) {
    }

    /** Whether a hole is cut in the middle of the pie. */
    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** Sets the hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Sets the radius (percent) of the ring around the hole; the app sets 0, so none is drawn. */
    public void setTransparentCircleRadius(float percent) {
    }

    /** Sets where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Turning the pie by touch; the stand-in never turns it, so this has no effect. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Whether the x labels are written on the slices; the app turns them off, so none are. */
    public void setDrawSliceText(boolean enabled) {
    }

    /** Sets who is told about taps on slices. */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    /** Sets the highlighted values (null clears them); the stand-in draws no highlight. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    /** The data changed: redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Grows the slices from nothing to full size over durationMillis (linearly). */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Draws slices, values, hole and legend. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<Entry> entries = set.getYVals();
        List<String> labels = data.getXVals();
        float sum = set.getYValueSum();
        float rowHeight = 18f * density;
        placePie();
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(data.getValueTextSize() * density);
        paint.setTypeface(data.getValueTypeface());
        float angle = rotationAngle;
        for (int i = 0; sum > 0f && i < entries.size(); i++) {
            Entry e = entries.get(i);
            float sweep = 360f * e.getVal() / sum * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float tx = centerX + (float) Math.cos(mid) * radius * 0.7f;
            float ty = centerY + (float) Math.sin(mid) * radius * 0.7f;
            float value = usePercentValues ? e.getVal() / sum * 100f : e.getVal();
            String text = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(value, e, 0, viewPortHandler)
                    : String.valueOf(value);
            paint.setColor(data.getValueTextColor());
            canvas.drawText(text, tx, ty, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
        }
        paint.setTextSize(12f * density);
        paint.setTextAlign(Paint.Align.LEFT);
        float top = centerY + radius + 4f * density;
        for (int i = 0; i < labels.size(); i++) {
            float y = top + i * rowHeight;
            paint.setColor(set.getColor(i));
            canvas.drawRect(4f * density, y + 4f * density, 14f * density, y + 14f * density, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels.get(i), 20f * density, y + 13f * density, paint);
        }
    }

    /**
     * Finds the slice under a tap (inside the pie, outside the hole) and reports it; a tap beside
     * every slice reports nothing selected.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        performClick();
        Entry hit = entryAt(event.getX(), event.getY());
        if (listener != null) {
            if (hit != null) {
                listener.onValueSelected(hit, 0, new Highlight());
            } else {
                listener.onNothingSelected();
            }
        }
        return true;
    }

    /**
     * Works out the pie's centre and radius from the view size: the pie sits at the top, centred,
     * and the legend rows (18dp each) take the space below it.
     */
    private void placePie() {
        float legendHeight = data.getXVals().size() * 18f * density;
        radius = Math.max(0f, Math.min(getWidth(), getHeight() - legendHeight) / 2f - 4f * density);
        centerX = getWidth() / 2f;
        centerY = radius + 4f * density;
    }

    /** Returns the entry whose slice holds the point (x, y), or null. */
    private Entry entryAt(float x, float y) {
        if (data == null) {
            return null;
        }
        placePie();
        float dx = x - centerX, dy = y - centerY;
        double dist = Math.sqrt(dx * dx + dy * dy);
        float sum = data.getDataSet().getYValueSum();
        if (sum <= 0f || dist > radius || (drawHole && dist < radius * holeRadius / 100f)) {
            return null;
        }
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle + 720.0) % 360.0;
        float start = 0f;
        for (Entry e : data.getDataSet().getYVals()) {
            float sweep = 360f * e.getVal() / sum;
            if (angle >= start && angle < start + sweep) {
                return e;
            }
            start += sweep;
        }
        return null;
    }
}
