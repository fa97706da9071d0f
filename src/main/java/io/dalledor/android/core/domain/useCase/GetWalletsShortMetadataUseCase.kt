/*
 * Contract for fetching short wallet metadata for many identifiers, returned together as one
 * Single list.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData

interface GetWalletsShortMetadataUseCase {
    operator fun invoke(identifiers: List<String>): Single<List<WalletMetaData>>
}
