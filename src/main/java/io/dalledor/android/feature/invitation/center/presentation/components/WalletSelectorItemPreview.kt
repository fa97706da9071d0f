/*
 * Holds a composable lambda that draws WalletSelectorItem from a fixed WalletSelectionItem model
 * with an empty click handler.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.runtime.Composable

import io.dalledor.android.feature.invitation.center.presentation.models.InvitationCenterUIItem
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * The wallet name is passed by position while avatarUI is named; AvatarUI gets a sample address
 * and image URL.
 */
private val walletSelectorItemLambda: @Composable () -> Unit = {
    WalletSelectorItem(
        walletSelectorItem = InvitationCenterUIItem.WalletSelectionItem(
            "Sample Wallet",
            avatarUI = AvatarUI(
                address = "0x0000000000000000000000000000000000000001",
                url = "https://avatars.example/sample.png"
            )
        ),
        onClick = {}
    )
}
