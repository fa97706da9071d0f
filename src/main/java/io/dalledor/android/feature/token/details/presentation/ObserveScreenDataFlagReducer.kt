/*
 * Reducer that returns a copy of the token details state with hideBalance set to the Boolean given
 * at construction.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

internal class ObserveScreenDataFlagReducer(private val value: Boolean) : Function1<TokenDetailsState,TokenDetailsState> {
  public final override fun invoke(state: TokenDetailsState): TokenDetailsState  {
    return state.copy(hideBalance = value)
  }
}
