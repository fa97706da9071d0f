/*
 * Wraps the view model's favorite-button handler as a no-argument function so it can be passed as
 * a callback.
 */
package io.dalledor.android.feature.token.details.presentation

private class HandleFavoriteButtonClickAction(
    private val receiver: TokenDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.handleFavoriteButtonClick()
    }

}
