/*
 * Resolves a single public address for a dapp connection from the eligible-accounts use case.
 */
package io.dalledor.android.domain.accounts.usecases

import javax.inject.Inject

internal class GetEligibleAddressForDappConnectionImpl @Inject constructor(
    private val getEligibleAccountsForDappConnectionUseCase: AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase
) : AccountsUseCases.GetEligibleAddressForDappConnectionUseCase {

    // The selected account if eligible, otherwise the first eligible one
    override operator fun invoke(): String? {
        val accounts = getEligibleAccountsForDappConnectionUseCase()
        val account = accounts.firstOrNull { it.isSelectedAccount }
            ?: accounts.firstOrNull()
        // Null when no account is eligible, because both firstOrNull calls then yield null.
        return account?.publicAddress
    }
}
