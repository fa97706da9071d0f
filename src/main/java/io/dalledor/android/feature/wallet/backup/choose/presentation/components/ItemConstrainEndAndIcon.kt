/*
 * Pins an element to the parent's end and centers it vertically on the given icon by linking its
 * top and bottom to the icon's edges.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ItemConstrainEndAndIcon(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(anchor = parent.end)
            top.linkTo(anchor = icon.top)
            bottom.linkTo(anchor = icon.bottom)
        }
    }
}
