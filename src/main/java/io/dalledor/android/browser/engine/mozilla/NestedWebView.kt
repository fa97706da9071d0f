/*
 * Offers vertical drags to a nested scrolling parent before the WebView sees them, and resets the
 * engine's input result on each new touch.
 */
package io.dalledor.android.browser.engine.mozilla

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import mozilla.components.concept.engine.InputResultDetail

/**
 * WebView that takes part in nested scrolling, so the toolbar around it can follow the page, and
 * keeps what the engine did with the last touch input.
 */
open class NestedWebView(context: Context) : WebView(context) {

    internal var inputResultDetail: InputResultDetail = InputResultDetail.newInstance()

    private var lastY = 0
    private val consumed = IntArray(2)
    private val offset = IntArray(2)

    init {
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                inputResultDetail = InputResultDetail.newInstance()
                lastY = y
                startNestedScroll(SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = lastY - y
                // The parent scrolls first. When it moves this view, the event is shifted by the
                // same amount so the page sees a steady finger.
                if (dispatchNestedPreScroll(0, deltaY, consumed, offset)) {
                    event.offsetLocation(0f, offset[1].toFloat())
                }
                // lastY is kept in the view's new coordinates: a finger at 480 with the view moved
                // up by 20 (offset[1] = -20) gives lastY 500.
                lastY = y - offset[1]
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopNestedScroll()
        }
        return super.onTouchEvent(event)
    }
}
