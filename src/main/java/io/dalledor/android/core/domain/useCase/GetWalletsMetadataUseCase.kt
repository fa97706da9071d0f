/*
 * Contract for fetching full wallet metadata for many identifiers, returned together as one Single
 * list.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData

interface GetWalletsMetadataUseCase {
    operator fun invoke(identifier: List<String>): Single<List<WalletMetaData>>
}
