/*
 * Fetches short wallet metadata from the repository in batches of at most ten identifiers, then
 * flattens the batch results into one list.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import io.dalledor.android.data.zpi.repository.ZpiRepository
import javax.inject.Inject

internal class GetWalletsShortMetadataUseCaseImpl @Inject constructor(
    private val zpiRepository: ZpiRepository
) : GetWalletsShortMetadataUseCase {

    // More than 10 identifiers are requested in chunks of 10 and merged
    override fun invoke(identifiers: List<String>): Single<List<WalletMetaData>> =
        if (identifiers.size <= 10)
            /**
             * Lists of ten or fewer go out as one call. A longer list of 23 becomes batches of 10,
             * 10 and 3, and any batch error fails the result.
             */
            zpiRepository.getWalletsShortMetadata(identifiers)
        else Observable.fromIterable(identifiers.chunked(10))
            .flatMapSingle { zpiRepository.getWalletsShortMetadata(it) }
            .toList()
            .map { walletsMetaList -> walletsMetaList.flatten() }
}
