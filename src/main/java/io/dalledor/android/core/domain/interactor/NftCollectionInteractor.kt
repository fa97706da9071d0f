/*
 * Gives NFT collection screens one entry point to the account, NFT and address-position
 * repositories. Fetch methods return nothing and pass their parameters on to a repository, while
 * observe methods hand back the repositories' Flowables unchanged or filtered. Paged fetches share
 * a fixed page size, and callers supply the offset. The clear methods only forward to the matching
 * repository call.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.net.response.NFTCollectionResponse
import io.dalledor.android.core.data.model.net.response.NftPositionsByCollectionsResponse
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.NftRepository
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.api.chain.ChainCode

/**
 * Page size for both paged fetch paths, the address-position fetch and the whole-collection fetch.
 */
private const val NFTS_PAGE_SIZE = 30

class NftCollectionInteractor(
    accountRepository: AccountRepository,
    private val nftRepository: NftRepository,
    private val addressNftPositionRepository: AddressNftPositionRepository
) : BaseAddressInteractor(accountRepository) {

    /**
     * Addresses of the accounts the repository marks for summary, in the repository's order.
     */
    fun getMyWalletsAddressList(): List<String> = accountRepository
        .accountsForSummary
        .map { it.address }

    fun clearCachedCollectionNftList(accountAddress: String) {
        addressNftPositionRepository.clearCachedNftsForCollection(accountAddress)
    }

    /**
     * The collection id is sent as the only contract-address filter. By default results are sorted
     * newest first and limited to the Ethereum chain, and a null offset is passed on as is.
     */
    fun fetchPortfolioNftsForCollection(
        addressList: List<String>,
        collectionId: String,
        offset: Int? = null,
        sorting: NftSorting = NftSorting.NEWEST_FIRST,
        chains: List<ChainCode> = listOf(ethereumChainCode),
    ) {
        addressNftPositionRepository.fetchNftPositionsByCollection(
            addressList = addressList,
            limit = NFTS_PAGE_SIZE,
            offset = offset,
            sort = sorting,
            contractAddresses = listOf(collectionId),
            chains = chains
        )
    }

    fun fetchCollectionNfts(
        collectionId: String,
        sortingTypeApiName: String,
        offset: Int?
    ) {
        nftRepository.fetchCollectionNfts(collectionId, sortingTypeApiName, offset, NFTS_PAGE_SIZE)
    }

    /**
     * Action defaults to GET.
     */
    fun fetchNftDetails(
        tokenId: String,
        contractAddress: String,
        chainCode: ChainCode,
        action: SocketTypes.Action = SocketTypes.Action.GET
    ) {
        // A chain code with no slug is sent as "unknown" instead of failing the call.
        nftRepository.fetchMultichainNftInfo(
            tokenId = tokenId,
            contractAddress = contractAddress,
            chainSlug = chainCode.slug ?: "unknown",
            action = action
        )
    }

    fun observeDefaultPublicAccount(): Flowable<Optional<Account>> = accountRepository.observeDefaultAccount()

    /**
     * Emits every page for the wallet, whatever collections its items belong to.
     */
    fun observeNftCollectionAccountPortfolio(
        walletAddress: String
    ): Flowable<DataPagination<AddressNFTAsset>> {
        return addressNftPositionRepository.observeNftCollectionAccountPortfolio(walletAddress)
    }

    fun observeNftCollectionAccountPortfolio(
        walletAddress: String, collectionId: String
    ): Flowable<DataPagination<AddressNFTAsset>> {
        // Lets a page through if at least one item is in the given collection, or if the page is
        // empty so an empty state still arrives. With collectionId B, items from [A, B] pass,
        // items from [A] only are dropped, and [] passes.
        return addressNftPositionRepository.observeNftCollectionAccountPortfolio(walletAddress)
            .filter { it.items.any { it.getAsset().collectionID == collectionId } || it.items.isEmpty() }
    }

    fun observeAccountsNftListForCollection(
        walletAddress: String
    ): Flowable<NftPositionsByCollectionsResponse> {
        return addressNftPositionRepository.observeAccountsNftListForCollection(walletAddress)
    }

    fun observeBalanceHidden(): Flowable<Boolean> = accountRepository.observeBalanceHidden()

    fun observeFullCollectionInfoDetails(collectionId: String): Flowable<NFTCollectionResponse> =
        nftRepository.observeFullCollectionInfoDetails(collectionId)

    fun observeCollectionNfts(collectionId: String): Flowable<DataPagination<NFTAsset>> =
        nftRepository.observeCollectionNftList(collectionId)

    fun fetchCollectionFullInfoDetails(collectionId: String) {
        nftRepository.fetchCollectionFullInfo(collectionId)
    }

    fun clearCachedNftCollectionsData() {
        nftRepository.clearCachedNftCollectionsData()
    }

}
