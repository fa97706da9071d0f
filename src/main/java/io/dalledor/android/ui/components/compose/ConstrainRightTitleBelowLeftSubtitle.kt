/*
 * Constraint lambda for an element between the left subtitle's end and the parent end, lying below
 * the right title.
 */
package io.dalledor.android.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainRightTitleBelowLeftSubtitle(
    private val leftSubtitle: ConstrainedLayoutReference,
    private val rightTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(leftSubtitle.end)
        // With top and bottom both linked, the element is centred in the space between the right
        // title's bottom and the parent bottom.
        scope.top.linkTo(rightTitle.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
