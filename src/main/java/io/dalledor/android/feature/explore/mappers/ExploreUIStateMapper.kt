/*
 * Turns an ExploreState into the ordered list of UI items the explore screen renders, plus several
 * flags copied straight through. invoke checks loading, then error, then content, and hands off to
 * one builder; each builder can start with a Storyly item. The content builder walks the sections
 * in order and, for each, may add a header and then appends blocks from per-kind builders for
 * dapps, fungibles, mints for you, wallets, NFT collections, quests and a featured quest, most of
 * them ending with a spacer. The only shared state is the injected resource manager, which
 * resolves strings, plurals and the ordinal array.
 */
package io.dalledor.android.feature.explore.mappers

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatBalanceUsdShort
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreCollection
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreDapp
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreFungible
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreMintForYou
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreQuest
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreWallet
import io.dalledor.android.feature.explore.R
import io.dalledor.android.feature.explore.presentation.ExploreAction
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.explore.presentation.models.MintsForYouCardUIItem
import io.dalledor.android.feature.explore.state.ExploreState
import io.dalledor.android.feature.explore.state.ExploreUIState
import io.dalledor.android.feature.quests.common.QuestsMapper
import io.dalledor.android.feature.rewards.common.RewardsLevelMapper
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.DetailedBannerCardUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.SmallWalletCardUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.TokenUIItem
import io.dalledor.android.ui.components.items.DalledorErrorUIItem
import io.dalledor.android.ui.components.models.MintForYouType
import io.dalledor.android.ui.extensions.mapToMintsForYouWallet
import io.dalledor.android.ui.extensions.toOpenedDaysAgoDisplayText
import io.dalledor.android.ui.mappers.SearchItemUIMapper
import io.dalledor.android.ui.mappers.SummaryValueTextsMapper
import io.dalledor.android.ui.mappers.setupRelativeChange
import io.dalledor.data.settings.models.Currency
import java.util.UUID
import javax.inject.Inject

/**
 * Upper bound on quests taken from one section in buildQuests; any beyond the first twenty are
 * dropped.
 */
private const val QUESTS_TO_DISPLAY = 20

/**
 * Number of wallets shown on a mints-for-you card, and the count above which the address hint
 * switches to the "+ N" form.
 */
private const val MINTS_FOR_YOU_WALLETS_TO_DISPLAY = 4

/**
 * Stateless apart from the resource manager, so one instance can map any number of states.
 */
class ExploreUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<ExploreState, ExploreUIState, ExploreAction> {

    /**
     * The when checks flags in a fixed order, so loading wins over error and error over content;
     * with all three false the item list is empty.
     */
    override suspend fun invoke(
        state: ExploreState,
        actionHandler: (ExploreAction) -> Unit
    ): ExploreUIState {
        val items = when {
            state.isLoading -> buildLoadingState(state)
            state.isError -> buildErrorState(state)
            state.isContent -> buildContentState(state)
            else -> emptyList()
        }
        // The error, refreshing and Storyly-loaded flags are copied unchanged whichever branch
        // built the items.
        return ExploreUIState(items, state.isError, state.isRefreshing, state.isStorylyLoaded)
    }

    /**
     * While loading, no section data is shown: only the optional Storyly item and a single loading
     * placeholder.
     */
    private fun buildLoadingState(state: ExploreState): List<UIItem> {
        val items = mutableListOf<UIItem>()
        if (state.isStorylyVisible) {
            items += ExploreUIItem.StorylyUIItem(
                uuid = state.uuid,
                forceOpenStoryGroupId = state.forceOpenStoryGroupId
            )
        }
        items += ExploreUIItem.SectionLoadingItem
        return items
    }

    /**
     * Error layout keeps the Storyly item so stories stay reachable, then shows a retry error
     * block.
     */
    private fun buildErrorState(state: ExploreState): List<UIItem> {
        val items = mutableListOf<UIItem>()
        if (state.isStorylyVisible) {
            items += ExploreUIItem.StorylyUIItem(
                uuid = state.uuid,
                forceOpenStoryGroupId = state.forceOpenStoryGroupId
            )
        }
        // Spacer pushes the error block down from the top or from the Storyly item.
        items += SpaceUIItem(height = Gap.xxxl)
        items += DalledorErrorUIItem(
            title = R.string.something_went_wrong,
            button = R.string.retry,
            img = R.drawable.ic_error_img
        )
        return items
    }

    /**
     * Builds the full content list from exploreData, skipping NFT collections when
     * hideTrendingNftSection is set and quests when the referral program is unavailable.
     */
    private fun buildContentState(state: ExploreState): List<UIItem> {
        val content = state.exploreData
        val hideNFTs = state.hideTrendingNftSection
        val items = mutableListOf<UIItem>()
        if (state.isStorylyVisible) {
            items += ExploreUIItem.StorylyUIItem(
                uuid = state.uuid,
                forceOpenStoryGroupId = state.forceOpenStoryGroupId
            )
        }
        // The rewards widget needs both the level-info flag and at least one section, so an empty
        // section list shows no widget.
        if (state.shouldShowLevelInfo && content.sections.isNotEmpty()) {
            items += ExploreUIItem.RewardsWidget(
                rewardsLevelUIItem = RewardsLevelMapper.map(
                    rewardsLevel = state.rewardsLevel,
                    postFixes = resourceManager.getStringArray(R.array.number_ordinals)
                )
            )

            items += SpaceUIItem(height = Gap.xxl)
        }
        // In the header check, && binds tighter than ||, so hideNFTs only suppresses the header
        // for the collections term. Quests and the featured quest never trigger a header: a
        // section with only quests gets none. A non-null but empty list still does.
        content.sections.forEach { section ->
            if (section.dapps != null || section.fungibles != null || section.mintsForYou != null ||
                section.wallets != null || section.collections != null && !hideNFTs
            ) {
                // A null title becomes an empty string; a null id gets a fresh random UUID on
                // every mapping.
                items += HeaderUIItem(
                    titleStr = section.title ?: "",
                    id = section.id.orUUID(),
                    icon = R.drawable.ic_chevron_right
                )
                items += SpaceUIItem(height = Gap.s)
            }

            // Each builder runs only for a non-null list; an empty list still yields its block and
            // spacer, while null yields nothing.
            val dappsItems = section.dapps?.let { buildFeaturedDappsSection(it) } ?: emptyList()
            items += dappsItems

            val fungiblesItems = section.fungibles?.let { buildFungiblesSection(it) } ?: emptyList()
            items += fungiblesItems

            val mintsForYou = section.mintsForYou?.let { buildMintsForYou(it) } ?: emptyList()
            items += mintsForYou

            val walletsItems = section.wallets?.let { buildWalletsSection(it) } ?: emptyList()
            items += walletsItems

            // Hiding NFTs drops the collections here too, not just from the header check.
            val collections = if (!hideNFTs) section.collections else null
            val trendingNftsItems = collections?.let { buildTrendingNFTs(it) } ?: emptyList()
            items += trendingNftsItems

            // Unlike the header, quests get an empty string for a null section id instead of a
            // random UUID.
            val quests = if (state.isReferralProgramAvailable) section.quests else null
            val questsItems = quests?.let {
                buildQuests(
                    sectionId = section.id.orEmpty(),
                    sectionTitle = section.title.orEmpty(),
                    questDetails = it
                )
            } ?: emptyList()
            items += questsItems

            // The featured quest follows the same referral-program gate as the quest list.
            val featuredQuest = if (state.isReferralProgramAvailable) section.featuredQuest else null
            val featuredQuestItems = featuredQuest?.let { buildFeaturedQuest(it) } ?: emptyList()
            items += featuredQuestItems
        }
        return items
    }

    /**
     * All dapps go into one card section followed by a spacer; each dapp is mapped by
     * SearchItemUIMapper.
     */
    private fun buildFeaturedDappsSection(
        dapps: List<DalledorExploreDapp>
    ): List<UIItem> {
        val items = mutableListOf<UIItem>()
        items += ExploreUIItem.SimpleCardsTextAndIconSection(
            items = dapps.map { SearchItemUIMapper.map(it) }
        )
        items += SpaceUIItem(height = Gap.xxl)
        return items
    }

    /**
     * All fungibles go into one detailed cards section, each converted by mapToTokenUIItem.
     */
    private fun buildFungiblesSection(
        fungibles: List<DalledorExploreFungible>
    ): List<UIItem> {
        val items = mutableListOf<UIItem>()
        items += ExploreUIItem.DetailedCardsSection(
            items = fungibles.map { mapToTokenUIItem(it) }
        )
        items += SpaceUIItem(height = Gap.xxl)
        return items
    }

    /**
     * Null icon, name or address on a wallet becomes an empty string, so every card gets non-null
     * text.
     */
    private fun buildWalletsSection(
        wallets: List<DalledorExploreWallet>
    ): List<UIItem> {
        val items = mutableListOf<UIItem>()
        items += ExploreUIItem.SmallWalletCardsSection(
            items = wallets.map {
                SmallWalletCardUIItem(
                    iconUrl = it.iconUrl.orEmpty(),
                    text = it.name ?: "",
                    address = it.address ?: ""
                )
            }
        )
        items += SpaceUIItem(height = Gap.xxl)
        return items
    }

    /**
     * Unlike the other section builders, this one appends no trailing spacer.
     */
    private fun buildTrendingNFTs(
        collections: List<DalledorExploreCollection>
    ): List<UIItem> {
        val items = mutableListOf<UIItem>()
        // The ordinal array is read once per call and reused for every card's volume text.
        val ordinals = resourceManager.getStringArray(R.array.number_ordinals)
        // Volume is formatted in ETHER with the collection's payment token symbol; missing
        // marketplace data or volume shows "-", and a missing one-day change shows "-" in the
        // tertiary color.
        val cards = collections.map { collectionItem ->
            DetailedBannerCardUIItem(
                сollectionId = collectionItem.id.orUUID(),
                chainSlug = collectionItem.chain.orEmpty(),
                bannerUrl = collectionItem.bannerImageUrl.orEmpty(),
                iconUrl = collectionItem.iconUrl.orEmpty(),
                title = collectionItem.name.orEmpty() to DalledorColor.OnSurfaceRegular,
                subtitle = resourceManager.getString(
                    R.string.nft_one_day_volume,
                    collectionItem.marketplaceData?.oneDayVolume?.formatBalanceUsdShort(
                        currency = Currency.ETHER,
                        postFixes = ordinals,
                        paymentToken = collectionItem.paymentTokenSymbol
                    ) ?: "-"
                ) to DalledorColor.OnSurfaceRegular,
                percentChange = collectionItem.marketplaceData?.oneDayChange?.let(::setupRelativeChange)
                    ?: ("-" to DalledorColor.NeutralTertiery)
            )
        }
        items += ExploreUIItem.DetailedBannerCardsSection(cards)
        return items
    }

    /**
     * Only the first QUESTS_TO_DISPLAY quests are mapped, e.g. 25 quests give 20 cards; the
     * section id and title travel with the block.
     */
    private fun buildQuests(
        sectionId: String,
        sectionTitle: String,
        questDetails: List<DalledorExploreQuest>
    ): List<UIItem> {
        val items = mutableListOf<UIItem>()
        items += ExploreUIItem.Quests(
            quests = questDetails.take(QUESTS_TO_DISPLAY).map {
                QuestsMapper.map(it, true, resourceManager)
            },
            sectionId = sectionId,
            sectionTitle = sectionTitle
        )
        items += SpaceUIItem(height = Gap.xxl)
        return items
    }

    /**
     * A null deadline is passed to calculateRemainingTime as an empty string; the quest itself is
     * mapped with false where buildQuests passes true.
     */
    private fun buildFeaturedQuest(
        questDetail: DalledorExploreQuest
    ): List<UIItem> =
        listOf(
            ExploreUIItem.FeaturedQuest(
                QuestsMapper.map(questDetail, false, resourceManager),
                QuestsMapper.calculateRemainingTime(questDetail.deadline.orEmpty())

            ),
            SpaceUIItem(height = Gap.xxl)
        )

    /**
     * A non-null but empty list shows a placeholder instead of cards; the spacer is added in both
     * cases.
     */
    private fun buildMintsForYou(
        mintsForYouItems: List<DalledorExploreMintForYou>
    ): List<UIItem> {
        val items = mutableListOf<UIItem>()
        items += when {
            mintsForYouItems.isEmpty() -> ExploreUIItem.MintsForYouEmptyPlaceholder
            else -> {
                ExploreUIItem.MintsForYouCardSection(
                    items = mintsForYouItems.map {
                        MintsForYouCardUIItem(
                            id = it.id,
                            image = it.imageUrl.orEmpty(),
                            title = it.title.orEmpty(),
                            allowListAddressesAvatars = emptyList(),
                            reasonSubtitle = it.reason?.subtitle,
                            addressesHint = it.reason?.wallets?.let { wallets ->
                                if (wallets.size <= MINTS_FOR_YOU_WALLETS_TO_DISPLAY) {
                                    // At or below the limit, the count is the full wallet size,
                                    // e.g. 3 wallets give quantity 3. A null reason or wallet list
                                    // leaves the hint empty.
                                    resourceManager.getQuantityString(
                                        R.plurals.x_addresses, wallets.size, wallets.size
                                    )
                                } else {
                                    // Above the limit, the quantity for choosing the plural form
                                    // is the count beyond the four visible ones, e.g. 6 wallets
                                    // gives 2. The formatted number is the same count.
                                    val numberOfWalletsInsteadOf =
                                        wallets.size - MINTS_FOR_YOU_WALLETS_TO_DISPLAY
                                    "+ ${resourceManager.getQuantityString(
                                        R.plurals.x_addresses,
                                        numberOfWalletsInsteadOf,
                                        numberOfWalletsInsteadOf
                                    )}"
                                }
                            }.orEmpty(),
                            reasonTitle = it.reason?.title,
                            wallets = it.reason?.wallets?.map { it.mapToMintsForYouWallet() },
                            chain = it.chain.orEmpty(),
                            action = it.action.orEmpty(),
                            description = it.description.orEmpty(),
                            type = it.type?.let { MintForYouType.find(it) },
                            contract = it.contract.orEmpty(),
                            openedAt = it.openedAt.toOpenedDaysAgoDisplayText(resourceManager),
                            isExclusive = it.isExclusive ?: false,
                            walletsToDisplay = it.reason?.wallets?.take(
                                MINTS_FOR_YOU_WALLETS_TO_DISPLAY
                            )?.map {
                                // walletsToDisplay holds at most the first four wallets, e.g. 6
                                // wallets give 4, while wallets keeps all of them; a null list
                                // gives an empty walletsToDisplay but a null wallets.
                                it.mapToMintsForYouWallet()
                            } ?: listOf()
                        )
                    }
                )
            }
        }
        // Spacer separates this block from the next section.
        items += SpaceUIItem(height = Gap.xxl)
        return items
    }

    /**
     * Null id becomes a random UUID, a missing one-day change shows "-" in the tertiary color, and
     * a missing price becomes a single unknown text segment.
     */
    private fun mapToTokenUIItem(
        item: DalledorExploreFungible
    ): TokenUIItem {
        return TokenUIItem(
            id = item.id.orUUID(),
            name = item.name.orEmpty(),
            iconUrl = item.iconUrl.orEmpty(),
            percentageChange = item.meta?.relativeChange1d?.let(::setupRelativeChange)
                ?: ("-" to DalledorColor.NeutralTertiery),
            price = item.meta?.price?.formatBalanceUsd(
                currency = Currency.default
            )?.let {
                // with brings SummaryValueTextsMapper's extension into scope so the formatted
                // price string can be split into colored segments.
                with(SummaryValueTextsMapper) {
                    it.colorizeAfterDotCompose(
                        colorText = DalledorColor.NeutralTertiery,
                        colorRes = DalledorColor.OnSurfaceRegular
                    )
                }
            } ?: listOf(resourceManager.getString(R.string.unknown) to DalledorColor.OnSurfaceRegular)
        )
    }

    /**
     * Only null is replaced; an empty string is kept. Each call makes a new UUID, so the same
     * id-less item gets a different id every time the state is mapped.
     */
    private fun String?.orUUID(): String = this ?: UUID.randomUUID().toString()
}
