// Stand-in for pt.tornelas.segmentedprogressbar, which no registry here serves: a row of segments
// that fill one after another over time, story style, kept in step with a ViewPager.
package pt.tornelas.segmentedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class SegmentedProgressBar extends View {

    private static final long DEFAULT_SEGMENT_MILLIS = 5000;
    private static final long FRAME_MILLIS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private int segmentCount = 1;
    private List<Long> timeSegments = new ArrayList<>();
    private SegmentedProgressBarListener listener;
    private ViewPager viewPager;
    private int position = -1;
    private long elapsed;
    private long lastFrame;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long now = SystemClock.uptimeMillis();
            elapsed += now - lastFrame;
            lastFrame = now;
            if (position < 0) {
                setPosition(0);
            } else if (elapsed >= segmentMillis(position)) {
                if (position < segmentCount - 1) {
                    setPosition(position + 1);
                } else {
                    elapsed = segmentMillis(position);
                    running = false;
                    invalidate();
                    if (listener != null) listener.onFinished();
                    return;
                }
            }
            invalidate();
            postDelayed(this, FRAME_MILLIS);
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int page) {
            if (page != position) setPosition(page);
        }
    };

    public SegmentedProgressBar(Context context) {
        this(context, null);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = 4 * context.getResources().getDisplayMetrics().density;
    }

    public int getSegmentCount() { return segmentCount; }

    public void setSegmentCount(int segmentCount) {
        this.segmentCount = Math.max(1, segmentCount);
        invalidate();
    }

    /** How long each segment takes to fill, in milliseconds, in order. */
    public void setTimeSegments(List<Long> timeSegments) {
        this.timeSegments = new ArrayList<>(timeSegments);
    }

    public SegmentedProgressBarListener getListener() { return listener; }

    public void setListener(SegmentedProgressBarListener listener) { this.listener = listener; }

    /** Follows the pager's page, and turns it as the segments fill; null lets go of it. */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(pageListener);
        this.viewPager = viewPager;
        if (viewPager != null) viewPager.addOnPageChangeListener(pageListener);
    }

    /** Fills (or resumes filling) from where the bar is. */
    public void start() {
        if (running) return;
        running = true;
        lastFrame = SystemClock.uptimeMillis();
        removeCallbacks(tick);
        postDelayed(tick, FRAME_MILLIS);
    }

    public void pause() {
        running = false;
        removeCallbacks(tick);
    }

    /** Empties every segment and fills again, from the first unless setPosition() says otherwise. */
    public void reset() {
        pause();
        position = -1;
        elapsed = 0;
        invalidate();
        start();
    }

    /** Jumps to [position]: the segments before it full, it and the rest empty. */
    public void setPosition(int position) {
        int old = this.position;
        this.position = Math.max(0, Math.min(position, segmentCount - 1));
        elapsed = 0;
        if (viewPager != null && viewPager.getCurrentItem() != this.position) viewPager.setCurrentItem(this.position);
        invalidate();
        if (listener != null && old != this.position) listener.onPage(old, this.position);
    }

    private long segmentMillis(int index) {
        return index >= 0 && index < timeSegments.size() ? timeSegments.get(index) : DEFAULT_SEGMENT_MILLIS;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            lastFrame = SystemClock.uptimeMillis();
            removeCallbacks(tick);
            postDelayed(tick, FRAME_MILLIS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        float width = (getWidth() - getPaddingRight() - left - gap * (segmentCount - 1)) / segmentCount;
        float radius = (bottom - top) / 2;
        for (int i = 0; i < segmentCount; i++) {
            float x = left + i * (width + gap);
            paint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
            canvas.drawRoundRect(x, top, x + width, bottom, radius, radius, paint);
            float filled = i < position ? 1f : i == position ? Math.min(1f, (float) elapsed / segmentMillis(i)) : 0f;
            if (filled > 0) {
                paint.setColor(Color.WHITE);
                canvas.drawRoundRect(x, top, x + width * filled, bottom, radius, radius, paint);
            }
        }
    }
}
