/*
 * Fetches short metadata for one wallet address by passing it straight to the repository and
 * returning the repository's Single unchanged.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import io.dalledor.android.data.zpi.repository.ZpiRepository
import javax.inject.Inject

internal class GetWalletShortMetadataUseCaseImpl @Inject constructor(
    private val zpiRepository: ZpiRepository
) : GetWalletShortMetadataUseCase {

    override fun invoke(address: String): Single<WalletMetaData> =
        zpiRepository.getWalletShortMetadata(address)
}
