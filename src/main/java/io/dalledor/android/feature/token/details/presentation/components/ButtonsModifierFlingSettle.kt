/*
 * Turns a fling velocity into a settle of the bottom app bar. Each call launches
 * settleAppBarBottom on the stored coroutine scope and hands it the scroll behavior's state and
 * its fling and snap animation specs.
 */
package io.dalledor.android.feature.token.details.presentation.components

import androidx.compose.material3.BottomAppBarScrollBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ButtonsModifierFlingSettle(
    private val coroutineScope: CoroutineScope,
    private val scrollBehavior: BottomAppBarScrollBehavior,
) : suspend (CoroutineScope, Float) -> Unit {

    /**
     * This returns as soon as the coroutine is launched, so the caller's drag handling does not
     * wait for the settle animation to finish.
     */
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        // Settling runs on the captured scope rather than the drag scope passed in.
        coroutineScope.launch {
            settleAppBarBottom(
                state = scrollBehavior.state,
                velocity = velocity,
                flingAnimationSpec = scrollBehavior.flingAnimationSpec,
                snapAnimationSpec = scrollBehavior.snapAnimationSpec,
            )
        }
    }

}
