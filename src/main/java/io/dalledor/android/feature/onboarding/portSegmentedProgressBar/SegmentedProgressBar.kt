/*
 * Draws a row of rounded segments and animates their filling with a Runnable that reposts itself
 * on the view every FRAME_MILLIS while running. The tick, setPosition and onDraw share position,
 * elapsed and lastFrame. The tick advances elapsed, moves to the next segment when the current one
 * is full and stops after the last. onDraw turns the same fields into fill widths. Every move to a
 * segment goes through setPosition, which updates an attached ViewPager and reports onPage to the
 * listener. Page changes made in the pager come back in through pageListener. Segment count and
 * times are read on each tick and draw, so changes take effect at once.
 */
package io.dalledor.android.feature.onboarding.portSegmentedProgressBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import pt.tornelas.segmentedprogressbar.SegmentedProgressBarListener

/**
 * The onboarding's own port of the story-style progress bar: segments fill one after another, each
 * over its time, and the bar and [viewPager] follow each other's page.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gap = 4 * resources.displayMetrics.density
    private var timeSegments: List<Long> = emptyList()
    private var listener: SegmentedProgressBarListener? = null
    /**
     * -1 means no segment has started yet; the first tick after start moves it to 0.
     */
    private var position = -1
    /**
     * Milliseconds spent in the current segment; set back to 0 on each segment change.
     */
    private var elapsed = 0L
    /**
     * Uptime of the previous tick, so each tick adds only the real time since then.
     */
    private var lastFrame = 0L
    private var running = false

    var segmentCount: Int = 1
        private set

    /** The segment that is filling; null before the first starts and once the last is full. */
    val selectedSegment: Int?
        get() = position.takeIf { it >= 0 && (running || elapsed < segmentMillis(it)) }

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(page: Int) {
            // The check skips a page the bar itself just pushed to the pager, so the two do not
            // keep calling each other.
            if (page != position) setPosition(page)
        }
    }

    var viewPager: ViewPager? = null
        set(value) {
            // The listener is removed from the previous pager first, so only the current pager
            // drives the bar.
            field?.removeOnPageChangeListener(pageListener)
            field = value
            value?.addOnPageChangeListener(pageListener)
        }

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val now = SystemClock.uptimeMillis()
            // Time is added before the segment check, and setPosition then resets elapsed to 0, so
            // any overshoot is dropped. For example, a 3000 ms segment at 2990 ms plus a 16 ms
            // tick reaches 3006 and moves on; the next segment starts at 0.
            elapsed += now - lastFrame
            lastFrame = now
            when {
                position < 0 -> setPosition(0)
                elapsed >= segmentMillis(position) && position < segmentCount - 1 -> setPosition(position + 1)
                // When the last segment is full, elapsed is pinned to its length. The segment then
                // draws as full and selectedSegment turns null, and the loop ends without
                // reposting.
                elapsed >= segmentMillis(position) -> {
                    elapsed = segmentMillis(position)
                    running = false
                    invalidate()
                    listener?.onFinished()
                    return
                }
            }
            invalidate()
            postDelayed(this, FRAME_MILLIS)
        }
    }

    fun setSegmentCount(count: Int) {
        // At least one segment, so the width division in onDraw and the coerceIn range in
        // setPosition stay valid.
        segmentCount = maxOf(1, count)
        invalidate()
    }

    /** How long each segment takes to fill, in milliseconds, in page order. */
    fun setTimeSegments(times: List<Long>) {
        // A copy is kept, so later changes to the caller's list do not reach the bar. Indexes
        // beyond the list fall back to DEFAULT_SEGMENT_MILLIS.
        timeSegments = times.toList()
    }

    fun setListener(listener: SegmentedProgressBarListener?) {
        this.listener = listener
    }

    fun start() {
        // A second start while running does nothing. Resetting lastFrame keeps paused time from
        // being counted, and removing callbacks keeps a single tick loop.
        if (running) return
        running = true
        lastFrame = SystemClock.uptimeMillis()
        removeCallbacks(tick)
        postDelayed(tick, FRAME_MILLIS)
    }

    fun pause() {
        // Position and elapsed are kept, so start resumes inside the same segment.
        running = false
        removeCallbacks(tick)
    }

    /** Empties every segment and fills again from the first, unless [setPosition] moves it. */
    fun reset() {
        pause()
        position = -1
        elapsed = 0
        invalidate()
        start()
    }

    /** Jumps to [index]: the segments before it full, it and the rest empty. */
    fun setPosition(index: Int) {
        val old = position
        // Clamped into the segment range: with 3 segments, 7 becomes 2 and -1 becomes 0.
        position = index.coerceIn(0, segmentCount - 1)
        elapsed = 0
        viewPager?.takeIf { it.currentItem != position }?.currentItem = position
        invalidate()
        // onPage fires only on a real change; old is -1 when the first segment starts.
        if (old != position) listener?.onPage(old, position)
    }

    private fun segmentMillis(index: Int): Long = timeSegments.getOrNull(index) ?: DEFAULT_SEGMENT_MILLIS

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A bar that was still running when it was detached resumes its loop. It counts from now,
        // so time spent off the window is not added.
        if (running) {
            lastFrame = SystemClock.uptimeMillis()
            removeCallbacks(tick)
            postDelayed(tick, FRAME_MILLIS)
        }
    }

    override fun onDetachedFromWindow() {
        // Only the posted tick is dropped; running stays true so onAttachedToWindow can restart
        // the loop.
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // The width left after padding and the gaps is shared equally. For example, 300 px wide,
        // no padding, 3 segments and a 4 px gap at density 1 give (300 − 8) / 3 ≈ 97.3 px each.
        val segmentWidth = (width - paddingRight - paddingLeft - gap * (segmentCount - 1)) / segmentCount
        val radius = (bottom - top) / 2
        for (i in 0 until segmentCount) {
            val x = paddingLeft + i * (segmentWidth + gap)
            paint.color = Color.argb(0x66, 0xFF, 0xFF, 0xFF)
            canvas.drawRoundRect(x, top, x + segmentWidth, bottom, radius, radius, paint)
            // Segments before the current one are full and later ones are empty. The current one
            // fills by elapsed over its length, capped at 1, so 1250 ms of 5000 ms fills a
            // quarter.
            val filled = when {
                i < position -> 1f
                i == position -> minOf(1f, elapsed.toFloat() / segmentMillis(i))
                else -> 0f
            }
            if (filled > 0) {
                paint.color = Color.WHITE
                canvas.drawRoundRect(x, top, x + segmentWidth * filled, bottom, radius, radius, paint)
            }
        }
    }

    private companion object {
        const val DEFAULT_SEGMENT_MILLIS = 5000L
        const val FRAME_MILLIS = 16L
    }
}
