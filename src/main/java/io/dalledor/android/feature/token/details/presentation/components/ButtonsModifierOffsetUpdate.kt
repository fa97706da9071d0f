/*
 * Applies each drag delta to the bottom app bar by subtracting it from the bar's height offset.
 */
package io.dalledor.android.feature.token.details.presentation.components

import androidx.compose.material3.BottomAppBarScrollBehavior

internal class ButtonsModifierOffsetUpdate(
    private val scrollBehavior: BottomAppBarScrollBehavior,
) : (Float) -> Unit {

    override fun invoke(delta: Float) {
        // For example, a delta of 10 lowers heightOffset by 10.
        scrollBehavior.state.heightOffset -= delta
    }

}
