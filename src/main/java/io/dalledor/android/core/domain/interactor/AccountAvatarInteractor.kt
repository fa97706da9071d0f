/*
 * Gathers avatar operations for a wallet address on top of account, avatar, authorization and
 * NFT-position repositories. Reads use stored avatar data when the address belongs to a local
 * account and otherwise fall back to the address-name lookup kept by the account repository.
 * Setting or removing an avatar needs an auth token from the authorization repository; the
 * authorization check, message and signature methods pass straight through to that repository.
 * Editability depends on the account's mobile provider, and an onboarding flag is kept per
 * address.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.model.net.requests.Nft
import io.dalledor.android.core.data.model.net.requests.UpdateAvatarRequest
import io.dalledor.android.core.data.model.net.response.RemoveAvatarResponse
import io.dalledor.android.core.data.model.net.response.UpdateAvatarResponse
import io.dalledor.android.core.data.repository.AccountAvatarRepository
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.AuthorizationRepository
import io.dalledor.android.core.domain.model.ProfileAvatarEntity
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.api.chain.ChainCode

import javax.inject.Inject

class AccountAvatarInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val accountAvatarRepository: AccountAvatarRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val addressNftPositionRepository: AddressNftPositionRepository,
) {
    /**
     * Local accounts read from the avatar repository; any other address uses the current
     * address-name value, giving null when there is no entry or no avatar.
     */
    fun getAvatarAssetCode(address: String): String? {
        if (accountRepository.doesAddressExist(address)) {
            return accountAvatarRepository.getNftAvatarAssetCode(address)
        }

        return accountRepository.addressNameUpdates[address]?.value?.avatar?.avatarAssetCode
    }

    fun doesAddressHaveAvatar(address: String): Boolean = accountAvatarRepository.doesAddressHaveAvatar(address)

    /**
     * Each new address name cancels the previous inner stream through switchMap, so only the
     * latest avatar code is tracked. With a code present, combineLatest waits until both the NFT
     * entity and the balance-hidden flag have emitted once, then re-emits whenever either changes.
     */
    fun observeProfileAvatar(address: String): Flowable<Optional<ProfileAvatarEntity>> =
        accountRepository.observeAddressName(address).switchMap { addressName ->
            val nftAvatarAssetCode = addressName.avatar?.avatarAssetCode
            // A null, empty or whitespace-only asset code means no avatar; the cast gives both
            // branches the same Optional type.
            if (nftAvatarAssetCode.isNullOrBlank()) {
                Flowable.just(None as Optional<ProfileAvatarEntity>)
            } else {
                Flowable.combineLatest(
                    addressNftPositionRepository.observeAddressNftEntity(nftAvatarAssetCode, address),
                    accountRepository.observeBalanceHidden(),
                ) { nftEntity, hidden ->
                    when (nftEntity) {
                        is Some -> ProfileAvatarEntity(
                            assetEntity = nftEntity.value.assetEntity,
                            chainCode = nftEntity.value.chainCode,
                            isBalanceHidden = hidden,
                        ).toOptional()
                        else -> None as Optional<ProfileAvatarEntity>
                    }
                }
            }
        }

    fun removeAvatar(address: String): Single<RemoveAvatarResponse> {
        // Only a null token triggers this, and it is thrown at call time instead of being returned
        // inside the Single.
        val authToken = authorizationRepository.getAuthToken(address)
            ?: throw Throwable("Auth token can not be empty here")
        return accountAvatarRepository.removeAvatar(address, authToken)
    }

    fun checkAuthorizationStatus(address: String) = authorizationRepository.checkAuthorizationStatus(address)

    fun generateAuthorizationMessage(address: String) = authorizationRepository.generateAuthorizationMessage(address)

    fun setAvatar(
        address: String,
        nftContractAddress: String,
        nftTokenId: String,
        nftChainSlug: String
    ): Single<UpdateAvatarResponse> = authorizationRepository.getAuthToken(address)
        .takeUnless { it.isNullOrBlank() }
        ?.let { token ->
            val request = UpdateAvatarRequest(
                address = address,
                nft = Nft(nftContractAddress, nftChainSlug, nftTokenId)
            )
            accountAvatarRepository.updateAvatar(request, token)
        }
        ?: Single.error(Throwable("Auth data can not be NULL here"))

    fun getAccount(address: String) = accountRepository.getAccount(address)

    /**
     * Avatars can be edited only for Dalledor and Ledger mobile providers; a missing account counts
     * as not editable.
     */
    fun isAvatarNotEditable(address: String): Boolean {
        val account = accountRepository.getAccount(address)
        val mobileAccount = account?.mobileProvider
        return mobileAccount != MobileWalletProvider.Dalledor && mobileAccount != MobileWalletProvider.Ledger
    }

    /**
     * Plain negation of isAvatarNotEditable, so both methods agree for every address, including
     * addresses with no account.
     */
    fun isAvatarEditable(address: String) = !isAvatarNotEditable(address)

    fun signAuthorizationMessage(address: String, signature: String): Completable =
        authorizationRepository.authorize(address, signature)

    fun getAccountName(accountAddress: String): String = accountRepository.getAccountPublicInfo(accountAddress).displayName

    fun getAccountPublicInfo(accountAddress: String) = accountRepository.getAccountPublicInfo(accountAddress)

    fun getAccountAvatarUrl(accountAddress: String): String? {
        if (accountRepository.doesAddressExist(accountAddress)) {
            return accountAvatarRepository.getAccountAvatarUrl(accountAddress)
        }

        // blockingFirst holds the calling thread until the first address name arrives and throws
        // if the stream completes without emitting.
        return accountRepository.observeAddressName(accountAddress)
            .blockingFirst().avatar?.avatarUrl
    }

    fun setDnaNftAsAvatar(address: String) = accountAvatarRepository.setDnaNftAsAvatar(address)

    /**
     * Negates the stored flag so that callers can check directly whether the sheet still needs to
     * be shown.
     */
    fun isAvatarOnboardingBottomSheetNotShown(address: String): Boolean =
        !accountAvatarRepository.isOnboardingBottomSheetShown(address)

    fun setAvatarOnboardingBottomSheetShown(address: String) {
        accountAvatarRepository.setOnboardingBottomSheetShown(address)
    }

    /**
     * Returns null when the account, its avatar or its chain slug is missing; otherwise the slug
     * goes through ChainCode.fromChainSlug.
     */
    fun getAvatarChainCode(address: String): ChainCode? =
        accountRepository.getAccount(address)
            ?.avatar?.avatarChainSlug
            ?.let { ChainCode.fromChainSlug(it) }
}
