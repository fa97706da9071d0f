/*
 * Works out the selected account from the view model's initial address and writes it into the
 * state. It then starts, in order, chart observation, the screen data fetch for the resolved
 * addresses and the account switcher fetch.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.data.local.legacy.models.hasMobileProvider

import kotlinx.coroutines.CoroutineScope

class TokenDetailsViewModelObserveScreenDataCoroutine(private val viewModel: TokenDetailsViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope)  {
    val allAccountsList = viewModel.accountsUseCases.getAllAccountsUseCase()
    val addressName:AddressName?;
    val myAccountsList:List<AddressName>?;
    // The "all_wallets" address selects every own account, and that list is kept to build the
    // address list below.
    if (viewModel.initialAccountAddress == "all_wallets") {
      myAccountsList = viewModel.accountsUseCases.getMyAccountsUseCase();
      // Aggregated "all wallets" account, carrying the provider of the first mobile wallet if any
      addressName = myAccountsList.firstOrNull {
        it.hasMobileProvider
      }
      .let {
        AddressName("all_wallets", it?.provider)
      }

    } else  {
      // A null or blank address uses the default account; any other address looks up the account
      // with that address.
      addressName = if (viewModel.initialAccountAddress.isNullOrBlank()) {
        viewModel.accountsUseCases.getDefaultAddressNameUseCase()
      } else {
        viewModel.accountsUseCases.getAccountUseCase(viewModel.initialAccountAddress)
      };

      myAccountsList = null;
    };
    // With own accounts at addresses a and b this is [a, b]; with a single account it is that
    // account's address, or one empty-string entry if no account was resolved.
    val accountAddressList:List<String> = myAccountsList?.map { it.address } ?: listOf(addressName?.address.orEmpty());
    viewModel.reduceState(ObserveScreenDataReduceState(viewModel = viewModel, account = addressName, accountAddressList = accountAddressList, allAccountsList = allAccountsList));
    viewModel.observeChart();
    viewModel.fetchScreenData(accountAddressList = accountAddressList);
    viewModel.fetchAccountSwitcherData(allAccountsList);
  }
}
