/*
 * Flags a full-info failure only when no full info is held yet; a non-null earlier result keeps
 * the flag false, and the message is ignored.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

private object FetchFullInfoReducer :
    (TokenDetailsState, String) -> TokenDetailsState {

    override fun invoke(
        state: TokenDetailsState,
        message: String
    ): TokenDetailsState {
        return state.copy(
            fullInfoFetchingFailed = state.fullInfo == null
        )
    }
}
