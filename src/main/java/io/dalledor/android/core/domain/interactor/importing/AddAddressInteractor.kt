/*
 * Registers a wallet address with the account repository and enriches it with remote metadata.
 * addAddress normalizes the address and either stores it or only pushes it to a buffer, depending
 * on saveAccount. It can then refresh the account list, and it returns a Single that fills in the
 * avatar and identities from GetWalletMetadataUseCase. The three mutable flags are shared state
 * read on every call, so callers must set them before calling addAddress.
 */
package io.dalledor.android.core.domain.interactor.importing

import io.reactivex.Single
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AvatarDB
import io.dalledor.android.core.data.repository.AccountAvatarRepository
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.exception.InvalidAddressException
import io.dalledor.android.core.domain.mapper.MetadataResponseIdentityToIdentityMapper
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCase
import io.dalledor.android.data.api.socket.RequestMeta

import javax.inject.Inject

@Deprecated("Use [AddAddressEntityInteractor] for support of non-EVM addresses")
open class AddAddressInteractor @Inject constructor(
    val accountRepository: AccountRepository,
    val accountAvatarRepository: AccountAvatarRepository,
    val getWalletMetadataUseCase: GetWalletMetadataUseCase
) {

    /**
     * When true, addAccount persists the address; when false the address is only emitted to
     * accountsBuffer and the account list is never refreshed.
     */
    var saveAccount: Boolean = true
    /**
     * After a save, the account list is re-emitted only when this is false and saveAccount is
     * true.
     */
    var noNeedToChangeScreen: Boolean = true
    /**
     * Inverted into isMainAddress when saving, so an address flagged as new is stored as non-main.
     */
    var isNewAddress: Boolean = false

    /**
     * Returns true or throws: InvalidAddressException when the input fails either address check,
     * and AccountAlreadyAddedException when the address is already stored.
     */
    fun isValidAddress(input: String): Boolean {
        when {
            !AddressUtil.isValidIdentityOrAddress(input) ||
                !AddressUtil.isValidQrString(input) -> throw InvalidAddressException()
            accountRepository.doesAccountExist(input) -> throw AccountAlreadyAddedException()
        }
        return true
    }

    @Deprecated("Use [AddressEntity] for safety")
    fun doesAccountExist(address: String): Boolean {
        return accountRepository.doesAccountExist(address)
    }

    /* Subscribe the address to total portfolio updates */
    fun registerAddress(address: AddressName) {
        accountRepository.subscribersToTotalPortfolio.add(address.address to address.getAnalyticNameProvider())
    }

    fun newAccountAdded(address: AddressName, navigateToSummary: Boolean) {
        accountRepository.newAccountAddedEvents.accept(address to navigateToSummary)
    }

    open fun addAddress(account: AddressName, meta: RequestMeta): Single<AddressName> {
        /* Save the address, then load its avatar & identities */
        account.address = with(AddressUtil) { account.address.formatAnyAddress().lowercaseAddress() }
        // The save happens when addAddress is called, not when the returned Single is subscribed,
        // so it stays in place even if metadata loading fails.
        addAccount(account, meta)
        if (!noNeedToChangeScreen && saveAccount) {
            accountRepository.updateAccountList
                .accept(accountRepository.allAccounts to false)
        }

        return getWalletMetadataUseCase(account.address)
            .map { response ->
                account.avatar =
                    AvatarDB(
                        avatarUrl = response.avatar?.metaData?.content?.imagePreviewUrl,
                        avatarAssetCode = response.avatar?.assetCode,
                        avatarChainSlug = response.avatar?.chainSlug ?: "",
                        avatarOnboarded = true
                    )
                // Identities are appended to the existing list rather than replacing it.
                account.identities.addAll(
                    MetadataResponseIdentityToIdentityMapper.map(response.identities)
                )
                return@map account
            }
    }

    protected open fun addAccount(account: AddressName, meta: RequestMeta) {
        if (saveAccount) {
            accountRepository.addOrUpdateNewAccount(
                addressName = account,
                meta = meta,
                isMainAddress = !isNewAddress
            )
        } else {
            accountRepository.accountsBuffer.accept(ResultData.Success(account))
        }
    }

    /**
     * Repeats the save and list-refresh steps of addAddress without normalizing the address or
     * loading metadata.
     */
    private fun handleBoxProfileResult(result: AddressName, meta: RequestMeta): AddressName {
        addAccount(result, meta)
        if (!noNeedToChangeScreen && saveAccount) {
            accountRepository.updateAccountList
                .accept(accountRepository.allAccounts to false)
        }
        return result
    }
}
