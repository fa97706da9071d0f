package io.dalledor.android.start

import android.graphics.Rect
import android.view.InsetsSource
import android.view.InsetsState
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone's on-screen keyboard, of which Robolectric only records the app's requests: once the app asks for it (a
 * text field touched by a finger does) it covers the bottom of the window that has the focus, so that the app finds it
 * in that window's insets (ViewCompat.getRootWindowInsets, imePadding) as on a phone; it goes when the app hides it,
 * or on the back key ([hide]).
 */
object PhoneKeyboard {
    private var covered: View? = null

    /** Shows the keyboard over the last of [windows] (window roots) that holds the focus, when the app asks for it. */
    fun install(windows: () -> List<View>) {
        shadowOf(imm()).setSoftInputVisibilityHandler { shown ->
            covered?.let { cover(it, false) }
            covered = if (shown) windows().lastOrNull { it.isShown && it.findFocus() != null }?.also { cover(it, true) } else null
        }
    }

    val shown get() = covered != null

    /**
     * The keyboard goes with the window it showed over (a dialog closed, a screen gone under another), and stays in its
     * insets while it shows: a relayout of the window (a new soft input mode, as a field's focus sets) takes a new
     * insets state without it.
     */
    fun followWindow() {
        if (covered?.isShown == false) hide()
        covered?.let { if (it.viewRootImpl?.insetsController?.state?.peekSource(InsetsSource.ID_IME)?.isVisible != true) cover(it, true) }
    }

    /** The keyboard goes, as the back key takes it away before anything else. */
    fun hide() {
        covered?.let { imm().hideSoftInputFromWindow(it.windowToken, 0) }
    }

    private fun imm() = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager::class.java)

    /** The keyboard's source in the window's insets state, at its bottom (a phone's keyboard is some 300 dp high). */
    private fun cover(root: View, shown: Boolean) {
        val controller = root.viewRootImpl?.insetsController ?: return
        val state = InsetsState(controller.state, true)
        val height = (300 * root.resources.displayMetrics.density).toInt()
        state.getOrCreateSource(InsetsSource.ID_IME, WindowInsets.Type.ime())
            .setFrame(Rect(0, root.height - height, root.width, root.height)).setVisible(shown)
        controller.onStateChanged(state)
        root.requestLayout()
    }
}
