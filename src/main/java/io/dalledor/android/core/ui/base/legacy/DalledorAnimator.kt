package io.dalledor.android.core.ui.base.legacy

import android.animation.Animator

/**
 * An [Animator.AnimatorListener] whose callbacks do nothing unless overridden, so a listener
 * names only the moments it reacts to.
 */
interface DalledorAnimator : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
