/*
 * Fetches metadata for the given identifiers or addresses from the ZPI repository. Each result is
 * stored through UpdateWalletMetaUseCase without updating membership.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.dalledor.android.data.zpi.repository.ZpiRepository
import javax.inject.Inject

class UpdateWalletsMetaUseCaseImpl @Inject constructor(
    private val zpiRepository: ZpiRepository,
    private val updateWalletMetaUseCase: UpdateWalletMetaUseCase
) : UpdateWalletsMetaUseCase {

    override fun invoke(identifierOrAddresses: List<String>): Completable {
        // Larger lists are requested in chunks of 10 and merged
        val meta = if (identifierOrAddresses.size <= 10) {
            zpiRepository.getWalletsMetadata(
                identifierOrAddresses
            )
        } else {
            // For example, 25 entries become requests of 10, 10 and 5. flatMapSingle emits results
            // in completion order, so the merged list can differ from the input order.
            Observable
                .fromIterable(identifierOrAddresses.chunked(10))
                .flatMapSingle {
                    zpiRepository.getWalletsMetadata(it)
                }
                .toList()
                .map { list ->
                    list.flatten()
                }
        }

        // Every item is saved with updateMembership = false. The Completable signals only success
        // or the first error.
        return meta
            .doOnSuccess { list ->
                list.forEach { updateWalletMetaUseCase(it, updateMembership = false) }
            }
            .ignoreElement()
    }
}
