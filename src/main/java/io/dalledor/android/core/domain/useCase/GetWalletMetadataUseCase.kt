/*
 * Contract for loading a wallet's metadata by address as an RxJava Single.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData

interface GetWalletMetadataUseCase {
    operator fun invoke(address: String): Single<WalletMetaData>
}
