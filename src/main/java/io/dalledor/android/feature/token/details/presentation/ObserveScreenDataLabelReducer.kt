/*
 * Takes a state and a String and returns a copy of the state with isRefreshing set to true,
 * leaving every other field as it was.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.feature.token.details.state.TokenDetailsState

internal object ObserveScreenDataLabelReducer : Function2<TokenDetailsState,String,TokenDetailsState> {
  public final override fun invoke(state: TokenDetailsState, mainReset: String): TokenDetailsState  {
    return state.copy(isRefreshing = true)
  }
}
