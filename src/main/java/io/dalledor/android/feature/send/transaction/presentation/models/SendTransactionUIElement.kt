package io.dalledor.android.feature.send.transaction.presentation.models

import androidx.annotation.DrawableRes
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * One side of the send screen: an asset or chain icon with its chain badge, an account avatar, a
 * plain drawable or a spinner, drawn in that order of precedence.
 */
data class SendTransactionUIElement(
    val iconUrl: String? = null,
    val chainUrl: String? = null,
    val chainSymbol: String,
    val isRounded: Boolean,
    val placeholderSymbol: String? = null,
    @DrawableRes val placeholderRes: Int? = null,
    @DrawableRes val drawableRes: Int? = null,
    val avatarUI: AvatarUI? = null,
    val isSpinner: Boolean = false,
)
