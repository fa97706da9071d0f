/*
 * Follows the same flow as the full-metadata variant but uses the short metadata source; when
 * saving, it also asks the update to refresh membership.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData

import javax.inject.Inject

class GetWalletShortMetadataAndSaveToDbIfNeededUseCase @Inject constructor(
    private val getWalletShortMetadataUseCase: GetWalletShortMetadataUseCase,
    private val updateWalletMetaUseCase: UpdateWalletMetaUseCase,
) {
    operator fun invoke(address: String, saveToDb: Boolean = true): Single<WalletMetaData> =
        getWalletShortMetadataUseCase(address).doOnSuccess { walletMetaData ->
            if (saveToDb) {
                // A failed fetch skips this step, and saveToDb = false leaves the database
                // untouched.
                updateWalletMetaUseCase(walletMetaData, updateMembership = true)
            }
        }
}
