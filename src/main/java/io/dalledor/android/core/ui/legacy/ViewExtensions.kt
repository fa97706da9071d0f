/*
 * View helpers that read a dimension as whole pixels and show or hide a view, including when the
 * view sits inside a MotionLayout.
 */
package io.dalledor.android.core.ui.legacy

import android.view.View
import androidx.annotation.DimenRes
import androidx.constraintlayout.motion.widget.MotionLayout

fun View.dimen(@DimenRes id: Int) = resources.getDimensionPixelSize(id)

fun View.visible(visible: Boolean) {
    val motionLayoutParent = parent
    // Inside a MotionLayout, the visibility is written into every constraint set and then applied,
    // so each set carries the same value.
    if (motionLayoutParent is MotionLayout) {
        motionLayoutParent.constraintSetIds.forEach { setId ->
            motionLayoutParent.getConstraintSet(setId)?.run {
                setVisibility(id, if (visible) View.VISIBLE else View.GONE)
                applyTo(motionLayoutParent)
            }
        }
    } else {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
