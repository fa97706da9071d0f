/*
 * Holds what the same screen shows: fees already formatted as strings, plus icon, title and
 * subtitle as integers.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable

/**
 * The defaults describe a loading screen, with isContent and isError false, empty texts, zero
 * integers, the load-on button hidden and the cancel button shown.
 */
@ComposeImmutable
data class SpeedUpOrCancelTransactionUiState(
    val isLoading: Boolean = true,
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val error: String = "",
    val icon: Int = 0,
    val title: Int = 0,
    val subtitle: Int = 0,
    val oldFeeValue: String = "",
    val newFeeValue: String = "",
    val isLoadOnButtonVisible: Boolean = false,
    val isCancelButtonVisible: Boolean = true
) : UIState
