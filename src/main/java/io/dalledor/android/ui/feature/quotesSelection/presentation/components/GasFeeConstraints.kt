/*
 * Positions the gas-fee row centred across the parent's width and stacked under the bridge-fee
 * row, separated from it by Gap.xs.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import io.dalledor.android.core.compose.base.Gap

internal class GasFeeConstraints(private val bridgeFee: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            linkTo(parent.start, parent.end)
            // Links to the bottom of bridgeFee, continuing the vertical stack of receive, bridge
            // fee and gas fee.
            top.linkTo(bridgeFee.bottom, Gap.xs)
        }
    }
}
