/*
 * Fetches short metadata for a list of identifiers and, when saveToDb is true, passes each
 * returned item to the update use case after a successful fetch.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import javax.inject.Inject

class GetWalletsShortMetadataAndSaveToDbIfNeededUseCase @Inject constructor(
    private val getWalletsShortMetadataUseCase: GetWalletsShortMetadataUseCase,
    val updateWalletMetaUseCase: UpdateWalletMetaUseCase
) {

    operator fun invoke(
        identifier: List<String>,
        saveToDb: Boolean = true
    ): Single<List<WalletMetaData>> {
        return getWalletsShortMetadataUseCase.invoke(identifier)
            .doOnSuccess { metaList ->
                if (saveToDb)
                    metaList.forEach {
                        // Unlike the full-metadata variant, this call passes false as a second
                        // argument; its effect is decided inside UpdateWalletMetaUseCase.
                        updateWalletMetaUseCase.invoke(it, false)
                    }
            }
    }
}
