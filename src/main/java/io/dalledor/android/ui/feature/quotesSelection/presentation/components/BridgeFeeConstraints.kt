/*
 * Positions the bridge-fee row centred across the parent's width and stacked under the receive
 * row, separated from it by Gap.xs.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import io.dalledor.android.core.compose.base.Gap

internal class BridgeFeeConstraints(private val receive: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            linkTo(parent.start, parent.end)
            // Chains off the bottom of receive, so anything that moves receive also moves this
            // row.
            top.linkTo(receive.bottom, Gap.xs)
        }
    }
}
