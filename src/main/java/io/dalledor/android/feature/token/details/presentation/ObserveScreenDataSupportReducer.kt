/*
 * Reducer applied once a token entity is loaded: it stores the entity, clears the refreshing flag,
 * picks a chart period and decides whether the swap, send and bridge buttons show. Each button
 * needs its support flag from the constructor plus an account check. The swap check calls a use
 * case every time the reducer runs, while the send and bridge checks use the owner list passed in
 * at construction.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.domain.tokens.models.TokenEntity
import io.dalledor.android.feature.token.details.state.TokenDetailsState

internal class ObserveScreenDataSupportReducer(private val supportsTrading: Boolean, private val viewModel: TokenDetailsViewModel, private val supportsSending: Boolean, private val accountsThatOwnSelectedAsset: List<String>, private val supportsBridging: Boolean, private val entity: TokenEntity) : Function1<TokenDetailsState,TokenDetailsState> {
  public final override fun invoke(state: TokenDetailsState): TokenDetailsState  {
    // Trading needs at least one Dalledor or connected account; sending and bridging need an account
    // that owns the asset.
    val swapButtonVisible:Boolean = supportsTrading && !viewModel.accountsUseCases.getDalledorOrConnectedAccountsUseCase().isEmpty();
    val sendButtonVisible:Boolean = supportsSending && !accountsThatOwnSelectedAsset.isEmpty();
    val bridgeButtonVisible:Boolean = supportsBridging && !accountsThatOwnSelectedAsset.isEmpty();
    val chartPeriod:ChartPeriod;
    // A new token shows the max period; otherwise it keeps the period already in the view model's
    // state.
    if (entity.isNew) {
      chartPeriod = ChartPeriod.max;
    } else  {
      chartPeriod = viewModel.state.chartPeriod;
    };
    return state.copy(fullInfo = entity, chartPeriod = chartPeriod, isRefreshing = false, swapButtonVisible = swapButtonVisible, sendButtonVisible = sendButtonVisible, bridgeButtonVisible = bridgeButtonVisible)
  }
}
