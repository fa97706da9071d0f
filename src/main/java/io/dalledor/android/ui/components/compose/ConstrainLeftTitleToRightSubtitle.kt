/*
 * Constraint lambda that fills the space between the left title and the parent end, sitting
 * vertically between the parent top and the right subtitle.
 */
package io.dalledor.android.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainLeftTitleToRightSubtitle(
    private val leftTitle: ConstrainedLayoutReference,
    private val rightSubtitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The width equals the gap between the left title's end and the parent end, instead of
        // wrapping its content.
        scope.width = Dimension.fillToConstraints
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(leftTitle.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(rightSubtitle.top)
    }
}
