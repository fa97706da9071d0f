/*
 * Gives the browser layer access to accounts by passing each call to AccountRepository, mapping
 * raw records to AccountEntity or wrapping them in Optional where needed. It keeps no state of its
 * own.
 */
package io.dalledor.android.core.domain.interactor.browser

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.data.mappers.AccountEntityMapper
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.mapper.AddressNameMapper

import javax.inject.Inject

class BrowserAccountInteractor @Inject constructor(
    private val accountRepository: AccountRepository
) {

    fun getDefaultAccount(): Optional<AddressName> {
        // A null default address becomes an empty Optional rather than null.
        return accountRepository.getDefaultPublicAddress().toOptional()
    }

    fun getAccount(address: String): AccountEntity? {
        // An unknown address returns null, and the mapper runs only on a found record.
        return accountRepository.getAccount(address)?.let(AccountEntityMapper::map)
    }

    fun selectAccount(address: String) {
        accountRepository.setDefaultAccount(address = address)
    }

    fun isEligibleForDAppConnectWalletAction(accountAddress: String): Boolean {
        val account = accountRepository.getAccount(accountAddress)
        // A missing account returns false before the eligibility check runs.
        return account != null && AddressNameMapper.isEligibleForDappConnection(account)
    }
}
