/*
 * For an exclusive mint, finds the first provider-linked account whose address is in wallets and
 * makes it the default account. Unlike the dApp browser variant, wallets cannot be null and the
 * address passed on is addressName.address.
 */
package io.dalledor.android.domain.explore.usecase

import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import javax.inject.Inject

internal class SetDefaultAccountForExclusiveMintUseCaseImpl @Inject constructor(
    private val getDalledorOrConnectedAccountsUseCase: AccountsUseCases.GetDalledorOrConnectedAccountsUseCase,
    private val setDefaultAccountUseCase: AccountsUseCases.SetDefaultAccountUseCase
) : SetDefaultAccountForExclusiveMintUseCase {

    override fun invoke(isExclusive: Boolean, wallets: List<String>) {
        // When isExclusive is false the accounts use case is never invoked and the call returns at
        // once.
        val mintAccounts = getDalledorOrConnectedAccountsUseCase.takeIf { isExclusive }?.invoke() ?: return
        val providerMintAccounts = mintAccounts.filter { account -> account.provider != null }
        val connectedMintAccount =
            providerMintAccounts.find { account -> wallets.contains(account.addressName.address) }
        connectedMintAccount?.let { account ->
            setDefaultAccountUseCase.invoke(account.addressName.address)
        }
    }

}
