/*
 * Pins the token-approved title to the parent's end edge and centres it vertically on the main
 * icon, giving the approved icon a fixed anchor to sit against.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TokenApprovedTitleConstraints(private val icon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            end.linkTo(parent.end)
            top.linkTo(icon.top)
            bottom.linkTo(icon.bottom)
        }
    }
}
