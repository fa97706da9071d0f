/*
 * Constraint lambda that puts an element on the row below the left title, between the transfer
 * icons and the right subtitle.
 */
package io.dalledor.android.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap

private class ConstrainRightSubtitleBelowLeftTitle(
    private val transferIcons: ConstrainedLayoutReference,
    private val rightSubtitle: ConstrainedLayoutReference,
    private val leftTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(transferIcons.end, margin = Gap.xs)
        scope.end.linkTo(rightSubtitle.start)
        // Only the top is linked, with a Gap.xxxs margin, so the element hangs from the title's
        // bottom instead of being centred vertically.
        scope.top.linkTo(leftTitle.bottom, margin = Gap.xxxs)
        // The width is the gap from the transfer icons' end plus Gap.xs to the right subtitle's
        // start.
        scope.width = Dimension.fillToConstraints
    }
}
