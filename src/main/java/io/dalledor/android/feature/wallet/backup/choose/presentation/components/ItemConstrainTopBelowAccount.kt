/*
 * Anchors an element to the parent's start and stacks it under the account container when one is
 * present, otherwise under the title.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ItemConstrainTopBelowAccount(
    private val isAccountPresent: Boolean,
    private val accountContainer: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(anchor = parent.start)
            // With an account, only the top is set and the bottom stays free.
            if (isAccountPresent) {
                top.linkTo(anchor = accountContainer.bottom)
            } else {
                // Without an account, the bottom also links to the parent, so the element is held
                // between the title's bottom and the parent's bottom.
                top.linkTo(anchor = title.bottom)
                bottom.linkTo(anchor = parent.bottom)
            }
        }
    }
}
