/*
 * Places an element just after the completed icon: its start sits an extra-small gap past the
 * icon's end.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import io.dalledor.android.core.compose.base.Gap

internal class ItemConstrainCompletedIcon(
    private val completedIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(anchor = completedIcon.end, margin = Gap.xs)
            // Linking both top and bottom to the icon centers the element vertically on it, even
            // when the two heights differ.
            top.linkTo(anchor = completedIcon.top)
            bottom.linkTo(anchor = completedIcon.bottom)
        }
    }
}
