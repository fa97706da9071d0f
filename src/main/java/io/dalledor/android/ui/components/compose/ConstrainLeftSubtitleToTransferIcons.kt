/*
 * Constraint lambda that places an element below the left subtitle and to the right of the
 * transfer icons, reaching to the parent end.
 */
package io.dalledor.android.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap

private class ConstrainLeftSubtitleToTransferIcons(
    private val leftSubtitle: ConstrainedLayoutReference,
    private val transferIcons: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(leftSubtitle.bottom, margin = Gap.xs)
        scope.start.linkTo(transferIcons.end, margin = Gap.xs)
        scope.end.linkTo(scope.parent.end)
        // With fillToConstraints, the width is the span from the transfer icons' end plus Gap.xs
        // to the parent end, so long content is bounded by that span.
        scope.width = Dimension.fillToConstraints
    }
}
