/*
 * Exposes the NFTs held by one or more wallet addresses. Fetch methods ask
 * AddressNftPositionRepository to load positions over the socket with Action.GET, and observe
 * methods stream the repository's stored pages and contracts back as Flowables. The address and
 * addressesList overrides pick which addresses are used from isSelectionMode and the base class's
 * mAddress, so that flag must be set before fetching or observing. Grouping, sorting, compact
 * collections and price type live in NftSettingsPreferences. They decide which fetch runs and
 * whether pages come out as a flat list or as CollectionOfNFTs groups.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.NFTTotalValue
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.exception.NftContractMissingException
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor
import io.dalledor.android.core.domain.mapper.type
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.NFTContractEntity
import io.dalledor.android.core.domain.model.NftValueEntity
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.prefs.NftSettingsPreferences
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftGrouping
import io.dalledor.android.data.prefs.models.NftListSettingsEntity
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainCode
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class GetAddressNFTAssetsInteractor @Inject constructor(
    accountRepository: AccountRepository,
    private val interactiveRepository: InteractiveRepository,
    private val addressNftPositionRepository: AddressNftPositionRepository,
    private val nftSettingsPreferences: NftSettingsPreferences,
) : BaseAddressInteractor(accountRepository) {

    /**
     * When true, address and addressesList resolve to the account selected among the user's own
     * and provider accounts instead of mAddress or the summary accounts.
     */
    var isSelectionMode: Boolean = false
    /**
     * Default page size for fetchAssets; nothing in this class changes it.
     */
    private var currentLimit = 100

    fun onDetach() {
        // A freshly created BehaviorRelay holds no value, so the last claiming event is not
        // replayed to anything that subscribes after detaching.
        accountRepository.claimingEvents = BehaviorRelay.create()
    }

    fun getChainCode() = accountRepository.selectedChainInfo.chainCode

    fun observeSelectedChain(): Flowable<ChainInfo> = accountRepository.observeSelectedChainInfo()

    /**
     * The sortingType argument is the stored NFT price type, not a list sorting.
     */
    fun fetchNftPortfolio() {
        addressNftPositionRepository.fetchNFTTotalPortfolio(
            addressesList.map { it.first },
            sortingType = nftSettingsPreferences.selectedSortNFTType
        )
    }

    fun observeDefaultAccount(): Flowable<Optional<Account>> {
        return accountRepository.observeDefaultAccount()
    }

    /**
     * Exactly one of three fetches runs, chosen by grouping and compact mode. For example,
     * BY_CONTRACT with compact on and no contracts takes the limited-per-collection call, while
     * the same settings with contractAddresses ["0xa"] page that collection normally. Groupings
     * other than NONE and BY_CONTRACT fetch nothing.
     */
    fun fetchAssets(
        chainCode: ChainCode,
        offset: Int = 0,
        limit: Int = currentLimit,
        contractAddresses: List<String> = emptyList(),
        listSettings: NftListSettingsEntity,
        currency: Currency,
    ) {
        // Ungrouped list: plain offset/limit paging of positions, priced by floor price.
        if (listSettings.grouping == NftGrouping.NONE) {
            addressNftPositionRepository.fetchAddressNFTsPositions(
                addressesList = addressesList.map { it.first },
                currency = currency,
                action = SocketTypes.Action.GET,
                limit = limit,
                offset = offset,
                nftPriceType = NFTPriceType.FLOOR_PRICE,
                nftSorting = listSettings.sorting,
                chains = listOf(chainCode),
                contractAddresses = contractAddresses,
            )
        } else if (listSettings.grouping == NftGrouping.BY_CONTRACT &&
            !(listSettings.areCollectionsCompact && contractAddresses.isEmpty())
            ) {
            // Grouped but not the compact overview: collections are paged with offset and limit.
            addressNftPositionRepository.fetchNftPositionsByCollection(
                addressesList.map { it.first },
                currency = currency,
                limit = limit,
                offset = offset,
                sort = listSettings.sorting,
                contractAddresses = contractAddresses,
                chains = listOf(chainCode),
                SocketTypes.Action.GET
            )
        } else if (listSettings.grouping == NftGrouping.BY_CONTRACT && listSettings.areCollectionsCompact) {
            // Compact overview with no contracts given: limit is passed as numberOfItems, so the
            // repository receives no offset.
            addressNftPositionRepository.fetchNftPositionsLimitedByCollection(
                addressesList.map { it.first },
                currency = currency,
                sort = listSettings.sorting,
                numberOfItems = limit,
                contractAddresses = contractAddresses,
                chains = listOf(chainCode),
                action = SocketTypes.Action.GET,
            )
        }
    }

    /**
     * Fetches one address's positions for the given contracts and chains with no sorting;
     * observeAccountNfts calls it once per page.
     */
    private fun fetchContractNFTs(
        address: String,
        offset: Int,
        limit: Int,
        contractAddressesList: List<String>,
        chainCodes: List<ChainCode>,
    ) {
        addressNftPositionRepository.fetchAddressNFTsPositions(
            addressesList = listOf(address),
            action = SocketTypes.Action.GET,
            limit = limit,
            offset = offset,
            nftPriceType = NFTPriceType.FLOOR_PRICE,
            nftSorting = null,
            chains = chainCodes,
            contractAddresses = contractAddressesList,
        )
    }

    /**
     * Each pair is an address and its analytic provider name, or "" when no name is found.
     * Selection mode yields one pair for the selected account, a set mAddress yields one pair
     * named after the default public address's provider, and otherwise every summary account is
     * listed.
     */
    override val addressesList: List<Pair<String, String>> get() {
        return when {
            isSelectionMode -> listOf(
                address to (
                        accountRepository.getAccount(address)
                            ?.let { it.getAnalyticNameProvider() } ?: ""
                        )
            )
            mAddress != null -> listOf(
                mAddress!! to (accountRepository.getDefaultPublicAddress()
                    ?.let { it.getAnalyticNameProvider() } ?: "")
            )
            else -> accountsForSummary.map {
                it.address to (it.getAnalyticNameProvider() ?: "")
            }
        }
    }

    /**
     * In selection mode this is the account flagged isSelectedAccount, falling back to the first
     * account; first() throws when the list is empty.
     */
    override val address: String get() =
        if (isSelectionMode) {
            accountRepository.getMyAndProviderAccounts().let { accounts ->
                accounts.firstOrNull { account -> account.isSelectedAccount }
                    ?: accounts.first()
            }.publicAddress
        } else {
            // Outside selection mode the base class decides the address.
            super.address
        }

    /**
     * Observes the pagination of the address currently resolved by the address getter.
     */
    private fun observeNFTAssets(): Flowable<DataPagination<AddressNftEntity>> {
        return observeNFTAssets(address)
    }

    private fun observeNFTAssets(address: String): Flowable<DataPagination<AddressNftEntity>> {
        // An empty address gives a Flowable that completes without emitting; otherwise the
        // repository's pagination is converted with LATEST, so slow consumers see only the newest
        // page.
        return if (address.isEmpty()) Flowable.empty()
        else addressNftPositionRepository.observerPagination(
            address
        ).toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Emits the item count with one NFT to show for the wallet. An NFT of the fixed contract wins
     * first; otherwise the item with the largest numeric amount among those whose amount is
     * neither blank nor "1"; otherwise the first item, or empty when the page has no items.
     */
    fun observeWalletFaceNft(address: String): Flowable<Pair<Int, Optional<AddressNftEntity>>> {
        return observeNFTAssets(address).map { pagination ->
            // An NFT of this contract always takes priority
            val specialNft =
                pagination.items.firstOrNull { it.contractAddress == "0x932261f9fc8da46c4a22e31b45c4de60623848bf" }
            // Returning from the map lambda skips the amount search entirely.
            if (null != specialNft) return@map pagination.items.size to specialNft.toOptional()
            // Amounts "1" and blank are left out, so only items holding more than one unit
            // compete.
            val optionsWithAmount = pagination.items.filter { it.amountStr.isNotBlank() && it.amountStr != "1" }
            // Amounts are compared as BigDecimal, so for amounts "3" and "10" the NFT with "10"
            // wins, where a string comparison would pick "3". Ties keep the earlier item.
            val nftWithBiggestAmount = if (optionsWithAmount.isNotEmpty()) {
                var temp = optionsWithAmount.first()
                var biggestAmount = temp.amountStr.toBigDecimal()
                optionsWithAmount.drop(1).forEach {
                    val value = it.amountStr.toBigDecimal()
                    if (biggestAmount < value) {
                        biggestAmount = value
                        temp = it
                    }
                }
                temp.toOptional()
            } else {
                // When no item qualifies, falls back to the first item; firstOrNull on an empty
                // page gives an empty Optional.
                pagination.items.firstOrNull().toOptional()
            }
            pagination.items.size to nftWithBiggestAmount
        }
    }

    /**
     * Chain codes whose slug is null are dropped from the chain list.
     */
    fun prefetchNftContracts(currency: Currency, chainCodes: List<ChainCode>) {
        addressNftPositionRepository.prefetchNftContracts(
            address = address,
            addresses = addressesList.map { it.first },
            currency = currency,
            chains = chainCodes.mapNotNull { it.slug }
        )
    }

    /**
     * An empty chains list is sent, so the request is not limited to any chain.
     */
    fun fetchNftContracts(address: String, currency: Currency) {
        addressNftPositionRepository.fetchAddressNFTContracts(
            addressesList = listOf(address),
            action = SocketTypes.Action.GET,
            currency = currency,
            chains = listOf(),
        )
    }

    /**
     * NONE streams the flat NFT pages; any other grouping streams pages grouped into collections
     * for the given chain or, when chainCode is null, the selected chain.
     */
    fun observeNftPages(
        grouping: NftGrouping,
        currency: Currency,
        chainCode: ChainCode? = null,
    ): Flowable<DataPagination<Any>> {
        return if (grouping == NftGrouping.NONE) {
            getNftList()
        } else {
            getNftCollections(currency, chainCode)
        }
    }

    /**
     * The cast only widens the item type so both branches of observeNftPages share one return
     * type.
     */
    private fun getNftList(): Flowable<DataPagination<Any>> {
        return observeNFTAssets().map { paginatedCollections ->
            paginatedCollections as DataPagination<Any>
        }
    }

    /**
     * Builds one CollectionOfNFTs per contract address, in the order given, each holding the
     * page's NFTs whose token contract matches. The page's pagination is copied onto the result so
     * paging stays the same after grouping.
     */
    private fun groupNftsByCollection(
        contractAddresses: List<String>,
        nftContracts: List<NFTContractEntity>,
        paginatedNFTs: DataPagination<AddressNftEntity>,
    ): DataPagination<Any> = DataPagination<Any>(
                items = contractAddresses.mapNotNull { contractAddress ->
                    try {
                        // A contract missing from nftContracts is turned into an exception so the
                        // catch below can report it.
                        val contract = nftContracts.firstOrNull { it.contractAddress == contractAddress }
                            ?: throw NullPointerException()
                        CollectionOfNFTs(
                            nftContract = contract,
                            nfts = paginatedNFTs.items.filter {
                                it.assetEntity.tokenContract == contractAddress
                            },
                        )
                    } catch (exception: NullPointerException) {
                        // A missing contract is reported to Crashlytics and its NFTs are left out
                        // instead of failing the whole page.
                        FirebaseCrashlytics.getInstance().recordException(
                            NftContractMissingException(
                                contractAddress = contractAddress,
                            )
                        )
                        null
                    }
                }.toMutableList(),
            ).apply {
                this.pagination = paginatedNFTs.pagination
            }

    /**
     * switchMap drops the previous contract observation each time a new NFT page arrives, so
     * grouped output always matches the latest page.
     */
    private fun getNftCollections(currency: Currency, chainCode: ChainCode?): Flowable<DataPagination<Any>> {
        return observeNFTAssets().switchMap { paginatedNFTs ->
            if (paginatedNFTs.items.isEmpty()) {
                // An empty page is passed through unchanged, without querying contracts.
                return@switchMap Flowable.just(paginatedNFTs as DataPagination<Any>)
            }

            val chainToQuery = chainCode?.slug
                ?: accountRepository.selectedChainInfo.chainSlug
            // The "all" slug maps to an empty chain list, so contracts are not limited to one
            // chain.
            val chain = if (chainToQuery == "all") emptyList() else listOfNotNull(chainToQuery)
            // distinct() keeps one entry per contract and preserves the order in which contracts
            // first appear on the page.
            val contractAddresses = paginatedNFTs.items.map { it.assetEntity.tokenContract }.distinct()
            addressNftPositionRepository.observeNftContractUpdates(
                contractAddresses = contractAddresses,
                publicAddress = address,
                addresses = addressesList.map { it.first },
                currency = currency,
                chains = chain,
            ).map { nftContracts ->
                groupNftsByCollection(
                    contractAddresses = contractAddresses,
                    nftContracts = nftContracts,
                    paginatedNFTs = paginatedNFTs,
                )
            }
        }
    }

    /**
     * Returns true only when the stored price type actually changed, so callers can skip reloading
     * when it is unchanged.
     */
    fun changeNftPriceType(nftPriceType: NFTPriceType): Boolean {
        if (nftSettingsPreferences.selectedSortNFTType == nftPriceType) return false
        nftSettingsPreferences.selectedSortNFTType = nftPriceType
        return true
    }

    fun getSelectedChainNFTContracts(): List<NFTContractEntity> =
        addressNftPositionRepository.getSelectedChainNFTContracts(address)

    /**
     * Re-emits whenever the total value or the balance-hidden flag changes. Only totals matching
     * the currently stored price type get through.
     */
    fun observeNftTotalValue(): Flowable<NftValueEntity> {
        return Flowable.combineLatest(
            addressNftPositionRepository.observeAddressNtfsTotalValue(address)
                .filter {
                    it.type == nftSettingsPreferences.selectedSortNFTType
                },
            accountRepository.observeBalanceHidden(),
            BiFunction { db: NFTTotalValue, isHidden: Boolean ->
                val selectedChainInfo = accountRepository.selectedChainInfo
                // For a single chain this is that chain's floor price, or null when it has none.
                // For "all" it is the sum over chains, so 2.0 and 3.5 give 5.0, and no entries
                // give 0.0.
                val floorPrice = if (selectedChainInfo.chainSlug != "all") {
                    db.floorPrices.find { it.chainId == selectedChainInfo.chainSlug }?.value
                } else {
                    db.floorPrices.takeIf { it.isNotEmpty() }
                        ?.sumOf { it.value } ?: 0.0
                }
                // Currency is always Currency.default here, whatever currency the fetches used.
                NftValueEntity(
                    value = floorPrice,
                    priceType = db.type,
                    currency = Currency.default,
                    isHidden = isHidden,
                )
            }
        )
    }

    /**
     * Publishes the chosen NFT first and then the NFT position type to the shared
     * InteractiveRepository relays.
     */
    fun selectNFT(assetCode: String) {
        interactiveRepository.selectedNFTAsset.accept(
            addressNftPositionRepository.getAddressNft(
                address = address, assetCode = assetCode
            )
        )
        interactiveRepository.selectionPositionType.accept(PositionType.NFT)
    }

    fun getNftListSettings(): NftListSettingsEntity {
        return nftSettingsPreferences.getNftListSettings()
    }

    fun setGrouping(grouping: NftGrouping) {
        nftSettingsPreferences.setNftListGrouping(grouping)
    }

    fun setSorting(sorting: NftSorting) {
        nftSettingsPreferences.setNftListSorting(sorting)
    }

    fun setCompactCollections(compact: Boolean) {
        nftSettingsPreferences.setCompactCollections(compact)
    }

    /**
     * Only runs when mAddress is set; the first pair of addressesList supplies the address and the
     * analytic name for the portfolio request.
     */
    fun fetchAddressPortfolio(meta: RequestMeta) {
        mAddress?.let {
            addressesList.first().let { (address, accountName) ->
                accountRepository.fetchPortfolio(address, accountName, meta)
            }
        }
    }

    fun observeNftAsset(address: String, assetCode: String): Flowable<Optional<AddressNFTAsset>> {
        return addressNftPositionRepository.observeAddressNftByAssetCode(assetCode, address)
    }

    fun observeBalanceHidden(): Flowable<Boolean> {
        return accountRepository.observeBalanceHidden()
    }

    /**
     * Every time the address's collections change, page requests for all chains are fired and then
     * the address's stored pagination is streamed.
     */
    fun observeAccountNfts(address: String): Flowable<DataPagination<AddressNftEntity>> =
        addressNftPositionRepository.observeNftCollections(address)
            .switchMap { coll ->
                // Fetch the NFTs of all chains, page by page
                val chains = listOf(ChainInfo.all.chainCode)
                // Total NFT count across collections sets how many pages are requested.
                val amount = coll.sumOf { it.amount }
                // Offsets run from 0 up to and including the total in steps of MAX_LIMIT_PER_PAGE.
                // A total of 2500 gives offsets 0, 1000 and 2000, a total of 2000 gives 0, 1000
                // and 2000, and a total of 0 still sends offset 0.
                val contracts = coll.map { it.contractAddress }
                (0L..amount step MAX_LIMIT_PER_PAGE).forEach { offset ->
                    fetchContractNFTs(address, offset.toInt(), MAX_LIMIT_PER_PAGE.toInt(), contracts, chains)
                }
                // Requests are sent before this pagination is observed, and switchMap cancels the
                // previous stream when collections update.
                addressNftPositionRepository.observerPagination(address)
                    .toFlowable(BackpressureStrategy.LATEST)
            }

    companion object {
        /**
         * Page size for the per-page requests in observeAccountNfts.
         */
        private const val MAX_LIMIT_PER_PAGE = 1000L
    }
}
