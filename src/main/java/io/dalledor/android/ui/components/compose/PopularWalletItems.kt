package io.dalledor.android.ui.components.compose

import io.dalledor.android.ui.components.items.PopularWalletUIItem
import io.dalledor.android.ui.components.models.AvatarUI

/** The wallet the popular-wallet previews show. */
internal val PopularWalletItems = PopularWalletUIItem(
    avatarUI = AvatarUI(address = "0x52c8ff44260056f896e20d8a43610dd88f05701b"),
    identity = "wallet.eth",
    shortenedAddress = "0x52c8...701b",
    address = "0x52c8ff44260056f896e20d8a43610dd88f05701b",
)
