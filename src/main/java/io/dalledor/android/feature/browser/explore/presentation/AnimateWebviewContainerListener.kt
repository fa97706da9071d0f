package io.dalledor.android.feature.browser.explore.presentation

import android.animation.Animator
import io.dalledor.android.core.ui.base.legacy.DalledorAnimator

/**
 * Wraps a start-only callback as a DalledorAnimator so the caller reacts when the animation begins,
 * not when it ends.
 */
internal class AnimateWebviewContainerListener(
    private val onStart: () -> Unit
) : DalledorAnimator {
    override fun onAnimationStart(animation: Animator) {
        onStart()
    }
}
