/*
 * Fetches a wallet's metadata and, unless saveToDb is false, stores it through the update use case
 * as a side effect before the result reaches subscribers.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData

import javax.inject.Inject

class GetWalletMetadataAndSaveToDbIfNeededUseCase @Inject constructor(
    private val getWalletMetadataUseCase: GetWalletMetadataUseCase,
    private val updateWalletMetaUseCase: UpdateWalletMetaUseCase,
) {
    operator fun invoke(address: String, saveToDb: Boolean = true): Single<WalletMetaData> =
        getWalletMetadataUseCase(address).doOnSuccess { walletMetaData ->
            if (saveToDb) {
                // Runs only on success, so a failed fetch stores nothing.
                updateWalletMetaUseCase(walletMetaData)
            }
        }
}
