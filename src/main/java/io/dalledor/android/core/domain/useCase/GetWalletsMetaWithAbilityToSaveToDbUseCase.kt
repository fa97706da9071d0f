/*
 * Fetches full metadata for a list of addresses through the batching use case, then, when saveToDb
 * is true, hands each result to the update use case.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import javax.inject.Inject

class GetWalletsMetaWithAbilityToSaveToDbUseCase @Inject constructor(
    private val getWalletsMeta: GetWalletsMetadataUseCase,
    val updateWalletMetaUseCase: UpdateWalletMetaUseCase
) {

    operator fun invoke(
        addressList: List<String>,
        saveToDb: Boolean = true
    ): Single<List<WalletMetaData>> {
        return getWalletsMeta.invoke(addressList)
            .doOnSuccess { metaList ->
                if (saveToDb)
                    metaList.forEach {
                        updateWalletMetaUseCase.invoke(it)
                    }
            }
    }
}
