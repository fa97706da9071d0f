/*
 * Turns wallet metadata into NFT fetches inside one Completable that runs on subscription. First,
 * wallets flagged as not onboarded trigger one batched NFT positions fetch across all chains. Then
 * each wallet with an avatar gets a fetch for that single NFT, by chain, contract and token id.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Completable
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import io.dalledor.android.domain.chains.model.ChainInfo

import javax.inject.Inject

class FetchNFTsBasedOnWalletsMetaUseCase @Inject constructor(
    private val addressNftPositionRepository: AddressNftPositionRepository
) {
    operator fun invoke(response: List<WalletMetaData>): Completable = Completable.fromAction {
        fetchNftsForAvatarOnboardingIfNeeded(response)
        // The non-null filter is what lets the map use !! without throwing.
        response
            .filter { it.avatar != null }
            .map { it.address to it.avatar!! }
            .forEach { (address, avatarApiResponse) ->
                addressNftPositionRepository.fetchAddressNftPosition(
                    address,
                    chainSlug = avatarApiResponse.chainSlug,
                    contractAddress = avatarApiResponse.contractAddress,
                    tokenId = avatarApiResponse.tokenId
                )
            }
    }

    /**
     * Only wallets whose onboarded flag is exactly false count. A missing avatarMetaInfo gives
     * null, which is not false, so those wallets are skipped. Addresses are lowercased, and if
     * none remain no fetch is made. Example: three wallets flagged false, true and with no meta
     * yield one address. That address goes into a single call with no limit, offset 0, last-price
     * type, dearest-first sorting and one chain code.
     */
    private fun fetchNftsForAvatarOnboardingIfNeeded(response: List<WalletMetaData>) {
        response
            .filter { it.avatarMetaInfo?.onboarded == false }
            .map { with(AddressUtil) { it.address.lowercaseAddress() } }
            .takeIf { it.isNotEmpty() }
            ?.let { walletNeedsNfts ->
                addressNftPositionRepository.fetchAddressNFTsPositions(
                    addressesList = walletNeedsNfts,
                    action = SocketTypes.Action.GET,
                    limit = null,
                    offset = 0,
                    nftPriceType = NFTPriceType.LAST_PRICE,
                    nftSorting = NftSorting.DEAREST_FIRST,
                    chains = listOf(ChainInfo.all.chainCode)
                )
            }
    }
}
