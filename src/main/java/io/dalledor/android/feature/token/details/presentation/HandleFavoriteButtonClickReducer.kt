/*
 * Sets the favorite flag to the opposite of the value passed in: a true argument stores false, and
 * a false argument stores true.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

private class HandleFavoriteButtonClickReducer(
    private val hasBeenAddedToFavorites: Boolean
) :
    (TokenDetailsState) -> TokenDetailsState {

    override fun invoke(
        state: TokenDetailsState
    ): TokenDetailsState {
        return state.copy(
            isAddedToFavorites = !hasBeenAddedToFavorites
        )
    }
}
