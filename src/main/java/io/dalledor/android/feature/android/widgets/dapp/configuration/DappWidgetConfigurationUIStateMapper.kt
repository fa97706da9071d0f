/*
 * Maps the configuration screen's state into the UI state the view renders. The loading, error and
 * content flags and the bookmark list pass through unchanged. The menu option is shown exactly
 * when at least one bookmark exists.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationAction
import io.dalledor.android.feature.android.widgets.dapp.configuration.state.DappWidgetConfigurationState
import io.dalledor.android.feature.android.widgets.dapp.configuration.state.DappWidgetConfigurationUIState

internal class DappWidgetConfigurationUIStateMapper :
    UIMapper<DappWidgetConfigurationState, DappWidgetConfigurationUIState, DappWidgetConfigurationAction> {
    override suspend fun invoke(
        state: DappWidgetConfigurationState,
        actionHandler: (DappWidgetConfigurationAction) -> Unit
    ): DappWidgetConfigurationUIState {

        // For example, an empty bookmark list gives isMenuOptionVisible false, while the three
        // status flags are copied as they are.
        return DappWidgetConfigurationUIState(
            isLoading = state.isLoading,
            isError = state.isError,
            isContent = state.isContent,
            isMenuOptionVisible = state.browserBookmarks.isNotEmpty(),
            browserBookmarks = state.browserBookmarks
        )
    }
}
