/*
 * Models the rows of an allocation breakdown as one sealed base with two variants, one for apps
 * and one for accounts, so a `when` over the type has exactly these two cases. Each subclass
 * passes every shared field unchanged to the base constructor and adds one field of its own.
 * Display text arrives already formatted, value stays numeric, and navigationData holds a
 * NavigationData target or null.
 */
package io.dalledor.android.feature.token.more.details.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI

sealed class DistributionByUIItem(
    val value: Double,
    val appIconUrl: String? = null,
    val chainIconUrl: String?,
    val chainPlaceholder: String?,
    val displayMultichainIcon: Boolean,
    val title: String,
    val formattedPercentageValue: String,
    val formattedAllocationValue: String,
    val formattedAllocationQuantity: String,
    val isBalanceHidden: Boolean,
    val navigationData: NavigationData?,
) : UIItem {

    /**
     * Returns the text after the first dot of formattedAllocationValue, or an empty string when
     * there is no dot. For "1,234.56" it yields "56", and for "1.2.3" only "2", because later
     * parts are dropped.
     */
    val formattedAllocationColorizedPart
        get() = formattedAllocationValue.split(".").getOrNull(1) ?: ""

    /**
     * App variant whose only extra field is isWalletItem; like the base, it defaults appIconUrl to
     * null.
     */
    class DistributionByAppUIItem(
        val isWalletItem: Boolean,
        value: Double,
        chainIconUrl: String?,
        chainPlaceholder: String?,
        appIconUrl: String? = null,
        title: String,
        formattedPercentageValue: String,
        formattedAllocationValue: String,
        formattedAllocationQuantity: String,
        isBalanceHidden: Boolean,
        navigationData: NavigationData?,
        displayMultichainIcon: Boolean,
    ) : DistributionByUIItem(
        value = value,
        appIconUrl = appIconUrl,
        chainIconUrl = chainIconUrl,
        chainPlaceholder = chainPlaceholder,
        title = title,
        formattedPercentageValue = formattedPercentageValue,
        formattedAllocationValue = formattedAllocationValue,
        formattedAllocationQuantity = formattedAllocationQuantity,
        isBalanceHidden = isBalanceHidden,
        navigationData = navigationData,
        displayMultichainIcon = displayMultichainIcon,
    )

    /**
     * Account variant that adds an AvatarUI. The base arguments are named, so their order, which
     * differs from the app variant, has no effect.
     */
    class DistributionByAccountUIItem(
        val avatar: AvatarUI,
        value: Double,
        chainIconUrl: String?,
        chainPlaceholder: String?,
        appIconUrl: String? = null,
        title: String,
        formattedPercentageValue: String,
        formattedAllocationValue: String,
        formattedAllocationQuantity: String,
        isBalanceHidden: Boolean,
        navigationData: NavigationData?,
        displayMultichainIcon: Boolean,
    ) : DistributionByUIItem(
        value = value,
        appIconUrl = appIconUrl,
        chainIconUrl = chainIconUrl,
        chainPlaceholder = chainPlaceholder,
        displayMultichainIcon = displayMultichainIcon,
        title = title,
        formattedPercentageValue = formattedPercentageValue,
        formattedAllocationValue = formattedAllocationValue,
        formattedAllocationQuantity = formattedAllocationQuantity,
        isBalanceHidden = isBalanceHidden,
        navigationData = navigationData,
    )
}
