/*
 * Reads and observes accounts through the AccountRepository held by ExchangeAddressInteractor, and
 * serves as an AccountChangedListener. Address lookups treat null, a blank string or the literal
 * all_wallets as having no single address, and they return empty results without querying the
 * repository. The selected chain is stored in the repository, but reads map the aggregate all slug
 * to ChainInfo.eth.
 */
package io.dalledor.android.core.domain.actions

import com.gojuno.koptional.Optional

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.AccountChangedListener
import io.dalledor.android.core.domain.interactor.exchange.ExchangeAddressInteractor
import io.dalledor.android.domain.chains.model.ChainInfo

import javax.inject.Inject

class GetAccountInteractor @Inject constructor(
    accountRepository: AccountRepository
) : ExchangeAddressInteractor(accountRepository), AccountChangedListener {

    public override fun observeDefaultAccount(): Flowable<Optional<Account>> {
        return accountRepository.observeDefaultAccount()
    }

    fun observeAccount(address: String?): Flowable<Optional<AddressName>> {
       // For the no-address cases, as with observeAccount("all_wallets"), it emits one empty
       // Optional and completes, so subscribers never wait on the repository.
       val getLiveAddressNameFlowable = if (address.isNullOrBlank() || address == "all_wallets") {
            Flowable.just<Optional<AddressName>>(Optional.toOptional(null))
        } else {
            accountRepository.observeAddressName(address).map {
                    a -> Optional.toOptional(a)
            }
        }

        return getLiveAddressNameFlowable
    }

    fun getManagedAccountIfPossible(address: String?): AddressName? {
        // Uses the same no-address rule as observeAccount, giving null instead of an empty
        // Optional.
        return if (address.isNullOrBlank() || address == "all_wallets") {
            null
        } else {
            accountRepository.getLiveAddressNameIfPossible(address)
        }
    }

    /**
     * The getter never returns the all slug, and the setter writes through unchanged, so setting
     * an all chain and reading it back gives eth.
     */
    var selectedChainInfo: ChainInfo
        get() {
            val selectedChainInfo = accountRepository.selectedChainInfo
            if (selectedChainInfo.chainSlug == "all") return ChainInfo.eth
            return selectedChainInfo
        }
        set(chainInfo) {
            accountRepository.selectedChainInfo = chainInfo
        }

    fun observeMyAccounts(): Flowable<List<Account>> {
        return accountRepository.observeMyAccounts()
    }

    /**
     * Scans watchlistAccounts one by one and compares each address exactly, so letter case must
     * match.
     */
    fun isAccountInWatchlist(address: String) = accountRepository.watchlistAccounts.any { it.address == address }
}
