/*
 * Tracks the selected address, treating the "all_wallets" marker as summary mode over every
 * account. Assigning mAddress sets the summary flag, stores null in place of the marker, and
 * reloads the cached summary account list from the repository. address reads the marker back
 * whenever nothing is stored. Account lookups yield null in summary mode, while addressesList
 * switches between the selected account and the cached summary accounts.
 */
package io.dalledor.android.core.domain.interactor.common

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.local.legacy.models.mobileProvider

open class BaseAddressInteractor(val accountRepository: AccountRepository) : AccountProvider {
    var isSummaryMode = false

    /**
     * "all_wallets" is stored as null; any other value, blank included, is stored unchanged. Every
     * assignment refreshes accountsForSummary.
     */
    var mAddress: String? = null
        set(value) {
            isSummaryMode = value == "all_wallets"
            field = if (value == "all_wallets") null else value
            loadAccountsForSummary()
        }

    /**
     * A null stored address becomes the marker, so callers always get a non-null string, even
     * before mAddress is first set.
     */
    override val address: String get() = mAddress ?: "all_wallets"

    /**
     * Null for a null or blank address; otherwise the lookup goes through getManagedAddressName,
     * so only managed accounts resolve.
     */
    override val account: AddressName?
        get() {
            return if (mAddress.isNullOrBlank()) {
                null
            } else {
                accountRepository.getManagedAddressName(mAddress!!)
            }
        }

    /**
     * Same null rule as account, but resolves through getAccountPublicInfo instead.
     */
    val unmanagedAccount: AddressName?
        get() {
            return if (mAddress.isNullOrBlank()) {
                null
            } else {
                getUnmanagedAccount(mAddress!!)
            }
        }

    /**
     * Counts as a Dalledor wallet only when the provider matches and a wallet object is present.
     */
    val isDalledorWallet get() = account?.mobileProvider == MobileWalletProvider.Dalledor && account?.wallet != null
    /**
     * False when account is null.
     */
    val isLedgerWallet get() = account?.let(AddressNameMapper::isLedgerWallet) ?: false

    /**
     * Snapshot filled only by the mAddress setter, so it stays empty until the first assignment.
     */
    protected var accountsForSummary = listOf<AddressName>()

    /**
     * Reads the repository each time rather than the cached snapshot.
     */
    val hasAtLeastOneImportedOrConnectedWalletInSummary
        get() = accountRepository.accountsForSummary.count { it.hasMobileProvider } > 0

    /**
     * Pairs of address and analytic provider name: one pair for a selected address, otherwise one
     * per cached summary account.
     */
    protected open val addressesList: List<Pair<String, String>>
        get() = if (mAddress != null) {
            getSelectedAccountAddress().let { listOf(it.address to it.getAnalyticNameProvider()) }
        } else {
            accountsForSummary.map { it.address to it.getAnalyticNameProvider() }
        }

    fun getAccount(address: String): AddressName? = accountRepository.getManagedAddressName(address)

    /**
     * In summary mode, builds an AddressName from the marker, with the marker as its user-defined
     * name, instead of querying the repository.
     */
    fun getSelectedAccountAddress(): AddressName {
        return if (mAddress != null) {
            accountRepository.getAccountPublicInfo(mAddress!!)
        } else {
            AddressName("all_wallets").apply {
                userDefinedName = "all_wallets"
            }
        }
    }

    fun setDefaultAccount(address: String) = accountRepository.setDefaultAccount(address)
    private fun loadAccountsForSummary() {
        accountsForSummary = accountRepository.accountsForSummary
    }

    val defaultAccountAddress: AddressName? get() = accountRepository.getDefaultPublicAddress()
    fun isAccountTracked(accountAddress: String): Boolean = accountRepository.getAccount(accountAddress) != null

    fun getUnmanagedAccount(address: String): AddressName? {
        return accountRepository.getAccountPublicInfo(address)
    }
}
