/*
 * Builds AvatarUI from stored AddressName rows and from AccountEntity, choosing the
 * wallet-provider badge. Both look up the provider by name through MobileWalletProvider.forName
 * and the private getIcon overload at the end.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.extensions.getIcon

internal fun AddressName.toAvatarDtoUi(
    shouldDisplayWatchOnlyIconIfNeeded: Boolean = false
) = AvatarUI(
    address = address,
    url = avatar?.avatarUrl,
    walletProviderIcon = if (needsToRestoreAccess) {
        R.drawable.ic_warning
    } else {
        // When forName gives null for the stored provider, no badge is shown.
        MobileWalletProvider.forName(provider)?.getIcon(isPremium = isPremium())
    },
    premiumMember = isPremium(),
    shouldDisplayWatchOnlyIconIfNeeded = shouldDisplayWatchOnlyIconIfNeeded,
    isInSummary = isInSummary,
)

/**
 * provider defaults to null, so callers that don't pass it get no provider badge.
 */
internal fun AccountEntity.toAvatarDtoUi(
    provider: String? = null,
    shouldDisplayInfoIcon: Boolean = false
) = AvatarUI(
    walletProviderIcon = MobileWalletProvider.forName(provider)?.getIcon(isPremium),
    address = address,
    url = avatarUrl,
    premiumMember = isPremium,
    shouldDisplayInfoIcon = shouldDisplayInfoIcon,
    isInSummary = this.isInSummary,
)

/**
 * Premium Dalledor wallets get the gradient logo; every other provider keeps its default icon.
 */
private fun MobileWalletProvider.getIcon(
    isPremium: Boolean,
) = if (isPremium && this == MobileWalletProvider.Dalledor) {
    R.drawable.ic_dalledor_logo_gradient
} else {
    getIcon()
}
