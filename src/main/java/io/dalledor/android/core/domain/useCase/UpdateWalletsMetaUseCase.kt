/*
 * Refreshes stored metadata for wallet identifiers or addresses and reports completion through a
 * Completable.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Completable

interface UpdateWalletsMetaUseCase {
    operator fun invoke(identifierOrAddresses: List<String>): Completable
}
