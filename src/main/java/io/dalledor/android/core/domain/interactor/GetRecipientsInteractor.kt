/*
 * Builds the address choices for picking a recipient on one chain namespace. It combines the live
 * accounts stream with recent recipients, and on each emission of either it rebuilds three lists.
 * Own accounts are split into summary wallets and watchlist, both sorted by order. The excluded
 * address is removed from every list using AddressUtil's equalsAddress comparison.
 */
package io.dalledor.android.core.domain.interactor

import io.reactivex.Flowable
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.mappers.AccountEntityMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.model.AccountAddressSelectionAddresses
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class GetRecipientsInteractor @Inject constructor(
    val accountRepository: AccountRepository
) {

    /**
     * Pushes the account onto the repository's buffer relay, wrapped as a successful result.
     */
    fun addToBuffer(account: AddressName) {
        accountRepository.accountsBuffer.accept(ResultData.Success(account))
    }

    fun getAccount(address: String) = accountRepository.getAccount(address)

    fun getRecipientsAndSuggestionAddress(
        excludedAddress: String,
        chainNamespace: ChainNamespace
    ): Flowable<AccountAddressSelectionAddresses> {
        // Recent recipients start with an empty list so combineLatest can emit as soon as accounts
        // arrive, without waiting for the first recipients.
        return Flowable.combineLatest(
            accountRepository.observeLiveAccounts(),
            accountRepository.observeRecentRecipients().startWith(listOf<AddressName>()),
            { myAccounts: List<Account>, recipients: List<AddressName> ->
                val accounts = myAccounts
                    .filter { account ->
                        !with(AddressUtil) { account.publicAddress.equalsAddress(excludedAddress) }
                    }
                    .filter { account ->
                        account.addressName.chainNamespace == chainNamespace
                    }

                // Accounts flagged isInSummary become myWallets and the rest become watchlist;
                // each group is sorted by order, so orders 3 and 1 come out as 1, 3.
                val (inSummary, nonInSummary) = accounts.partition { it.addressName.isInSummary }

                val summaryAccountAddresses = inSummary
                    .sortedBy { it.order }
                    .map { AccountEntityMapper.map(it.addressName) }

                val nonSummaryAccountAddresses = nonInSummary
                    .sortedBy { it.order }
                    .map { AccountEntityMapper.map(it.addressName) }

                // Recent recipients are filtered only by the excluded address, not by chain
                // namespace.
                val recipientAddresses = recipients
                    .filter { !with(AddressUtil) { it.address.equalsAddress(excludedAddress) } }
                    .map { AccountEntityMapper.map(it) }

                return@combineLatest AccountAddressSelectionAddresses(
                    myWallets = summaryAccountAddresses,
                    watchlist = nonSummaryAccountAddresses,
                    recent = recipientAddresses
                )
            }
        )
    }

}
