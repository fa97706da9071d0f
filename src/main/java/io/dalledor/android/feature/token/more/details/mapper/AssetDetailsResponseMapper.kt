/*
 * Turns network responses about an asset's holdings into display items for the more-details
 * screen: a per-chain breakdown, plus a distribution list either by app or by account. Missing
 * numbers become 0.0, and missing labels become empty, placeholder or question-mark text, so no
 * item field that these mappers fill from optional response data is left null because of a missing
 * value. Both distribution mappers share the same percentage formatting. They also follow the same
 * chain rule: a row tied to exactly one chain gets that chain's icon, and a row spanning several
 * chains is flagged for a multichain icon instead.
 */
package io.dalledor.android.feature.token.more.details.mapper

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.tokens.net.responses.AccountResponse
import io.dalledor.android.data.tokens.net.responses.AppResponse
import io.dalledor.android.data.tokens.net.responses.ChainDistributionResponse
import io.dalledor.android.domain.accounts.usecases.GetAccountUseCase
import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem
import io.dalledor.android.feature.token.more.details.models.NavigationData
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.extensions.chainIconPlaceholder
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.utils.shortenQuantity

object AssetDetailsResponseMapper {

    /**
     * App id that marks the wallet row; rows with this id get no navigation target.
     */
    private const val WALLET_SECTION_ID = "wallet"

    /**
     * A missing chain name yields a placeholder symbol and a question-mark title; a missing value
     * gives totalValue 0.0 but an empty formatted string.
     */
    fun List<ChainDistributionResponse>.mapToChainDistributionUIItemList(
        isBalanceHidden: Boolean,
    ): List<ChainDistributionUIItem> = map {
        ChainDistributionUIItem(
            chainIconUrl = it.chain?.iconUrl,
            chainSymbol = it.chain?.name.chainIconPlaceholder(),
            chainName = it.chain?.name.orQuestion(),
            formattedPercentageValue = it.percentageAllocation?.formatPercent().orEmpty(),
            formattedAllocationValue = it.value?.formatBalanceUsd().orEmpty(),
            isBalanceHidden = isBalanceHidden,
            totalValue = it.value ?: 0.0,
        )
    }

    fun List<AppResponse>.mapToDistributionByUIItemList(
        assetSymbol: String,
        isBalanceHidden: Boolean,
        resourceManager: ResourceManager,
    ): List<DistributionByUIItem> {
        // Read once per call and reused for every item's shortened quantity.
        val ordinals = resourceManager.getStringArray(R.array.number_ordinals)

        return map { item ->
            val app = item.appInfo

            // singleOrNull returns null for zero or several chains, so the chain icon and
            // placeholder are set only for exactly one chain. A convertedQuantity of 0.0 gives an
            // empty quantity string instead of a zero amount.
            DistributionByUIItem.DistributionByAppUIItem(
                isWalletItem = app?.id.isWalletSection(),
                value = item.value ?: 0.0,
                chainIconUrl = item.chains?.singleOrNull()?.iconUrl,
                chainPlaceholder = item.chains?.singleOrNull()
                    ?.let { it.name?.chainIconPlaceholder() },
                appIconUrl = app?.iconUrl,
                title = app?.name.orQuestion(),
                formattedPercentageValue = item.percentageAllocation.formatPercentageAllocation(),
                formattedAllocationValue = item.value?.formatBalanceUsd().orEmpty(),
                formattedAllocationQuantity = item.convertedQuantity
                    .takeIf { it != 0.0 }
                    ?.let {
                        "(${it.shortenQuantity(ordinals)} $assetSymbol)"
                    }.orEmpty(),
                isBalanceHidden = isBalanceHidden,
                navigationData = if (!app?.id.isWalletSection()) {
                    // Non-wallet apps navigate to their url, and a missing url becomes an empty
                    // string rather than null.
                    NavigationData.App(app?.url ?: "")
                } else {
                    null
                },
                displayMultichainIcon = (item.chains?.size ?: 0) > 1
            )
        }
    }

    fun List<AccountResponse>.mapToDistributionByUIItemList(
        isBalanceHidden: Boolean,
        isSummaryMode: Boolean,
        assetSymbol: String,
        resourceManager: ResourceManager,
        getAccountUseCase: GetAccountUseCase,
    ): List<DistributionByUIItem> {
        val walletName = resourceManager.getString(R.string.wallet)

        // The avatar comes from the locally known account when getAccountUseCase finds the
        // address; otherwise it is built from the response's address, icon and premium flag.
        return map { item ->
            DistributionByUIItem.DistributionByAccountUIItem(
                avatar = getAccountUseCase(item.accountInfo?.address ?: "")
                    ?.toAvatarDtoUi(true)
                    ?: AvatarUI(
                        address = item.accountInfo?.address ?: "",
                        url = item.accountInfo?.iconUrl,
                        premiumMember = item.accountInfo?.premium ?: false,
                    ),
                value = item.value ?: 0.0,
                chainIconUrl = item.chains?.singleOrNull()?.iconUrl,
                chainPlaceholder = item.chains?.singleOrNull()
                    ?.let { it.name?.chainIconPlaceholder() },
                title = when {
                    // Outside summary mode, every row gets the same generic wallet title.
                    !isSummaryMode -> walletName
                    // A null or blank name falls back to the shortened address.
                    item.accountInfo?.name.isNullOrBlank() -> with(AddressUtil) { item.accountInfo?.address.shorten() }
                    // A name that is itself a valid address is shortened like one. Reaching else
                    // means the name is neither null nor blank, so the !! cannot fail.
                    item.accountInfo?.name?.let { with(AddressUtil) { it.isAddressValid() } } == true ->
                        with(AddressUtil) { item.accountInfo?.name.shorten() }
                    else -> item.accountInfo?.name!!
                },
                formattedPercentageValue = item.percentageAllocation.formatPercentageAllocation(),
                formattedAllocationValue = item.value?.formatBalanceUsd().orEmpty(),
                formattedAllocationQuantity = item.convertedQuantity
                    .takeIf { it != 0.0 }
                    ?.let { "(${it.formatQuantity(1)} $assetSymbol)" }
                    .orEmpty(),
                isBalanceHidden = isBalanceHidden,
                navigationData = if (isSummaryMode) {
                    // Only rows in summary mode link to an account, keyed by its address (empty
                    // when missing).
                    NavigationData.Account(item.accountInfo?.address ?: "")
                } else {
                    null
                },
                displayMultichainIcon = (item.chains?.size ?: 0) > 1
            )
        }
    }

    /**
     * Null and anything below 0.01, including negatives, show the fixed text "· <0.01%". For
     * example, 0.005 gives "· <0.01%", while 12.5 gives "· " followed by formatPercent's output.
     */
    private fun Double?.formatPercentageAllocation(): String {
        return when {
            this != null && this >= 0.01 -> this.formatPercent().let { "· $it" }
            else -> "· <0.01%"
        }
    }

    /**
     * A null id never counts as the wallet section.
     */
    private fun String?.isWalletSection(): Boolean =
        this == WALLET_SECTION_ID

}
