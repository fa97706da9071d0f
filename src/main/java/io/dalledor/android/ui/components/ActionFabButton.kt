/*
 * A floating action button that toggles between an action icon and a close icon, morphing the icon
 * with animated vector drawables and animating its background tint between two colors. The
 * showingAction flag picks which drawable and which tint animator morph plays, and morph flips it
 * afterwards. showAction and showClose call morph only when the button is not already in the
 * requested state.
 */
package io.dalledor.android.ui.components

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.dalledor.android.core.ui.extensions.createAnimatorForBackgroundTint

class ActionFabButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FloatingActionButton(context, attrs, defStyle) {

    private var startAnimator: ValueAnimator = createAnimatorForBackgroundTint(
        io.dalledor.android.R.color.colorPrimary,
        R.color.colorNavigation
    )

    private var endAnimator: ValueAnimator = createAnimatorForBackgroundTint(
        R.color.colorNavigation,
        io.dalledor.android.R.color.colorPrimary
    )

    private var actionToClose = AnimatedVectorDrawableCompat.create(context, R.drawable.ic_action_to_close_anim)

    private var closeToAction = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_close_to_action)

    init {
        setImageDrawable(actionToClose)
    }

    /**
     * True while the action icon is shown; it starts true to match the actionToClose drawable set
     * in init.
     */
    private var showingAction = true

    fun isShowingAction() = showingAction

    fun showAction() {
        if (!showingAction) morph()
    }

    fun showClose() {
        if (showingAction) morph()
    }

    /**
     * Plays the transition away from the current state, then flips the flag; e.g. while
     * showingAction is true it shows actionToClose and, after the delay, runs startAnimator
     * (colorPrimary to colorNavigation).
     */
    fun morph() {
        val drawable = if (showingAction) actionToClose else closeToAction
        val animator = if (showingAction) startAnimator else endAnimator

        setImageDrawable(drawable)

        // The background tint change is delayed so it follows the icon morph.
        Handler(Looper.getMainLooper()).postDelayed({
            animator.start()
        }, 350)

        // AnimatedVectorDrawableCompat.create returns a nullable drawable, so the morph is skipped
        // if loading failed, while the tint animation still runs.
        drawable?.start()

        showingAction = !showingAction
    }
}
