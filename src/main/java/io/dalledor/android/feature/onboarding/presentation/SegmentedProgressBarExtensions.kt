/*
 * Lets the user tap and hold the ViewPager attached to a SegmentedProgressBar. A tap on the left
 * half goes back one page and a tap on the right half goes forward one. A held press pauses the
 * bar until release. tappableViewPager attaches the pager and installs
 * TappableViewPagerGestureListener, which passes touches to a GestureDetector. Each down event
 * starts an Rx timer that pauses the bar; a tap cancels the timer, and the release after a pause
 * restarts the bar.
 */
package io.dalledor.android.feature.onboarding.presentation

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import pt.tornelas.segmentedprogressbar.SegmentedProgressBar

import timber.log.Timber

fun SegmentedProgressBar.tappableViewPager(
    viewPager: ViewPager?,
    pressDurationMillis: Long = 50
) {
    this.setViewPager(viewPager)
    val listener = viewPager?.let {
        TappableViewPagerGestureListener(this, pressDurationMillis, it)
    }
    // With a null pager, no touch listener is installed.
    viewPager?.setOnTouchListener(listener)
}

private class TappableViewPagerGestureListener(
    private val bar: SegmentedProgressBar,
    private val pressDurationMillis: Long,
    private val viewPager: ViewPager
) : View.OnTouchListener, GestureDetector.OnGestureListener {
    private var holdTimer: Disposable? = null
    /**
     * True once the hold timer has paused the bar, so the next ACTION_UP must restart it.
     */
    private var needResume: Boolean = false
    val gestureScanner = GestureDetector(bar.context, this)

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        Timber.i("event ${event?.action}")
        return try {
            when {
                // This release is not passed to the detector, so a held press is never also
                // treated as a tap.
                needResume && event?.action == MotionEvent.ACTION_UP -> {
                    // Releasing after a long press resumes the progress bar
                    cancelHoldTimer()
                    needResume = false
                    bar.start()
                    false
                }
                else -> event?.let { gestureScanner.onTouchEvent(it) } ?: false
            }
        } catch (e: NullPointerException) {
            // The exception is recorded and the event reported as unhandled.
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }

    private val delegate = object : GestureDetector.SimpleOnGestureListener() {}

    /**
     * Returning true makes the detector report the down event as handled.
     */
    override fun onDown(e: MotionEvent): Boolean {
        initHoldTimer()
        return true
    }

    override fun onShowPress(e: MotionEvent) {
        delegate.onShowPress(e)
    }

    /**
     * Example: on a 1080 px wide pager, x = 400 is left of 540, so the pager goes back a page. At
     * either edge, such as page 3 of count 4 going forward, nothing moves and false is returned.
     */
    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val pager = viewPager
        cancelHoldTimer()
        val currentItem = pager.currentItem
        if (currentItem == -1) {
            return false
        }
        return when {
            (event.x) < pager.width * 0.5 -> {
                if (currentItem == 0) {
                    return false
                }
                @Suppress("MagicNumber")
                pager.currentItem = pager.currentItem - 1
                true
            }
            else -> {
                // The adapter count is the number of pages, whatever the number of attached
                // children.
                if (currentItem == (pager.adapter?.count ?: 0) - 1) {
                    return false
                }
                @Suppress("MagicNumber")
                pager.currentItem = pager.currentItem + 1
                true
            }
        }
    }

    /**
     * Scroll, fling, long press and show-press use SimpleOnGestureListener's defaults, which do
     * nothing or return false.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean = delegate.onScroll(e1, e2, distanceX, distanceY)

    override fun onLongPress(e: MotionEvent) {
        delegate.onLongPress(e)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean = delegate.onFling(e1, e2, velocityX, velocityY)

    // Pauses the progress bar once the press has been held long enough
    private fun initHoldTimer() {
        // Fires once on the main thread after pressDurationMillis, which defaults to 50 ms; errors
        // are ignored.
        holdTimer = Observable
            .timer(pressDurationMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                needResume = true
                bar.pause()
            }, {})
    }

    private fun cancelHoldTimer() {
        holdTimer?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        holdTimer = null
    }
}
