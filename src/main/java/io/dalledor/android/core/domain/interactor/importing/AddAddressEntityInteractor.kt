/*
 * Turns a typed wallet address or identity into an AddressName and then stores it, buffers it or
 * publishes it through AccountRepository. addAccount and fetchAccount both start from
 * resolveAccount, which fetches wallet metadata and maps it first to an entity and then to an
 * AddressName. The three mutable flags are read inside stream lambdas only when a value is
 * emitted, so their values at that moment decide the outcome. The remaining methods pass addresses
 * on to repository collections, relays and use cases.
 */
package io.dalledor.android.core.domain.interactor.importing

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.mapper.WalletMetaEntityToAddressNameMapper
import io.dalledor.android.core.domain.mapper.WalletMetaResponseToWalletMetaEntityMapper
import io.dalledor.android.core.domain.useCase.AddAddressToMemoryCacheUseCase
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCase
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataUseCase
import io.dalledor.android.data.api.socket.RequestMeta
import javax.inject.Inject

class AddAddressEntityInteractor @Inject constructor(
    val accountRepository: AccountRepository,
    val historyRepository: HistoryRepository,
    val getWalletMetadataUseCase: GetWalletMetadataUseCase,
    val getShortMetadataUseCase: GetWalletShortMetadataUseCase,
    private val addAddressToMemoryCacheUseCase: AddAddressToMemoryCacheUseCase,
    private val clearMemoryCashedAddressDataUseCase: ClearMemoryCashedAddressDataUseCase
) {

    /**
     * Read by saveAddress: while false, the account is stored with isMainAddress set to true.
     */
    var isNewAddress = false
    /**
     * Only when this is false and saveAccount is true does saveAddress push the full account list
     * to updateAccountList.
     */
    var noNeedToChangeScreen = true
    /**
     * When true, addAccount rejects addresses that are already stored and persists the account.
     * When false, the account only goes to accountsBuffer and the duplicate check is skipped.
     */
    var saveAccount = true

    fun addAccount(
        addressOrIdentity: String,
        meta: RequestMeta,
        addToMyWallets: Boolean = false
    ): Observable<AddressName> {

        val resolvedAccount = addressOrIdentity.trim().let {
            // An already-buffered account is re-resolved from its stored address using short
            // metadata. This branch has no already-added check.
            if (accountRepository.isAccountInBuffer(addressOrIdentity)) {
                Observable.just(accountRepository.addressNameUpdates[it]!!.value)
                    .switchMap { resolveAccount(it.address, false) }
            } else {
                // New input gets full metadata. If saving is on and the resolved address already
                // exists, the stream errors with AccountAlreadyAddedException.
                resolveAccount(addressOrIdentity)
                    .map { account: AddressName ->
                        if (accountRepository.doesAddressExist(account.address) && saveAccount) {
                            throw AccountAlreadyAddedException()
                        } else {
                            account
                        }
                    }
            }
        }

        return resolvedAccount
            .map { account: AddressName ->
                if (addToMyWallets) {
                    // Sets isInSummary on the same AddressName instance instead of a copy.
                    account.apply { isInSummary = true }
                } else {
                    account
                }
            }
            .map { account -> saveAddress(account, meta) }
            .doOnNext {
                // Runs after saveAddress, so the portfolio fetch starts only once the account has
                // been stored or buffered.
                accountRepository.fetchPortfolio(it.address, it.getAnalyticNameProvider(), meta)
            }
    }

    /**
     * Resolves full metadata without saving anything, seeds an update relay for addresses not yet
     * known, and applies defaultName.
     */
    fun fetchAccount(addressOrIdentity: String, defaultName: String? = null): Observable<AddressName> {
        val addressData = addressOrIdentity.trim().let {
            resolveAccount(it)
        }

        return addressData
            .flatMap {
                if (!accountRepository.doesAddressExist(it.address) &&
                    !accountRepository.addressNameUpdates.containsKey(it.address)
                ) {
                    // A relay is created only when the address is neither stored nor already
                    // tracked, so an existing relay and its subscribers are never replaced.
                    accountRepository.addressNameUpdates[it.address] = BehaviorRelay.create()
                    accountRepository.addressNameUpdates[it.address]?.accept(it)
                }

                val identities = it.identities
                // Every identity is re-flagged. For example, with identities "a" and "b" and
                // defaultName "b", only "b" becomes default and the early return below skips
                // userDefinedName.
                identities.forEach { identity -> identity.apply { this.isDefault = this.name == defaultName } }
                if (identities.any { identity -> identity.isDefault }) {
                    return@flatMap Single.just(it).toObservable()
                }
                // Reached only when no identity matched; a blank or null defaultName leaves the
                // name unchanged.
                if (!defaultName.isNullOrBlank()) {
                    it.userDefinedName = defaultName
                }

                Single.just(it).toObservable()
            }
            .doOnNext {
                // Publishes the account after identity flags and name have been applied.
                accountRepository.changedAccountEvent.accept(it)
            }
    }

    fun resolveAccount(
        addressOrIdentity: String,
        isShouldFetchFullMetadata: Boolean = true
    ): Observable<AddressName> {
        // The full use case is the default; addAccount asks for the short one only when
        // re-resolving buffered accounts.
        val gainedWalletMeta =
            if (isShouldFetchFullMetadata)
                getWalletMetadataUseCase.invoke(addressOrIdentity)
            else {
                getShortMetadataUseCase.invoke(addressOrIdentity)
            }
        return gainedWalletMeta
            .map { WalletMetaResponseToWalletMetaEntityMapper.map(it) }
            .map { WalletMetaEntityToAddressNameMapper.map(it) }
            .toObservable()
    }

    /**
     * Pairs each address with its analytic name provider, the same pairing addAccount uses for
     * fetchPortfolio.
     */
    fun registerAddress(address: AddressName) {
        accountRepository.subscribersToTotalPortfolio
            .add(address.address to address.getAnalyticNameProvider())
    }

    fun registerAddress(addresses: List<AddressName>) {
        accountRepository.subscribersToTotalPortfolio
            .addAll(addresses.map { address -> address.address to address.getAnalyticNameProvider() })
    }

    fun newAccountAdded(address: AddressName, navigateToSummary: Boolean) {
        accountRepository.newAccountAddedEvents.accept(address to navigateToSummary)
    }

    private fun saveAddress(
        account: AddressName,
        meta: RequestMeta
    ): AddressName {
        if (saveAccount) {
            accountRepository.addOrUpdateNewAccount(
                addressName = account,
                meta = meta,
                isMainAddress = !isNewAddress
            )
            // Clears in-memory cached data for the address once the account has been persisted.
            clearMemoryCashedAddressDataUseCase(account.address)
        } else {
            accountRepository.accountsBuffer
                .accept(ResultData.Success(account))
        }

        if (
            !noNeedToChangeScreen &&
            saveAccount
        ) {
            accountRepository.updateAccountList
                .accept(accountRepository.allAccounts to false)
        }

        return account
    }

    /**
     * Registers the address with the memory-cache use case and then with the repository's update
     * managers.
     */
    fun doNotCacheDataForWalletAddress(address: String) {
        addAddressToMemoryCacheUseCase.invoke(address)
        accountRepository.addAddressToUpdateManagers(address)
    }

    fun walletDoesNotExist(address: String): Boolean = !accountRepository.doesAddressExist(address)
}
