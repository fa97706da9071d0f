/*
 * Picks the highest-valued account on one chain namespace. Candidates come from either the
 * dapp-eligible list or the Dalledor-or-connected list, and both sources are Lazy, so get() runs
 * only on the one the flag selects.
 */
package io.dalledor.android.domain.accounts.usecases

import dagger.Lazy
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

internal class GetBestAccountCandidateForImpl @Inject constructor(
    private val getEligibleAccountsForDappConnectionUseCase: Lazy<AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase>,
    private val getConnectedAccounts: Lazy<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase>,
) : AccountsUseCases.GetBestAccountCandidateForUseCase {

    override operator fun invoke(
        chainNamespace: ChainNamespace,
        onlyEligibleForConnection: Boolean
    ): Account? {
        val accounts = if (onlyEligibleForConnection) {
            getEligibleAccountsForDappConnectionUseCase.get().invoke()
        } else {
            getConnectedAccounts.get().invoke()
        }
        // In descending order, accounts with a null value sort after every valued one, so values
        // 5, null and 9 come out as 9, 5, null. If no account is on the namespace, the result is
        // null.
        return accounts
            .sortedByDescending { account ->
                account.valueEntity?.value
            }
            .firstOrNull { account ->
                account.addressName.chainNamespace == chainNamespace
            }
    }
}
