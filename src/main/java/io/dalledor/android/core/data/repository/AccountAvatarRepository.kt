package io.dalledor.android.core.data.repository

import io.reactivex.Single
import io.dalledor.android.core.data.model.net.requests.UpdateAvatarRequest
import io.dalledor.android.core.data.model.net.response.RemoveAvatarResponse
import io.dalledor.android.core.data.model.net.response.SetDnaNftAsAvatarResponse
import io.dalledor.android.core.data.model.net.response.UpdateAvatarResponse
import io.dalledor.android.core.data.net.api.ProfileApiService
import io.dalledor.android.core.data.shared_pref.AccountAvatarDataStore
import io.dalledor.android.data.local.legacy.LocalDataSource

/**
 * The avatar of a stored account: read from its AvatarDB, changed through the profile API. The
 * new avatar reaches the account with the next wallet metadata refresh.
 */
class AccountAvatarRepository(
    private val apiService: ProfileApiService,
    private val localDataSource: LocalDataSource,
    private val accountAvatarDataStorage: AccountAvatarDataStore,
) {

    fun getNftAvatarAssetCode(address: String): String? =
        localDataSource.getAccount(address)?.avatar?.avatarAssetCode

    fun getAccountAvatarUrl(address: String): String? =
        localDataSource.getAccount(address)?.avatar?.avatarUrl

    /**
     * An avatar counts only when it points at an NFT, so a blank asset code means none.
     */
    fun doesAddressHaveAvatar(address: String): Boolean =
        !getNftAvatarAssetCode(address).isNullOrBlank()

    fun updateAvatar(request: UpdateAvatarRequest, token: String): Single<UpdateAvatarResponse> =
        apiService.updateAvatar(token, request)

    fun removeAvatar(address: String, token: String): Single<RemoveAvatarResponse> =
        apiService.removeAvatar(token)

    fun setDnaNftAsAvatar(address: String): Single<SetDnaNftAsAvatarResponse> =
        apiService.setDnaNftAsAvatar(address)

    fun isOnboardingBottomSheetShown(address: String): Boolean =
        accountAvatarDataStorage.isAddressOnboarded(address)

    fun setOnboardingBottomSheetShown(address: String) {
        accountAvatarDataStorage.setAddressOnboarded(address)
    }
}
