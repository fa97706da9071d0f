/*
 * Places an element directly under the title, spanning from the parent's start to a standard gap
 * before the arrow's start.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap

internal class ItemConstrainTitleToArrow(
    private val title: ConstrainedLayoutReference,
    private val arrow: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(anchor = parent.start)
            top.linkTo(anchor = title.bottom)
            end.linkTo(anchor = arrow.start, margin = Gap.gap)

            // The width follows the start and end links, so the content is limited to the space
            // left of the arrow and wraps rather than reaching past that gap.
            width = Dimension.fillToConstraints
        }
    }
}
