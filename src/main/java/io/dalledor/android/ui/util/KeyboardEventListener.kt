/*
 * Reports soft keyboard open and close changes of an activity through a callback. Construction
 * reports the current state at once, then each layout pass of the root view calls back only when
 * the state differs from the last one seen.
 */
package io.dalledor.android.ui.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.dalledor.android.extensions.getRootView
import io.dalledor.android.extensions.isKeyboardOpen

class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (openKeyboard: Boolean) -> Unit,
) : DefaultLifecycleObserver {
    private val listener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Starts from the state at construction, which init also reports, so the first layout
            // pass does not report it again.
            private var lastState: Boolean = decorView.isKeyboardOpen()

            override fun onGlobalLayout() {
                val isOpen = decorView.isKeyboardOpen()
                if (isOpen == lastState) return
                dispatchKeyboardEvent(isOpen)
                lastState = isOpen
            }
        }

    private val decorView: View
        get() = activity.window.decorView

    init {
        dispatchKeyboardEvent(isOpen = decorView.isKeyboardOpen())
        activity.lifecycle.addObserver(this)
        registerKeyboardListener()
    }

    private fun registerKeyboardListener() {
        activity.getRootView().viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun dispatchKeyboardEvent(isOpen: Boolean) {
        callback(isOpen)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Detaching on the first pause means a resumed activity gets no further callbacks from
        // this instance.
        activity.lifecycle.removeObserver(this)
        unregisterKeyboardListener()
    }

    private fun unregisterKeyboardListener() {
        activity.getRootView().viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
