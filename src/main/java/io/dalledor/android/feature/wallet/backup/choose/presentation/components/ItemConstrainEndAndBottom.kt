/*
 * Pins an element to the parent's end and chooses its vertical anchor from what the row contains:
 * the subtitle first, then the account container, then the parent's bottom.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ItemConstrainEndAndBottom(
    private val isSubtitlePresent: Boolean,
    private val subtitle: ConstrainedLayoutReference,
    private val isAccountPresent: Boolean,
    private val accountContainer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(anchor = parent.end)
            // The subtitle takes priority, so with both flags true only this branch runs and the
            // account container is ignored.
            if (isSubtitlePresent) {
                top.linkTo(anchor = subtitle.top)
                bottom.linkTo(anchor = subtitle.bottom)
            } else if (isAccountPresent) {
                top.linkTo(anchor = accountContainer.top)
                bottom.linkTo(anchor = accountContainer.bottom)
            } else {
                // With neither part present only the bottom is linked, so the element rests on the
                // parent's bottom edge.
                bottom.linkTo(anchor = parent.bottom)
            }
        }
    }
}
