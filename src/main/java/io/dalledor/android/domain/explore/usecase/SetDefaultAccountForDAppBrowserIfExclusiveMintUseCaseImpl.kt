/*
 * For an exclusive mint, finds the first provider-linked account whose address is in the wallet
 * list and selects it in the dApp browser through BrowserAccountInteractor.
 */
package io.dalledor.android.domain.explore.usecase

import io.dalledor.android.core.domain.interactor.browser.BrowserAccountInteractor
import io.dalledor.android.core.domain.useCase.GetMyAndProviderAccountsUseCase
import javax.inject.Inject

internal class SetDefaultAccountForDAppBrowserIfExclusiveMintUseCaseImpl @Inject constructor(
    private val getMyAndProviderAccountsUseCase: GetMyAndProviderAccountsUseCase,
    private val browserAccountInteractor: BrowserAccountInteractor
) : SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase {

    override fun invoke(isExclusive: Boolean, wallets: List<String>?) {
        wallets ?: return
        // takeIf means the accounts use case is not called at all when isExclusive is false, and a
        // null wallets list ends the call one line earlier.
        val mintAccounts = getMyAndProviderAccountsUseCase.takeIf { isExclusive }?.invoke() ?: return
        val providerMintAccounts = mintAccounts.filter { account -> account.provider != null }
        // Matching uses addressName.address while selection uses publicAddress; with no match
        // nothing is selected and no error is raised.
        val connectedMintAccount =
            providerMintAccounts.find { account -> wallets.contains(account.addressName.address) }
        connectedMintAccount?.let { account ->
            browserAccountInteractor.selectAccount(account.publicAddress)
        }
    }

}
