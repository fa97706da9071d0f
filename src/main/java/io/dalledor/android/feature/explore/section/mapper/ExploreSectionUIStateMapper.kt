/*
 * Turns the explore section's domain state into the screen's UI state: a list of row items, styled
 * filter chips, and flags for paging, refresh, search and layout. invoke picks exactly one of four
 * item lists: loading skeletons, an error block, an empty placeholder, or content rows. It then
 * maps the filters separately from that choice. Content rows are built per data kind, in a fixed
 * order, by private builders. These builders share the resource manager, the two-decimal formatter
 * and the ordinal postfix array loaded at construction.
 */
package io.dalledor.android.feature.explore.section.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.data.model.ui.DaysPeriodFilter
import io.dalledor.android.core.data.model.ui.FungiblesSortByFilter
import io.dalledor.android.core.data.model.ui.MintsForYouFilter
import io.dalledor.android.core.data.model.ui.TopMoversSortByFilter
import io.dalledor.android.core.data.model.ui.TrendingCollectionsSortBy
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatBalanceUsdShort
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreFungible
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreMintForYou
import io.dalledor.android.feature.explore.section.R
import io.dalledor.android.feature.explore.section.presentation.ExploreSectionAction
import io.dalledor.android.feature.explore.section.presentation.models.ButtonAction
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionFilterUIItem
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionLoadingUIItem
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionMintForYouUIItem
import io.dalledor.android.feature.explore.section.state.ExploreSectionState
import io.dalledor.android.feature.explore.section.state.ExploreSectionUIState
import io.dalledor.android.feature.quests.common.QuestsMapper
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.DalledorErrorUIItem
import io.dalledor.android.ui.components.models.MintForYouType
import io.dalledor.android.ui.extensions.title
import io.dalledor.android.ui.extensions.mapToMintsForYouWallet
import io.dalledor.android.ui.extensions.toOpenedDaysAgoDisplayText
import io.dalledor.android.ui.mappers.PopularWalletUiMapper
import io.dalledor.android.ui.mappers.SearchItemUIMapper
import io.dalledor.android.ui.mappers.SiteInfoUIMapper
import io.dalledor.android.ui.mappers.TrendingNftCollectionUIMapper
import io.dalledor.android.ui.mappers.formattedRelativeChange
import io.dalledor.data.settings.models.Currency
import java.text.DecimalFormat
import javax.inject.Inject

internal class ExploreSectionUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) : UIMapper<ExploreSectionState, ExploreSectionUIState, ExploreSectionAction> {

    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 3.14159 becomes "3.14" and
     * 2.50 becomes "2.5"; it is passed to the trending collection mapper.
     */
    private val numberFormatter: DecimalFormat by lazy {
        DecimalFormat("#.##")
    }

    /**
     * Read once, when the mapper is constructed, so the resource manager must already work at
     * injection time; the same array feeds both collection rows and the short market cap text.
     */
    private val postFixes = resourceManager.getStringArray(R.array.number_ordinals)

    /**
     * The action handler is passed only to the content builder; the loading, error and empty lists
     * are built without it.
     */
    override suspend fun invoke(
        state: ExploreSectionState,
        actionHandler: (ExploreSectionAction) -> Unit
    ): ExploreSectionUIState {
        with(state) {
            // True unless the state is loading and has no section items at the same time; it is
            // sent out as isContent.
            val shouldShowLoadingIndicator =
                state.isLoading.not() || state.hasNoSectionItems.not()

            // Counts a list that is null the same as one that is empty, so the empty placeholder
            // shows only when all six data kinds have nothing to show.
            val isContentEmpty = collections.isNullOrEmpty() &&
                dapps.isNullOrEmpty() &&
                fungibles.isNullOrEmpty() &&
                wallets.isNullOrEmpty() &&
                mintsForYou.isNullOrEmpty() &&
                quests.isNullOrEmpty()

            // The order of checks matters. A load or an error that happens while items already
            // exist does not hide them, because both of those branches need hasNoSectionItems. For
            // example, a state with isError true and some fungibles falls through to the content
            // rows.
            val stateItems = if (state.isLoading && hasNoSectionItems) {
                buildLoadingState()
            } else if (state.isError && hasNoSectionItems) {
                buildErrorState()
            } else if (isContentEmpty) {
                buildEmptyState(state)
            } else {
                buildContentState(this, actionHandler)
            }

            // A filter counts as basic when it holds its type's default value. Filter types not
            // listed here always count as basic, so they are never highlighted.
            val filters = filters?.map { filter ->
                val isBasicFilter = when (filter) {
                    is FungiblesSortByFilter -> filter == FungiblesSortByFilter.MarketCap
                    is DaysPeriodFilter -> filter == DaysPeriodFilter.Change1d
                    is TrendingCollectionsSortBy -> filter == TrendingCollectionsSortBy.OneDayVolumeHigh
                    is TopMoversSortByFilter -> filter == TopMoversSortByFilter.TopMovers
                    is MintsForYouFilter -> filter == MintsForYouFilter.Open
                    else -> true
                }
                // Basic filters use the neutral border, text and icon colors. Any other value uses
                // PrimaryLight for all three. For example, DaysPeriodFilter.Change30d gets a
                // PrimaryLight chip, while Change1d stays neutral.
                ExploreSectionFilterUIItem(
                    text = filter.title,
                    backgroundColor = DalledorColor.Surface,
                    borderColor = if (isBasicFilter) DalledorColor.NeutralBorders else DalledorColor.PrimaryLight,
                    textColor = if (isBasicFilter) DalledorColor.OnSurfaceRegular else DalledorColor.PrimaryLight,
                    iconTintColor = if (isBasicFilter) DalledorColor.ActionDefault else DalledorColor.PrimaryLight,
                    filter = filter,
                )
            }.orEmpty()

            // Paging continues while the cursor is non-empty. Only the "quests" section is laid
            // out as a grid. The search hint is looked up from the section id.
            return ExploreSectionUIState(
                title = title.orEmpty(),
                items = stateItems,
                filters = filters,
                hasNextPage = !this.cursor.isNullOrEmpty(),
                isRefreshing = isRefreshing,
                isLoading = isLoading,
                isContent = shouldShowLoadingIndicator,
                isError = isError,
                tabCounterText = tabCounterText,
                hint = SearchItemUIMapper.getSearchHintForSection(sectionId),
                isSearchVisible = isSearchVisible,
                isGridView = sectionId == "quests"
            )
        }
    }

    /**
     * Ten placeholder rows stand in for content while the first page loads.
     */
    private fun buildLoadingState(): List<UIItem> {
        return List(10) {
            ExploreSectionLoadingUIItem()
        }
    }

    /**
     * A top gap followed by a generic error card with a retry button; the card carries no
     * section-specific text.
     */
    private fun buildErrorState(): List<UIItem> {
        return listOf(
            SpaceUIItem(Gap.xxxl),
            DalledorErrorUIItem(
                title = R.string.something_went_wrong,
                button = R.string.retry,
                img = R.drawable.ic_error_img
            )
        )
    }

    /**
     * Only "mints_for_you" gets a subtitle, a rounded background and its own images. Every other
     * section gets a title with the same no-transactions icon and no subtitle.
     */
    private fun buildEmptyState(state: ExploreSectionState): List<UIItem> {
        // Any section id not listed, including an unknown one, falls back to the no-wallets title.
        val emptyStateTitle = when (state.sectionId) {
            "trending_nfts" -> R.string.no_nfts_yet
            "top_tokens" -> R.string.no_tokens_yet
            "featured_dapps" -> R.string.no_dapps_yet
            "mints_for_you" -> {
                // When the first filter's title is the open-mints string, an empty list means the
                // user has minted everything. Any other first filter means the criteria matched
                // nothing.
                if (state.filters?.firstOrNull()?.title == R.string.open_mints) {
                    R.string.great_job
                } else {
                    R.string.no_results_found
                }
            }
            "quests" -> R.string.explore_no_quests
            else -> R.string.no_wallets_yet
        }
        // This uses the same first-filter check as the title, so the title, hint and image always
        // agree for "mints_for_you".
        val emptyStateHint = if (state.sectionId == "mints_for_you") {
            if (state.filters?.firstOrNull()?.title == R.string.open_mints) {
                R.string.you_minted_them_all
            } else {
                R.string.please_try_filtering_with_different_criteria
            }
        } else {
            null
        }
        val emptyStateImage = if (state.sectionId == "mints_for_you") {
            if (state.filters?.firstOrNull()?.title == R.string.open_mints) {
                R.drawable.ic_mints_for_you_placeholder
            } else {
                R.drawable.ic_no_results_found_with_x
            }
        } else {
            R.drawable.ic_no_transactions
        }

        return listOf(
            EmptyPlaceholderUIItem(
                title = emptyStateTitle,
                icon = emptyStateImage,
                subtitle = emptyStateHint,
                roundedBackgroundVisible = state.sectionId == "mints_for_you"
            )
        )
    }

    private fun buildContentState(
        state: ExploreSectionState,
        actionHandler: (ExploreSectionAction) -> Unit
    ): List<UIItem> {
        // Rows are appended in the order collections, dapps, fungibles, wallets, mints, quests. In
        // the last statement, addAll inside the inner apply adds the mapped quest list to this
        // outer mutable list.
        return mutableListOf<UIItem>().apply {
            state.collections?.forEach { data ->
                add(TrendingNftCollectionUIMapper.mapTo(data, resourceManager, numberFormatter, postFixes))
            }
            state.dapps?.forEach {
                add(SiteInfoUIMapper.mapToDappUI(it, resourceManager))
            }
            // Each fungible row reads the same filter, and the change shown depends on it.
            state.fungibles?.forEach { cellData ->
                // The second filter selects the price change period
                val filter = state.filters?.getOrNull(1) as? DaysPeriodFilter
                val ui = buildFungible(cellData, filter)
                add(ui)
            }
            state.wallets?.forEach { wallet ->
                add(PopularWalletUiMapper.map(wallet))
            }
            state.mintsForYou?.forEach { item ->
                add(buildMintsForYou(item, state.hasAtLeastOneImportedWallet))
            }
            (state.quests?.map { q ->
                QuestsMapper.map(q, true, resourceManager)
            }).orEmpty().apply { addAll(this) }
        }
    }

    /**
     * Market cap and price fall back to the localized "unknown" string when the item has no meta
     * or the value is missing.
     */
    private fun buildFungible(
        fungibleItem: DalledorExploreFungible,
        daysPeriodFilter: DaysPeriodFilter?
    ): AssetInfoUIItem {
        // The short USD form uses the ordinal postfix array to abbreviate large values, and the
        // token symbol is passed along as the payment token.
        val marketCap = fungibleItem.meta?.marketCap?.formatBalanceUsdShort(
            currency = Currency.default,
            postFixes = postFixes,
            paymentToken = fungibleItem.symbol
        ) ?: resourceManager.getString(R.string.unknown)

        val price = fungibleItem.meta?.price?.formatBalanceUsd(
            currency = Currency.default
        ) ?: resourceManager.getString(R.string.unknown)

        // This maps the selected period to the matching relative change field on the item's meta,
        // so 30d reads relativeChange30d.
        val data = when (daysPeriodFilter) {
            DaysPeriodFilter.Change1d -> {
                fungibleItem.meta?.relativeChange1d
            }
            DaysPeriodFilter.Change30d -> {
                fungibleItem.meta?.relativeChange30d
            }
            DaysPeriodFilter.Change90d -> {
                fungibleItem.meta?.relativeChange90d
            }
            DaysPeriodFilter.Change365d -> {
                fungibleItem.meta?.relativeChange365d
            }
            null -> {
                null
            }
        }

        // A missing period or missing change value shows "-" in the tertiary neutral color.
        // Otherwise, formattedRelativeChange supplies both the text and its tint.
        val (change, tint) = data?.formattedRelativeChange() ?: "-" to DalledorColor.NeutralTertiery

        return AssetInfoUIItem(
            id = fungibleItem.id.orEmpty(),
            title = fungibleItem.name.orEmpty(),
            subtitle = marketCap,
            iconUrl = fungibleItem.iconUrl,
            iconSymbolPlaceholder = fungibleItem.symbol.orEmpty(),
            verifiedIcon = if (fungibleItem.isTokenVerified) {
                R.drawable.ic_verified
            } else {
                null
            },
            price = price,
            percentageChange = change,
            percentageChangeColor = tint
        )
    }

    /**
     * An unknown or null type gives a null mintType, which is then handled like a mint with no
     * special buttons.
     */
    private fun buildMintsForYou(item: DalledorExploreMintForYou, hasAtLeastOneImportedWallet: Boolean): ExploreSectionMintForYouUIItem {
        val mintType = item.type?.let { MintForYouType.find(it) }
        // Without an imported wallet, every mint shows "connect wallet" with the ConnectWallet
        // action, no icon and no secondary button. With a wallet, the buttons depend on the type.
        // COMPLETED shows "visit". OPEN shows "mint" plus a dismiss icon with the Dismiss action
        // and no secondary text. HIDDEN shows "mint" plus "restore" text, a refresh icon and the
        // Restore action.
        return ExploreSectionMintForYouUIItem(
            mintId = item.id,
            image = item.imageUrl.orEmpty(),
            isExclusive = item.isExclusive ?: false,
            mintTitle = item.title.orEmpty(),
            reasonTitle = item.reason?.title.orEmpty(),
            reasonSubtitle = item.reason?.subtitle,
            wallets = item.reason?.wallets?.map { it.mapToMintsForYouWallet() },
            mintDescription = item.description.orEmpty(),
            formattedOpenedAt = item.openedAt.toOpenedDaysAgoDisplayText(resourceManager),
            dAppUrl = item.action.orEmpty(),
            primaryButtonText = resourceManager.getString(
                if (mintType == MintForYouType.COMPLETED && hasAtLeastOneImportedWallet) {
                    // Reached only when the mint is COMPLETED and the user has a wallet; this
                    // branch must stay first, because the next one also matches whenever a wallet
                    // is imported.
                    R.string.visit
                } else if (hasAtLeastOneImportedWallet) {
                    // Covers every other type, including null, whenever an imported wallet exists.
                    R.string.mint
                } else {
                    R.string.connect_wallet
                }
            ),
            primaryButtonIcon = if (hasAtLeastOneImportedWallet) R.drawable.ic_right_angle else null,
            primaryButtonAction = if (hasAtLeastOneImportedWallet) ButtonAction.OpenDApp else ButtonAction.ConnectWallet,
            secondaryButtonText = if (hasAtLeastOneImportedWallet && mintType == MintForYouType.HIDDEN) {
                // Secondary text appears only for hidden mints, so an open mint's dismiss button
                // is shown as an icon alone.
                resourceManager.getString(R.string.restore)
            } else {
                null
            },
            secondaryButtonIcon = if (hasAtLeastOneImportedWallet && mintType == MintForYouType.OPEN) {
                R.drawable.ic_dismiss
            } else if (hasAtLeastOneImportedWallet && mintType == MintForYouType.HIDDEN)
                R.drawable.ic_refresh
            else {
                // This covers completed mints, unknown types, and any mint when no wallet is
                // imported.
                null
            },
            secondaryButtonAction = if (hasAtLeastOneImportedWallet && mintType == MintForYouType.OPEN) {
                ButtonAction.Dismiss
            } else if (hasAtLeastOneImportedWallet && mintType == MintForYouType.HIDDEN) {
                ButtonAction.Restore
            } else {
                // A null action here goes with a null icon, so no secondary button action is set.
                null
            },
        )
    }
}
