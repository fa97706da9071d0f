/*
 * Has the same horizontal span as the title-to-arrow rule, but moves the spacing. The element sits
 * an extra-small gap below the title, and its end touches the arrow's start with no margin.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap

internal class ItemConstrainTitleToArrowXs(
    private val title: ConstrainedLayoutReference,
    private val arrow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(anchor = parent.start)
            top.linkTo(anchor = title.bottom, margin = Gap.xs)
            end.linkTo(anchor = arrow.start)

            // The width is bounded by the parent's start and the arrow's start.
            width = Dimension.fillToConstraints
        }
    }
}
