/*
 * Immutable, render-ready values for the add-or-edit chain screen: title, list items, and
 * visibility, enabled and loading flags for its buttons.
 */
package io.dalledor.android.feature.chains.add_or_edit.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

/**
 * Defaults describe a screen with no title or items and with every button hidden, disabled and not
 * loading.
 */
@ComposeImmutable
data class AddOrEditChainUIState(
    val title: String = "",
    val isDeleteButtonVisible: Boolean = false,
    val items: List<UIItem> = emptyList(),
    val isCancelVisible: Boolean = false,
    val mainActionButtonTitle: String = "",
    val isMainButtonEnabled: Boolean = false,
    val isMainButtonLoading: Boolean = false,
    val isResetButtonVisible: Boolean = false,
    val isResetButtonClicked: Boolean = false
) : UIState
