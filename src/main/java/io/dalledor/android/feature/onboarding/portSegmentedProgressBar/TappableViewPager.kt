/*
 * Installs a touch listener on a ViewPager so that a tap on the left or right half steps one page
 * back or forward, and a held press pauses the SegmentedProgressBar. Each event goes through
 * onTouch to a GestureDetector. onDown starts an Rx timer that, after pressDurationMillis, pauses
 * the bar and sets needResume. Scroll, fling and tap-up cancel that timer. The ACTION_UP that ends
 * a held press is handled in onTouch itself: it clears the flag and usually restarts the bar.
 */
package io.dalledor.android.feature.onboarding.portSegmentedProgressBar

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * The bar gets the pager even when it is null, but then no listener is installed.
 */
fun SegmentedProgressBar.tappableViewPager(viewPager: ViewPager?, pressDurationMillis: Long = 50){
    this.viewPager = viewPager
    val tappableGestureListener =
            viewPager?.let { TappableGestureListener(this,pressDurationMillis, it) }
    viewPager?.setOnTouchListener(tappableGestureListener)
}

private class TappableGestureListener (private val bar: SegmentedProgressBar,
                                       private val pressDurationMillis: Long,
                                       private val viewPager: ViewPager
    ):View.OnTouchListener,
    GestureDetector.OnGestureListener {

    private val delegate :GestureDetector.SimpleOnGestureListener = GestureDetector.SimpleOnGestureListener()
    var holdTimer : Disposable? = null
    val gestureScanner: GestureDetector = GestureDetector(bar.context,this)
    /**
     * True only from the moment the hold timer pauses the bar until the next ACTION_UP or fling
     * clears it.
     */
    var needResume = false

    private fun cancelHoldTimer(){
        // Disposing a timer that has not fired yet drops its pending pause.
        holdTimer?.apply { if(!isDisposed) dispose() }
        holdTimer = null
    }

    private fun initHoldTimer(){
        holdTimer =  Observable.timer(pressDurationMillis,
            TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The flag is set before pausing so that the ACTION_UP which ends the press
                // resumes the bar; timer errors go to the empty consumer.
                needResume = true
                bar.pause()
            },{})
    }

    override fun onDown(e: MotionEvent): Boolean {
        initHoldTimer()
        // Returning true makes onTouch return true for ACTION_DOWN, so the view keeps receiving
        // the rest of the gesture.
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        cancelHoldTimer()
        needResume = false
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        cancelHoldTimer()
        // Returns false, so onTouch returns false and the ViewPager's own touch handling still
        // performs the swipe.
        return false
    }

    /**
     * Compares against the adapter's page count, so forward taps stop at the last page.
     */
    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val currentItem = viewPager.currentItem
        cancelHoldTimer()
        return if(currentItem == -1) false else {
            when {
                // For a pager 1080 px wide, a tap at x = 400 falls below 540 and goes back a page,
                // unless it is already on page 0.
                event.x < viewPager.width*0.5 ->   {
                    if(currentItem == 0) false else {
                        viewPager.currentItem -= 1
                        true
                    }
                }
                else -> {
                    // With 3 pages and currentItem 2, the bound is 2, so nothing moves and false
                    // is returned.
                    if(currentItem == (viewPager.adapter?.count ?: 0) - 1)false else {
                        viewPager.currentItem += 1
                        true
                    }
                }
            }
        }
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Logs the action code of every event.
        Timber.i("event ${event?.action}")
        var gestureDetected = false
        try {
            when{
                // An ACTION_UP that ends a held press never reaches the detector, so it is not
                // also read as a tap that changes the page.
                needResume && event?.action == MotionEvent.ACTION_UP -> {
                    cancelHoldTimer()
                    needResume = false
                    when{
                        // For example, with segmentCount 3, no selected segment and currentItem 2,
                        // the bar stays paused.
                        bar.selectedSegment == null && viewPager.currentItem == bar.segmentCount - 1 -> {} //next in queue - stay
                        else -> bar.start()
                    }}
                event != null -> gestureDetected = gestureScanner.onTouchEvent(event)
            }
        }catch (e:NullPointerException){
            // A NullPointerException raised while handling is reported, and the event is returned
            // as not handled.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return gestureDetected
    }

    override fun onLongPress(e: MotionEvent) {
        // The default listener does nothing here, so long and shown presses have no effect of
        // their own.
        delegate.onLongPress(e)
    }

    override fun onShowPress(e: MotionEvent) {
        delegate.onShowPress(e)
    }
}
