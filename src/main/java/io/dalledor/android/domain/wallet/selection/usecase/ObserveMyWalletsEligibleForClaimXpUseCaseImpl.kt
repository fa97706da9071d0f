/*
 * Narrows the repository's my-and-provider EVM account stream to the accounts whose addressName
 * passes the rewards eligibility check, keeping their order.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import javax.inject.Inject

class ObserveMyWalletsEligibleForClaimXpUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val rewardsUseCases: RewardsUseCases
) :
    ObserveMyWalletsEligibleForClaimXpUseCase {
    /**
     * Eligibility is checked inside map, so it is only re-evaluated when the account list emits
     * again; a change in eligibility alone yields no new list.
     */
    override fun invoke(): Flowable<List<Account>> =
        repository.observeMyAndProviderEVMAccounts().map { accounts ->
            accounts.filter { account ->
                rewardsUseCases.isWalletEligibleForClaimXp(account.addressName)
            }
        }
}
