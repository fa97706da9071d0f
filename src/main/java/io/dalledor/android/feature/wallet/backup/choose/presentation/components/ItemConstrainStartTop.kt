/*
 * Anchors an element to the parent's top-start corner with no margins; it holds no state.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.constraintlayout.compose.ConstrainScope

internal class ItemConstrainStartTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(anchor = parent.start)
            top.linkTo(anchor = parent.top)
        }
    }
}
