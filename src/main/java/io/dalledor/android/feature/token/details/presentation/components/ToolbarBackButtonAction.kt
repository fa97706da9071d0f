/*
 * Adapts the action handler into a no-argument click callback that sends BackButtonClick on every
 * call.
 */
package io.dalledor.android.feature.token.details.presentation.components

import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction

internal class ToolbarBackButtonAction(
    private val onAction: (TokenDetailsAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(TokenDetailsAction.BackButtonClick)
    }

}
