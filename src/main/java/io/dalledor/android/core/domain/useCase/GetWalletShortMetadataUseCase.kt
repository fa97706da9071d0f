/*
 * Contract for loading a wallet's short metadata by address, returned as the same WalletMetaData
 * type.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData

interface GetWalletShortMetadataUseCase {
    operator fun invoke(address: String): Single<WalletMetaData>
}
