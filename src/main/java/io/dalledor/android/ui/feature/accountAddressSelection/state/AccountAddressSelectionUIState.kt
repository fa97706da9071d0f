/*
 * Immutable render model for the account address selection screen: the recipient text, avatar,
 * address, address list items and several visibility and button flags.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

/**
 * Marked as Compose immutable, and the warning, accounts list and hint default to hidden or empty,
 * so callers set only what applies.
 */
@ComposeImmutable
data class AccountAddressSelectionUIState(
    val recipient: String,
    val recipientAvatarUrl: String?,
    val recipientAddress: String?,
    val accountAddresses: List<UIItem>,
    val isConfirmButtonAvailable: Boolean,
    val shouldShowWarning: Boolean = false,
    val shouldShowAccounts: Boolean = false,
    val hint: String = "",
) : UIState
