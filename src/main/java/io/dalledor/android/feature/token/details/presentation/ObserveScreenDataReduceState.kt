/*
 * Reducer that puts the chosen account, its address list and all accounts into the state. When it
 * runs, it also calls the view model's use cases to work out which accounts own the asset and
 * whether the token is a favourite.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.feature.token.details.state.TokenDetailsState

internal class ObserveScreenDataReduceState(private val viewModel: TokenDetailsViewModel, private val account: AddressName?, private val accountAddressList: List<String>, private val allAccountsList: List<AddressName>) : Function1<TokenDetailsState,TokenDetailsState> {
  public final override fun invoke(state: TokenDetailsState): TokenDetailsState  {
    return state.copy(accountsThatOwnsSelectedAsset = viewModel.accountsUseCases.getAccountsThatOwnsAssetUseCase(viewModel.state.assetCode), isAddedToFavorites = viewModel.tokensUseCases.isTokenAddedToFavouritesUseCase(state.assetCode), account = account, accountAddressList = accountAddressList, allAccountsList = allAccountsList)
  }
}
