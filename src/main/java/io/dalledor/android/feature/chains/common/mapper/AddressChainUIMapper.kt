/*
 * Turns a chain choice and its optional balance into list row models. map builds an
 * AddressChainUIItem whose subtitle comes from buildBalanceSpannable, and mapToPinnable wraps that
 * row with pin icon and tint resources. buildBalanceSpannable picks a fiat value, an asset
 * quantity, an unknown label or no text. It passes each non-null result through colorize, which
 * tints visible text by selection. The functions keep no state and take the ResourceManager for
 * every string and color.
 */
package io.dalledor.android.feature.chains.common.mapper

import com.tunjid.androidx.core.text.color
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.feature.chains.common.R
import io.dalledor.android.feature.chains.common.models.AddressChainUIItem
import io.dalledor.android.feature.chains.common.models.PinnableAddressChainUIItem
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.data.settings.models.Currency
import java.util.Locale

object AddressChainUIMapper {

    /**
     * Returns the row subtitle, or null when there is nothing to show. isBalanceHidden only
     * affects the forced zero text; when an entity is present, its own isHidden flag controls the
     * text.
     */
    private fun buildBalanceSpannable(
        chainBalanceEntity: ChainBalanceEntity?,
        choice: ChainInfoBalanceEntity,
        showZeroBalanceForSupportedAlways: Boolean,
        resourceManager: ResourceManager,
        isBalanceHidden: Boolean,
        isSelected: Boolean
    ): CharSequence? {
        val balance = when {
            // A chain with no balance may still get a subtitle if it is supported or connected.
            // For example, connected and unsupported with the flag off gives the unknown label,
            // while supported with the flag off gives null.
            chainBalanceEntity == null && (choice.chainInfo.isConnected || choice.chainInfo.isSupported) -> {
                when {
                    // The forced zero is formatted in Currency.default rather than in any entity
                    // currency. It is tinted with isHidden false even when isBalanceHidden is
                    // true.
                    showZeroBalanceForSupportedAlways -> ValueTextsMapper.mapFiatValueToText(
                        0.0,
                        resourceManager,
                        Currency.default,
                        isBalanceHidden,
                        colorize = false
                    )
                    !choice.chainInfo.isSupported && choice.chainInfo.isConnected -> {
                        resourceManager.getString(R.string.unknown)
                    }
                    else -> null
                }?.let {
                    colorize(
                        resourceManager = resourceManager,
                        isHidden = false,
                        isSelected = isSelected,
                        text = it
                    )
                }
            }
            chainBalanceEntity != null -> {
                // Chains without position support show a native asset quantity, and chains with it
                // show a fiat value in the entity's currency.
                when (choice.chainInfo.supportsPositions) {
                    false -> {
                        // Locale.ROOT keeps the uppercasing of the symbol independent of the
                        // device language, and a chain with no native asset gets an empty symbol.
                        val quantityText = ValueTextsMapper.mapAssetQuantityToText(
                            balance = chainBalanceEntity.value,
                            resourceManager = resourceManager,
                            assetSymbol = choice.chainInfo.nativeAsset?.symbol?.uppercase(Locale.ROOT) ?: "",
                            hideBalance = chainBalanceEntity.isHidden
                        )

                        colorize(
                            resourceManager = resourceManager,
                            isHidden = chainBalanceEntity.isHidden,
                            isSelected = isSelected,
                            text = quantityText
                        )
                    }

                    true -> {
                        // The fiat text is built with colorize false, so the only tint is the one
                        // that this object's colorize applies below.
                        val balanceText = ValueTextsMapper.mapFiatValueToText(
                            value = chainBalanceEntity.value,
                            resourceManager = resourceManager,
                            currency = chainBalanceEntity.currency,
                            hideBalance = chainBalanceEntity.isHidden,
                            colorize = false
                        )

                        colorize(
                            resourceManager = resourceManager,
                            isHidden = chainBalanceEntity.isHidden,
                            isSelected = isSelected,
                            text = balanceText
                        )
                    }
                }
            }
            else -> null
        }
        return balance
    }

    /**
     * Leaves hidden text uncolored. Visible text gets colorPrimary when selected and
     * colorNeutralTertiery otherwise.
     */
    private fun colorize(
        resourceManager: ResourceManager,
        isHidden: Boolean,
        isSelected: Boolean,
        text: CharSequence
    ): CharSequence {
        return if (!isHidden) {
            if (isSelected) {
                text.color(resourceManager.getColor(R.color.colorPrimary))
            } else {
                text.color(resourceManager.getColor(R.color.colorNeutralTertiery))
            }
        } else text
    }

    /**
     * Builds one chain row. shouldMapPinnedState gates every pin field, so with it false the row
     * is unpinned, shows no pin icon and is not pinnable, whatever isPinned says.
     */
    fun map(
        resourceManager: ResourceManager,
        choice: ChainInfoBalanceEntity,
        chainBalanceEntity: ChainBalanceEntity?,
        isSelected: Boolean,
        shouldMapPinnedState: Boolean,
        isPinned: Boolean,
        isBalanceHidden: Boolean = false,
        showZeroBalanceForSupportedAlways: Boolean = false,
        displayBalance: Boolean = true
    ): AddressChainUIItem = AddressChainUIItem(
        chainCode = choice.chainInfo.chainCode,
        name = when (choice.chainInfo) {
            // The name is chosen by comparing the whole ChainInfo with ChainInfo.all. The icon and
            // isPinnable checks below use the chainSlug value all instead.
            ChainInfo.all -> resourceManager.getString(R.string.all_networks)
            else -> choice.chainInfo.name
        },
        iconUrl = choice.chainInfo.iconURL,
        iconRes = when (choice.chainInfo.chainSlug) {
            "all" -> R.drawable.ic_all_networks
            else -> null
        },
        subtitle = if (displayBalance) {
            buildBalanceSpannable(
                chainBalanceEntity,
                choice,
                showZeroBalanceForSupportedAlways,
                resourceManager,
                isBalanceHidden,
                isSelected
            )
        } else {
            null
        },
        isSelected = isSelected,
        isPinned = shouldMapPinnedState && isPinned,
        showPinIcon = shouldMapPinnedState,
        isPinnable = shouldMapPinnedState && choice.chainInfo.chainSlug != "all"
    )

    /**
     * Wraps a row built by map with pin and selection state turned off and the balance never
     * hidden, so pin visuals come only from the fields set here.
     */
    fun mapToPinnable(
        resourceManager: ResourceManager,
        choice: ChainInfoBalanceEntity,
        chainBalanceEntity: ChainBalanceEntity?,
        displayAsAction: Boolean,
        isPinned: Boolean,
        showBalance: Boolean,
        showZeroBalanceForSupportedAlways: Boolean = false
    ): PinnableAddressChainUIItem = PinnableAddressChainUIItem(
        isPinned = isPinned,
        pinnableIcon = when {
            (displayAsAction && !isPinned) -> R.drawable.ic_unpin
            // Pinned rows get ic_pin whether or not they show as an action. An unpinned row that
            // is not an action gets no icon.
            isPinned -> R.drawable.ic_pin
            else -> null
        },
        pinnableIconTint = when {
            // Action rows use a white icon tint.
            displayAsAction -> R.color.white
            else -> R.color.colorNeutralTertiery
        },
        pinnableBackgroundTint = when {
            (displayAsAction && !isPinned) -> R.color.colorNoticeRegular
            (displayAsAction && isPinned) -> R.color.colorPrimary
            // Example: isPinned true and displayAsAction false gives ic_pin, tertiary tint and the
            // neutral background, while both false gives no icon and no background.
            isPinned -> R.color.colorNeutralBackground
            else -> null
        },
        chainItem = map(
            resourceManager = resourceManager,
            choice = choice,
            chainBalanceEntity = chainBalanceEntity,
            isSelected = false,
            shouldMapPinnedState = false,
            isPinned = false,
            isBalanceHidden = false,
            showZeroBalanceForSupportedAlways = showZeroBalanceForSupportedAlways,
            displayBalance = showBalance
        )
    )
}
