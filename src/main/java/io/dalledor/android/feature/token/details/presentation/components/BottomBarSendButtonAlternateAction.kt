/*
 * Adapts the action handler into a no-argument callback that emits the same SendButtonClick as the
 * primary send button.
 */
package io.dalledor.android.feature.token.details.presentation.components

import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction

internal class BottomBarSendButtonAlternateAction(
    private val onAction: (TokenDetailsAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(TokenDetailsAction.SendButtonClick)
    }

}
