/*
 * Positions the receive row centred across the parent's width, below the icon with a Gap.gap
 * margin; the fee and time rows are stacked beneath it.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import io.dalledor.android.core.compose.base.Gap

internal class ReceiveConstraints(private val icon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            linkTo(parent.start, parent.end)
            top.linkTo(icon.bottom, Gap.gap)
        }
    }
}
