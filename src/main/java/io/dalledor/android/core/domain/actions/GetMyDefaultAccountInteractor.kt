/*
 * Resolves the user's current account by preferring the one flagged as selected and falling back
 * to the first one available. The address getter reads a single snapshot from
 * getMyAndProviderAccounts. observeDefaultAccount applies the same rule again on every emission of
 * observeAccounts, keeping only accounts that are in summary or have a mobile provider.
 */
package io.dalledor.android.core.domain.actions

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.AccountChangedListener
import io.dalledor.android.core.domain.interactor.exchange.ExchangeAddressInteractor
import io.dalledor.android.data.local.legacy.models.hasMobileProvider

import javax.inject.Inject

/**
 * Interactor to manage a flow of my selected account.
 */
class GetMyDefaultAccountInteractor @Inject constructor(
    accountRepository: AccountRepository
) : ExchangeAddressInteractor(accountRepository), AccountChangedListener {

    /**
     * Address that is currently selected by the user.
     */
    override val address: String
        get() {
            val addresses = accountRepository.getMyAndProviderAccounts()
            val address = addresses.firstOrNull {
                it.isSelectedAccount
            } ?: addresses.firstOrNull()
            // With no accounts, this returns an empty string instead of null.
            return address?.publicAddress ?: ""
        }

    /**
     * Flowable of the selected account or null if don't have any account.
     */
    public override fun observeDefaultAccount(): Flowable<Optional<Account>> {
        // The filter runs before selection, so a selected account outside summary that has no
        // mobile provider is skipped.
        return accountRepository.observeAccounts()
            .map { accounts ->
                accounts.filter { it.addressName.isInSummary || it.addressName.hasMobileProvider }
            }
            .map { accounts ->
                val selectedAccount = accounts.find { it.isSelectedAccount } ?: accounts.firstOrNull()
                // An empty filtered list gives an empty Optional, the no-account case of the
                // interface.
                selectedAccount.toOptional()
            }
    }
}
