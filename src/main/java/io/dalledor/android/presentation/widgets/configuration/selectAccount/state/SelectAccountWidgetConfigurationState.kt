/*
 * Carries the same four flags as the UI state, but holds the wallet summary entity and the widget
 * type instead of display rows. By default it is loading, has an empty wallet summary and is set
 * for an NFT widget.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.domain.model.MyWalletsWithSummaryPortfolioEntity
import io.dalledor.android.feature.android.widgets.WidgetType

data class SelectAccountWidgetConfigurationState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = false,
    val shouldEnterPassword: Boolean = false,
    val accounts: MyWalletsWithSummaryPortfolioEntity = MyWalletsWithSummaryPortfolioEntity(null, emptyList(), false),
    val widgetType: WidgetType = WidgetType.NFT
) : State
