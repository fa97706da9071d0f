/*
 * Produces the accounts usable for referrals by keeping only the repository's accounts that pass
 * AddressNameMapper.isEligibleForLoyalty. Referral eligibility is therefore decided by the loyalty
 * check.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import javax.inject.Inject

internal class GetEligibleReferralUseCaseAccountsUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.GetEligibleReferralAccountsUseCase {

    override operator fun invoke(): List<AddressName> =
        accountRepository.allAccounts
            .filter { account -> AddressNameMapper.isEligibleForLoyalty(account) }
}
