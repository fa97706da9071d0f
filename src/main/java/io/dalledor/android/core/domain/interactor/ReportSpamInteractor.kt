/*
 * Forwards a spam report for one NFT, identified by its id, chain and contract address, to the NFT
 * repository and returns that Completable unchanged.
 */
package io.dalledor.android.core.domain.interactor

import io.reactivex.Completable
import io.dalledor.android.core.data.repository.NftRepository
import javax.inject.Inject

class ReportSpamInteractor @Inject constructor(
    private val nftRepository: NftRepository
) {
    fun reportSpamNft(nftId: String, chainId: String, contractAddress: String): Completable {
        return nftRepository.reportSpam(nftId, chainId, contractAddress)
    }
}
