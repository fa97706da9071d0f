/*
 * Holds a fixed snapshot of what the account picker draws: loading, error, content and
 * password-prompt flags plus the account rows. By default it is loading with no rows.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.models.AccountSummaryUi

@ComposeImmutable
data class SelectAccountForWidgetConfigurationUIState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = false,
    val shouldEnterPassword: Boolean = false,
    val accountSummaryUi: List<AccountSummaryUi> = emptyList()
) : UIState
