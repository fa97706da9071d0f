/*
 * Positions the time row centred across the parent's width, Gap.xs beneath the gas-fee row, making
 * it the last link in the stack that begins at receive.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import io.dalledor.android.core.compose.base.Gap

internal class TimeConstraints(private val gasFee: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            linkTo(parent.start, parent.end)
            top.linkTo(gasFee.bottom, Gap.xs)
        }
    }
}
