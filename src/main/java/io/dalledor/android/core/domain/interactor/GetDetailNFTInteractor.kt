/*
 * Loads and observes the details of one NFT and, when an address is set, that address's position
 * in it. It combines these with the hidden-balance flag and the chosen price type into a
 * DetailedNftEntity. It also decides whether the NFT may be sent by checking pending outgoing NFT
 * transfers. Callers set tokenId, chain and contractAddress first, then call onAttach to start the
 * fetches, subscribe to getInfo, and end with unsubscribe using the same field values.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.isAmountHigherThanZero
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.NftRepository
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor
import io.dalledor.android.core.domain.model.NftValueEntity
import io.dalledor.android.core.domain.useCase.IsAddressMemoryCachedUseCase
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.prefs.NftSettingsPreferences
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class GetDetailNFTInteractor @Inject constructor(
    accountRepository: AccountRepository,
    val historyRepository: HistoryRepository,
    private val nftRepository: NftRepository,
    private val addressNftPositionRepository: AddressNftPositionRepository,
    private val nftSettingsPreferences: NftSettingsPreferences,
    private val isAddressMemoryCachedUseCase: IsAddressMemoryCachedUseCase
) : BaseAddressInteractor(accountRepository) {

    /**
     * Read at every call, so all fetches, streams and unsubscribe use whatever value is current
     * then; the empty default is passed through as is.
     */
    var tokenId = ""

    var chain: ChainInfo = ChainInfo.unknown

    var contractAddress = ""

    /**
     * Null when mAddress is null or blank; otherwise the account is looked up in the repository on
     * every access.
     */
    public override val account: AddressName?
        get() = if (mAddress.isNullOrBlank()) null else accountRepository.getAccount(mAddress!!)

    /**
     * Created without a seed value, so it emits only after selectedNFTSortType is called; getInfo
     * supplies the stored preference as the start item.
     */
    private val selectedNFTPriceTypeTypeEvents = BehaviorRelay.create<NFTPriceType>()

    fun onAttach() {
        // Snapshots the fields so that both fetches below use the same identifiers.
        val tokenId = this.tokenId
        val chain = this.chain
        val contractAddress = this.contractAddress

        // A chain with no slug is queried as "unknown", the same fallback used throughout.
        nftRepository.fetchMultichainNftInfo(
            tokenId = tokenId,
            contractAddress = contractAddress,
            chainSlug = chain.chainSlug ?: "unknown"
        )

        // The position fetch runs only when an address is set; the empty-string fallback inside is
        // never reached.
        mAddress?.let {
            addressNftPositionRepository.fetchAddressNftPosition(
                address = mAddress ?: "",
                chainSlug = chain.chainSlug ?: "unknown",
                contractAddress = contractAddress,
                tokenId = tokenId
            )
        }
    }

    fun getSelectedNftSortNftType(): NFTPriceType = nftSettingsPreferences.selectedSortNFTType

    /**
     * All four outer checks must hold: asset present, amount above zero, address not memory
     * cached, EVM account. Then either a mobile provider or summary membership is required, plus
     * no pending outgoing transfer of this asset. For example, an EVM account with a mobile
     * provider and amount 1 still gets false while a matching transfer is pending.
     */
    fun canSendNFT(addressNFTAsset: AddressNFTAsset?): Boolean = when {
        addressNFTAsset != null
            && addressNFTAsset.isAmountHigherThanZero()
            && !isAddressMemoryCachedUseCase.invoke(address)
            && account?.chainNamespace == ChainNamespace.EVM -> {

            (account?.hasMobileProvider == true
                || account?.isInSummary == true)
                && addressNFTAsset.getAsset().isNFTTransferNotPending()
        }

        else -> false
    }

    // ---------------------------------------------
    //      Unmapped functions and subjects
    // ---------------------------------------------

    fun isNftTransferNotPending(addressNFTAsset: AddressNFTAsset) =
        addressNFTAsset.getAsset().isNFTTransferNotPending()

    /**
     * Unlike onAttach, this passes Ether as the currency and a GET action explicitly.
     */
    fun refreshNftInfo() = nftRepository.fetchMultichainNftInfo(
        tokenId = tokenId,
        contractAddress = contractAddress,
        currency = Currency.ETHER,
        chainSlug = chain.chainSlug ?: "unknown",
        action = SocketTypes.Action.GET
    )

    /**
     * Persists the choice first, then emits it so that a running getInfo stream recomputes the
     * price with the new type.
     */
    fun selectedNFTSortType(type: NFTPriceType) {
        nftSettingsPreferences.selectedSortNFTType = type
        selectedNFTPriceTypeTypeEvents.accept(type)
    }

    // ---------------------------------------------
    //      Launchers
    // ---------------------------------------------

    fun getInfo() = Flowable
        .combineLatest(
            loadNftAsset(),
            accountRepository.observeBalanceHidden(),
            mAddress?.let {
                // Without an address a single None is emitted instead, so combineLatest can still
                // produce items, with addressNFTAsset null.
                addressNftPositionRepository.observeAddressNftByTokenId(
                    tokenId,
                    contractAddress,
                    chain.chainSlug ?: "unknown",
                    mAddress ?: ""
                )
            } ?: Flowable.just(None),
            selectedNFTPriceTypeTypeEvents
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(nftSettingsPreferences.selectedSortNFTType)
        ) { nftAsset: NFTAsset, hideBalance: Boolean, addressNftAssetOpt: Optional<AddressNFTAsset>, type: NFTPriceType ->

            val addressNftAsset = addressNftAssetOpt.toNullable()

            // The value comes from the floor price or the last price according to the selected
            // type; the currency is always the default one.
            val nftValueEntity = NftValueEntity(
                value = when (type) {
                    NFTPriceType.FLOOR_PRICE -> nftAsset.floorPrice
                    NFTPriceType.LAST_PRICE -> nftAsset.lastPrice
                },
                currency = Currency.default,
                priceType = type,
                isHidden = hideBalance
            )
            DetailedNftEntity(
                nftAsset = nftAsset,
                addressNFTAsset = addressNftAsset,
                priceEntity = nftValueEntity
            )
        }

    // ---------------------------------------------
    //      Private funcs
    // ---------------------------------------------

    private fun loadNftAsset(): Flowable<NFTAsset> = observeNft(
        tokenId = tokenId,
        contractAddress = contractAddress,
        chainSlug = chain.chainSlug ?: "unknown"
    ).filter { it is Some }.map { it.toNullable()!! }

    /**
     * Emits Optional values from the repository; loadNftAsset drops the None items, so getInfo
     * emits nothing until the asset is stored.
     */
    fun observeNft(
        tokenId: String,
        contractAddress: String,
        chainSlug: String
    ) = nftRepository.observeNftAssetByTokenId(
        contractAddress = contractAddress,
        tokenId = tokenId,
        chainId = chainSlug
    )

    /**
     * Returns true when no address is set; otherwise it scans that address's pending history
     * actions for this asset.
     */
    private fun NFTAsset.isNFTTransferNotPending(): Boolean {

        if (mAddress != null) {
            // Takes outgoing NFT transfers from each pending action, turning a missing content or
            // transfer list into an empty list.
            val pendingNftOutgoingTransfers = historyRepository.getHistoryActionsWithPendingTransactions(mAddress!!)
                .map { db -> db.content?.transfers?.outgoing?.filter { it.isNFT() }?.map { it.getAsset().nft } }
                .flatMap { nfts -> nfts ?: emptyList() }

            // An NFT counts as the same only when both assetCode and chainId match.
            val sameNft = pendingNftOutgoingTransfers.find {
                this.assetCode == it?.assetCode && this.chainId == it?.chainId
            }

            return sameNft == null

        } else {
            return true
        }
    }

    /**
     * Uses the current field values, so they must equal those used in onAttach for the matching
     * subscription to end.
     */
    fun unsubscribe() {
        nftRepository.unsubscribeAssetNFTFullInfo(
            tokenId = tokenId,
            contractAddress = contractAddress,
            chainSlug = chain.chainSlug ?: "unknown"
        )
    }
}
