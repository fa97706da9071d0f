/*
 * Constraint lambda that places an element at the parent top, between the transfer icons and the
 * right title.
 */
package io.dalledor.android.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap

private class ConstrainTransferIconsAndRightTitle(
    private val transferIcons: ConstrainedLayoutReference,
    private val rightTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(transferIcons.end, margin = Gap.xs)
        scope.end.linkTo(rightTitle.start)
        scope.top.linkTo(scope.parent.top)
        // wrapContent keeps the element's own width, so it is centred between the two anchors and
        // can extend past them if it is wider.
        scope.width = Dimension.wrapContent
    }
}
