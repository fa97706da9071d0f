/*
 * Builds the constraint set for one quote row by creating a reference for each
 * QuoteSelectionConstraintItem id and attaching a constraint lambda to it. The icon anchors the
 * layout: the token-approved title and icon align with its top and bottom, while receive, bridge
 * fee, gas fee and time form a vertical stack below it, each linked to the previous one's bottom.
 * Composables must carry these same ids as layout ids for the constraints to reach them.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.constraintlayout.compose.ConstraintSetScope
import io.dalledor.android.ui.feature.quotesSelection.presentation.models.QuoteSelectionConstraintItem

internal object QuoteSelectionItemConstraints : (ConstraintSetScope) -> Unit {

    override fun invoke(constraintSet: ConstraintSetScope) {
        with(constraintSet) {
            val icon = createRefFor(QuoteSelectionConstraintItem.ICON)
            val name = createRefFor(QuoteSelectionConstraintItem.NAME)
            val tokenApproveIcon = createRefFor(QuoteSelectionConstraintItem.TOKEN_APPROVED_ICON)
            val tokenApprovedTitle =
                createRefFor(QuoteSelectionConstraintItem.TOKEN_APPROVED_TITLE)
            val receive = createRefFor(QuoteSelectionConstraintItem.RECEIVE)
            val bridgeFee = createRefFor(QuoteSelectionConstraintItem.BRIDGE_FEE)
            val gasFee = createRefFor(QuoteSelectionConstraintItem.GAS_FEE)
            val time = createRefFor(QuoteSelectionConstraintItem.TIME)

            constrain(icon, QuoteSelectionStartTopConstraints)
            constrain(name, QuoteSelectionIconConstraints(icon))
            constrain(tokenApprovedTitle, TokenApprovedTitleConstraints(icon))
            // The approved icon is placed against the title's start and centred on the icon, so it
            // needs both references.
            constrain(tokenApproveIcon, TokenApprovedIconConstraints(tokenApprovedTitle, icon))
            constrain(receive, ReceiveConstraints(icon))
            constrain(bridgeFee, BridgeFeeConstraints(receive))
            constrain(gasFee, GasFeeConstraints(bridgeFee))
            constrain(time, TimeConstraints(gasFee))
        }
    }
}
