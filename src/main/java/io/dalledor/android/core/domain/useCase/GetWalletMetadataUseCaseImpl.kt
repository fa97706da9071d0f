/*
 * Implements the metadata contract by returning the repository's Single for the address directly,
 * so its errors and threading are whatever that Single carries.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import io.dalledor.android.data.zpi.repository.ZpiRepository

import javax.inject.Inject

class GetWalletMetadataUseCaseImpl @Inject constructor(private val zpiRepository: ZpiRepository) : GetWalletMetadataUseCase {

    override operator fun invoke(address: String): Single<WalletMetaData> {
        return zpiRepository.getWalletMetadata(address)
    }
}
