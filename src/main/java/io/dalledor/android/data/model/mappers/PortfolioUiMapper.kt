/*
 * Turns a PortfolioValueEntity, together with flags and click callbacks, into a wallet summary UI
 * model. mapToWalletSummaryModelUiModel formats the value texts and builds the PnL item through
 * mapToWalletPnLUi. It then picks one of three summary states depending on whether the address
 * exists and whether it has a mobile provider. mapToWalletPnLUi builds one cell for each PnL type
 * the user may see, using createPnLCell, and decides which cell and title are selected. Nothing is
 * kept between calls.
 */
package io.dalledor.android.data.model.mappers

import com.tunjid.androidx.core.text.plus

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.modifier.ChequeredComposeColor
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.PnLType
import io.dalledor.android.core.domain.model.PnlValueEntity
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.extensions.attachCurrencySymbol
import io.dalledor.android.core.extensions.formatPercentWithSign
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.ui.components.WalletSummaryModelUi
import io.dalledor.android.ui.components.items.WalletPnLUIItem
import io.dalledor.android.ui.components.items.WalletPnLUIItemCell
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.utils.shortenQuantity

import kotlin.math.abs
import kotlin.math.roundToInt

object PortfolioUiMapper {

    /**
     * Each state gets the same value, rate and visibility fields but a different set of callbacks.
     * For a given address, some of the arguments passed here go unused. onReceiveButtonClicked and
     * onOtherActionsButtonClicked reach only MyWalletStateUI. onUnfollowAccountButtonClicked
     * reaches only WatchlistWalletStateUi. onFollowButtonClicked, onBridgeClickListener and
     * isSwapButtonVisibleOnPortfolioExperiment reach only UntrackedWalletStateUI.
     */
    fun mapToWalletSummaryModelUiModel(
        portfolioEntity: PortfolioValueEntity,
        resourceManager: ResourceManager,
        isNFTsIncludedInTotal: Boolean,
        isSwapButtonVisibleOnPortfolioExperiment: Boolean,
        addressName: AddressName,
        doesAddressExist: Boolean,
        hasPremium: Boolean,
        isWalletPnlEnabled: Boolean,
        isWalletPnlLoaded: Boolean,
        isPnlDotVisible: Boolean,
        onFollowButtonClicked: () -> Unit,
        onReceiveButtonClicked: () -> Unit,
        onSendButtonClicked: () -> Unit,
        onAvatarClicked: () -> Unit,
        onOtherActionsButtonClicked: () -> Unit,
        onUnfollowAccountButtonClicked: () -> Unit,
        onPnlClick: () -> Unit,
        onPnlTypeSelected: (PnLType) -> Unit,
        onPremiumClick: () -> Unit,
        onSwapButtonClicked: () -> Unit,
        onBridgeClickListener: () -> Unit,
        onShareButtonClicked: () -> Unit
    ): WalletSummaryModelUi {
        val valueTexts = ValueTextsMapper.mapValueEntityToTexts(portfolioEntity, resourceManager)
        // Rate line used when wallet PnL is disabled. For example, "+2.5%" and "$10" join as
        // "+2.5% ($10) ", with the trailing space included.
        val totalBalanceWithFooterText =
            valueTexts.let { valueTextsEntity ->
                valueTextsEntity.percentageChangeText + " (" +
                        valueTextsEntity.absoluteChangeText + ") "
            }
        val totalBalanceUiText = valueTexts.valueText
        // The arrow stays visible for a zero-value portfolio even when NFTs are excluded. It is
        // hidden only for a non-zero value with NFTs excluded.
        val isNFTsAmountVisible =
            portfolioEntity.value == 0.0 || isNFTsIncludedInTotal
        // Exact comparison with 0.0, so any non-zero value, however small, keeps the rate text
        // shown.
        val hasBalance = portfolioEntity.value != 0.0
        // The "all_wallets" address hides the avatar and button in all three states.
        val isAllAddressesAvatar = addressName.address == "all_wallets"
        // Built even when PnL is disabled, because every state takes walletPnLUIItem.
        val pnlItem =
            mapToWalletPnLUi(
                portfolioEntity = portfolioEntity,
                isPremium = hasPremium,
                isBalanceHidden = portfolioEntity.isHidden,
                resourceManager = resourceManager,
                isWalletPnlLoaded = isWalletPnlLoaded,
                isPnlDotVisible = isPnlDotVisible
            )
        // Branch order matters. When doesAddressExist is false, neither of the first two branches
        // applies, so an unknown address lands in UntrackedWalletStateUI whatever its provider.
        return when {
            doesAddressExist && addressName.hasMobileProvider -> {
                WalletSummaryModelUi.MyWalletStateUI(
                    hideAvatarAndButton = isAllAddressesAvatar,
                    avatar = addressName.toAvatarDtoUi(),
                    totalValue = totalBalanceUiText,
                    rateValue = when {
                        // With PnL enabled, the rate shows the selected cell in the same "percent
                        // (amount) " shape as the fallback text.
                        isWalletPnlEnabled -> pnlItem.selectedPnl.percentageChangeText +
                                " (" + pnlItem.selectedPnl.absoluteChangeText + ") "
                        else -> totalBalanceWithFooterText
                    },
                    hideArrowDown = !isNFTsAmountVisible,
                    hideRateValue = hasBalance.not(),
                    hasPremium = hasPremium,
                    walletPnLUIItem = pnlItem,
                    isWalletPnlEnabled = isWalletPnlEnabled,
                    onReceiveClickListener = onReceiveButtonClicked,
                    onSwapClickListener = onSwapButtonClicked,
                    onOtherActionsClickListener = onOtherActionsButtonClicked,
                    onAvatarClick = onAvatarClicked,
                    onShareClickListener = onShareButtonClicked,
                    onPnlTypeSelected = onPnlTypeSelected,
                    onSendClickListener = onSendButtonClicked,
                    onPremiumClick = onPremiumClick,
                    onPnlClick = onPnlClick
                )
            }

            // Reached only for an existing address whose provider does not resolve. Only this
            // state asks the avatar for the watch-only icon.
            doesAddressExist && addressName.hasMobileProvider
                .not() -> {
                WalletSummaryModelUi.WatchlistWalletStateUi(
                    hideAvatarAndButton = isAllAddressesAvatar,
                    avatar = addressName.toAvatarDtoUi(shouldDisplayWatchOnlyIconIfNeeded = true),
                    totalValue = totalBalanceUiText,
                    rateValue = when {
                        isWalletPnlEnabled -> pnlItem.selectedPnl.percentageChangeText +
                                " (" + pnlItem.selectedPnl.absoluteChangeText + ") "
                        else -> totalBalanceWithFooterText
                    },
                    hideArrowDown = !isNFTsAmountVisible,
                    hideRateValue = hasBalance.not(),
                    walletPnLUIItem = pnlItem,
                    isWalletPnlEnabled = isWalletPnlEnabled,
                    hasPremium = hasPremium,
                    onUnfollowWalletClickListener = onUnfollowAccountButtonClicked,
                    onShareClickListener = onShareButtonClicked,
                    onPnlTypeSelected = onPnlTypeSelected,
                    onAvatarClick = onAvatarClicked,
                    onSendClickListener = onSendButtonClicked,
                    onPnlClick = onPnlClick,
                    onPremiumClick = onPremiumClick
                )
            }
            else -> {
                WalletSummaryModelUi.UntrackedWalletStateUI(
                    hideAvatarAndButton = isAllAddressesAvatar,
                    avatar = addressName.toAvatarDtoUi(),
                    totalValue = totalBalanceUiText,
                    rateValue = when {
                        isWalletPnlEnabled -> pnlItem.selectedPnl.percentageChangeText +
                                " (" + pnlItem.selectedPnl.absoluteChangeText + ") "
                        else -> totalBalanceWithFooterText
                    },
                    hideArrowDown = !isNFTsAmountVisible,
                    hideRateValue = hasBalance.not(),
                    walletPnLUIItem = pnlItem,
                    isWalletPnlEnabled = isWalletPnlEnabled,
                    hasPremium = hasPremium,
                    isSwapButtonVisibleOnPortfolioExperiment = isSwapButtonVisibleOnPortfolioExperiment,
                    onAddWalletClickListener = onFollowButtonClicked,
                    onShareClickListener = onShareButtonClicked,
                    onAvatarClick = onAvatarClicked,
                    onPnlTypeSelected = onPnlTypeSelected,
                    onSendClickListener = onSendButtonClicked,
                    onSwapClickListener = onSwapButtonClicked,
                    onBridgeClickListener = onBridgeClickListener,
                    onPremiumClick = onPremiumClick,
                    onPnlClick = onPnlClick
                )
            }
        }
    }

    /**
     * Premium users get all-time, realised and unrealised cells, followed by the 24h return. Other
     * users get only the 24h cell. The list is therefore never empty, and cells.first() below
     * cannot throw.
     */
    fun mapToWalletPnLUi(
        portfolioEntity: PortfolioValueEntity,
        isPremium: Boolean,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
        isWalletPnlLoaded: Boolean,
        isPnlDotVisible: Boolean
    ): WalletPnLUIItem {
        val cells = buildList {
            if (isPremium) {
                add(
                    createPnLCell(
                        portfolioEntity.allTimePnl, PnLType.ALL_TIME,
                        resourceManager.getString(R.string.walletActions_pnl_all_time),
                        resourceManager
                    )
                )
                add(
                    createPnLCell(
                        portfolioEntity.realisedPnl, PnLType.REALISED,
                        resourceManager.getString(R.string.assetDetails_realisedProfitLoss_title),
                        resourceManager
                    )
                )
                add(
                    createPnLCell(
                        portfolioEntity.unrealisedPnl, PnLType.UNREALISED,
                        resourceManager.getString(R.string.assetDetails_unrealisedProfitLoss_title),
                        resourceManager
                    )
                )
            }
            // Added unconditionally and last, so for non-premium users it is both the only cell
            // and the first.
            add(
                createPnLCell(
                    portfolioEntity.return24hPnl, PnLType.RETURN_24H,
                    resourceManager.getString(R.string.walletActions_pnl_switcher_24hReturn),
                    resourceManager
                )
            )

        }
        // Matches on the type's value. A non-premium user whose stored selection is, say, REALISED
        // finds no cell, gets null and falls back to cells.first(), which is the 24h cell.
        val selectedItem =
            cells.firstOrNull { it.pnLType == portfolioEntity.selectedPnLType.value }
        // The title follows the stored selection only for premium users. Everyone else sees the
        // 24h label, which matches the 24h fallback cell.
        val selectedPnlType = resourceManager.getString(
            when {
                isPremium -> {
                    // This when has no else, so adding a PnLType constant breaks the build until
                    // that constant gets a title here.
                    when (portfolioEntity.selectedPnLType) {
                        PnLType.UNREALISED -> R.string.walletActions_pnl_switcher_button_unrealised
                        PnLType.ALL_TIME -> R.string.walletActions_pnl_switcher_button_total
                        PnLType.REALISED -> R.string.walletActions_pnl_switcher_button_realised
                        PnLType.RETURN_24H -> R.string.walletActions_pnl_switcher_button_24h
                    }
                }
                else -> R.string.walletActions_pnl_switcher_button_24h
            }
        )
        return WalletPnLUIItem(
            cells = cells,
            selectedTitle = selectedPnlType,
            selectedPnl = selectedItem ?: cells.first(),
            isPremium = isPremium,
            isBalanceHidden = isBalanceHidden,
            isWalletPnlLoaded = isWalletPnlLoaded,
            isPnlDotVisible = isPnlDotVisible
        )
    }

    /**
     * The percentage text keeps its sign. The absolute amount goes through abs before
     * shortenQuantity, which uses the number_ordinals array, and then gets the currency symbol.
     * Direction therefore shows only in the percentage and the colour. For example, relativeChange
     * -0.03 gives signum -1, so the cell gets the negative colour and red tint.
     */
    private fun createPnLCell(
        pnlValueEntity: PnlValueEntity,
        pnLType: PnLType,
        description: String,
        resourceManager: ResourceManager
    ) = WalletPnLUIItemCell(
        pnLType = pnLType.value,
        percentageChangeText = pnlValueEntity.relativeChange.formatPercentWithSign(
            true
        ).toString(),
        absoluteChangeText = abs(pnlValueEntity.absoluteChange).shortenQuantity(
            resourceManager.getStringArray(R.array.number_ordinals)
        ).attachCurrencySymbol(pnlValueEntity.currency),
        description = description,
        textColor = when (Math.signum(pnlValueEntity.relativeChange).toInt()) {
            -1 -> R.color.colorNegativeRegular
            // Colour depends on relativeChange alone. For zero, negative zero and NaN, signum
            // gives 0.0, -0.0 or NaN; toInt turns each into 0, which falls to else.
            1 -> R.color.colorPositiveRegular
            else -> R.color.colorNeutralTertiery
        },
        chequeredColor = when (Math.signum(pnlValueEntity.relativeChange).toInt()) {
            -1 -> ChequeredComposeColor.RED
            // Uses the same sign test as textColor, so the red, green or grey tint always matches
            // the negative, positive or neutral text colour.
            1 -> ChequeredComposeColor.GREEN
            else -> ChequeredComposeColor.GREY
        }
    )
}
