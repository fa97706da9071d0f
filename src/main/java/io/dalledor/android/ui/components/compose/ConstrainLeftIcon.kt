/*
 * Constraint lambda that places an icon at the parent's top-start corner.
 */
package io.dalledor.android.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainLeftIcon(
    private val leftSubtitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        // Top and bottom are both linked, so the icon is centred between the parent top and the
        // left subtitle's bottom.
        scope.bottom.linkTo(leftSubtitle.bottom)
    }
}
