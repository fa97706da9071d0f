/*
 * Grants premium access if at least one account passes all three checks: its plan type is not
 * Trial, isPremium() holds, and hasMobileProvider is true.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.PremiumPlanType
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import javax.inject.Inject

class HasPremiumAccessUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
) : HasPremiumAccessUseCase {

    override operator fun invoke(): Boolean {
        return accountRepository.allAccounts
            .filter {
                // Trial plans are dropped before the check, so a trial account never grants access
                // even when isPremium() returns true.
                AddressNameMapper.premiumType(it) != PremiumPlanType.Trial
            }
            .any {
                it.isPremium() && it.hasMobileProvider
            }
    }
}
