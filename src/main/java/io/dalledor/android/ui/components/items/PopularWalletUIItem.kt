/*
 * Wallet item with avatar, identity, full and shortened address, and an optional end drawable that
 * defaults to null.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI

data class PopularWalletUIItem(
    val avatarUI: AvatarUI,
    val identity: String,
    val shortenedAddress: String,
    val address: String,
    val endDrawableRes: Int? = null,
) : UIItem
