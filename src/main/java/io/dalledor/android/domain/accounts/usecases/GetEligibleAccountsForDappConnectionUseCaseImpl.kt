/*
 * Narrows the user's own and provider accounts to those AddressNameMapper judges eligible for a
 * dapp connection, keeping their original order. The eligibility rule itself lives in the mapper.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.useCase.GetMyAndProviderAccountsUseCase
import javax.inject.Inject

internal class GetEligibleAccountsForDappConnectionUseCaseImpl @Inject constructor(
    private val getMyAndProviderAccountsUseCase: GetMyAndProviderAccountsUseCase
) : AccountsUseCases.GetEligibleAccountsForDappConnectionUseCase {

    override operator fun invoke(): List<Account> =
        getMyAndProviderAccountsUseCase().filter { account ->
            AddressNameMapper.isEligibleForDappConnection(account.addressName)
        }
}
