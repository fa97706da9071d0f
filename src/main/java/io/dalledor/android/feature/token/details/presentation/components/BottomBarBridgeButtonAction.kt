/*
 * Wraps the action handler as a no-argument callback that reports BridgeButtonClick each time it
 * is invoked.
 */
package io.dalledor.android.feature.token.details.presentation.components

import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction

internal class BottomBarBridgeButtonAction(
    private val onAction: (TokenDetailsAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(TokenDetailsAction.BridgeButtonClick)
    }

}
