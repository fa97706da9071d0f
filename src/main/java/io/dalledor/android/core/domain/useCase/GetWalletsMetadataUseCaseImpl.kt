/*
 * Fetches full wallet metadata from the repository, splitting long identifier lists into batches
 * so that no single repository call receives more than ten identifiers.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import io.dalledor.android.data.zpi.repository.ZpiRepository
import javax.inject.Inject

internal class GetWalletsMetadataUseCaseImpl @Inject constructor(
    private val zpiRepository: ZpiRepository
) : GetWalletsMetadataUseCase {

    // More than 10 identifiers are requested in chunks of 10 and merged
    override fun invoke(identifier: List<String>): Single<List<WalletMetaData>> =
        if (identifier.size <= 10)
            /**
             * Ten or fewer identifiers, an empty list included, go out as one repository call.
             */
            zpiRepository.getWalletsMetadata(identifier)
        else Observable.fromIterable(identifier.chunked(10))
            .flatMapSingle {
                // For example, 25 identifiers make three calls of 10, 10 and 5. The merged list
                // follows batch completion order, and any failed batch fails the whole Single.
                zpiRepository.getWalletsMetadata(it)
            }
            .toList()
            .map { walletsMetaList -> walletsMetaList.flatten() }
}
