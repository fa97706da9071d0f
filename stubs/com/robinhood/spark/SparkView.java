// Stand-in for com.robinhood.spark, which no registry here serves: a line chart of its adapter's
// points; touching it scrubs along the line and reports the nearest point to the scrub listener.
package com.robinhood.spark;

import android.animation.Animator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SparkView extends View {

    public interface OnScrubListener {
        /** [value] is the adapter item under the finger, null once the scrub ends. */
        void onScrubbed(Object value, float x, float y);
    }

    public static final class FillType {
        public static final int NONE = 0;

        private FillType() {
        }
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint scrubLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private float[] xs = new float[0];
    private float[] ys = new float[0];
    private SparkAdapter adapter;
    private OnScrubListener scrubListener;
    private boolean scrubEnabled;
    private int fillType = FillType.NONE;
    private int borderPointColor = Color.WHITE;
    private Animator sparkAnimator;
    private int scrubIndex = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populatePath();
            // The new path is already drawn in full by populatePath; the animator is only started
            // and its progress never reaches onDraw, unlike the library, whose animator animates
            // the line.
            if (sparkAnimator != null) sparkAnimator.start();
        }
    };

    public SparkView(Context context) {
        this(context, null);
    }

    public SparkView(Context context, AttributeSet attrs) {
        // Beyond passing attrs to View, this stub reads none of the library's spark_ XML
        // attributes, so line colour, width and scrubbing come only from these defaults and the
        // setters, whereas the library styles the view from those attributes.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(Color.BLACK);
        scrubLinePaint.setStyle(Paint.Style.STROKE);
        scrubLinePaint.setStrokeWidth(density);
        scrubLinePaint.setColor(Color.GRAY);
    }

    public SparkAdapter getAdapter() { return adapter; }

    public void setAdapter(SparkAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        populatePath();
    }

    public int getLineColor() { return linePaint.getColor(); }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /** The ring drawn round the scrubbed point. */
    public void setBorderPointColor(int color) {
        borderPointColor = color;
        invalidate();
    }

    public Paint getScrubLinePaint() { return scrubLinePaint; }

    public void setScrubLinePaint(Paint paint) {
        scrubLinePaint = paint;
        invalidate();
    }

    public boolean isScrubEnabled() { return scrubEnabled; }

    public boolean getScrubEnabled() { return scrubEnabled; }

    public void setScrubEnabled(boolean enabled) { scrubEnabled = enabled; }

    public void setScrubListener(OnScrubListener listener) { scrubListener = listener; }

    /** Only FillType.NONE: the line is drawn without a fill below it. */
    public int getFillType() { return fillType; }

    /**
     * The value is only stored: onDraw never reads fillType, so no fill is ever drawn, unlike the
     * library, which fills below or above the line for its other fill types.
     */
    public void setFillType(int fillType) { this.fillType = fillType; }

    /** Started each time the adapter's data changes; null draws new data at once. */
    public Animator getSparkAnimator() { return sparkAnimator; }

    public void setSparkAnimator(Animator animator) { sparkAnimator = animator; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        populatePath();
    }

    private void populatePath() {
        path.reset();
        int count = adapter == null ? 0 : adapter.getCount();
        xs = new float[count];
        ys = new float[count];
        if (count > 0) {
            RectF bounds = adapter.getDataBounds();
            float inset = linePaint.getStrokeWidth();
            float left = getPaddingLeft() + inset, top = getPaddingTop() + inset;
            float width = getWidth() - getPaddingRight() - inset - left;
            float height = getHeight() - getPaddingBottom() - inset - top;
            float spanX = bounds.width() == 0 ? 1 : bounds.width();
            float spanY = bounds.height() == 0 ? 1 : bounds.height();
            for (int i = 0; i < count; i++) {
                xs[i] = left + (adapter.getX(i) - bounds.left) / spanX * width;
                // Larger values are drawn higher.
                ys[i] = top + height - (adapter.getY(i) - bounds.top) / spanY * height;
                if (i == 0) path.moveTo(xs[i], ys[i]);
                else path.lineTo(xs[i], ys[i]);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, linePaint);
        if (scrubIndex >= 0 && scrubIndex < xs.length) {
            float x = xs[scrubIndex], y = ys[scrubIndex];
            canvas.drawLine(x, getPaddingTop(), x, getHeight() - getPaddingBottom(), scrubLinePaint);
            pointPaint.setColor(borderPointColor);
            canvas.drawCircle(x, y, 6 * density, pointPaint);
            pointPaint.setColor(linePaint.getColor());
            canvas.drawCircle(x, y, 4 * density, pointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrubEnabled || xs.length == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                int nearest = 0;
                for (int i = 1; i < xs.length; i++) {
                    if (Math.abs(xs[i] - event.getX()) < Math.abs(xs[nearest] - event.getX())) nearest = i;
                }
                scrubIndex = nearest;
                if (scrubListener != null) scrubListener.onScrubbed(adapter.getItem(nearest), xs[nearest], ys[nearest]);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                scrubIndex = -1;
                if (scrubListener != null) scrubListener.onScrubbed(null, event.getX(), event.getY());
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
