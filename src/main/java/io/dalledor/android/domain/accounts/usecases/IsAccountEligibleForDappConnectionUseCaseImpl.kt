/*
 * Reports whether the account stored under an address may connect to a dapp, by looking it up and
 * checking its wallet kind.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.mapper.AddressNameMapper.isDalledorOrLedgerWallet
import javax.inject.Inject

class IsAccountEligibleForDappConnectionUseCaseImpl @Inject constructor(
    private val repository: AccountRepository
) : AccountsUseCases.IsAccountEligibleForDappConnectionUseCase {

    override fun invoke(address: String): Boolean {
        val account = repository.getAccount(address)
        // A missing account gives null, and the == true comparison turns that into false.
        return account?.let(::isDalledorOrLedgerWallet) == true
    }
}
