/*
 * Keeps one shared composable lambda that draws AccountTokenListScreenContent across the full
 * width from fixed sample state that has no token rows.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.feature.account.token.list.state.AccountTokenListUIState
import io.dalledor.android.ui.components.legacy.models.ChartUIState

object `ComposableSingletons$AccountTokenListScreenContentKt` {
    /**
     * The state gets an empty list, ChartUIState.Loading with false, the text "$1000000" and
     * ChartPeriod.m, then false. The trailing callback is empty, so calling it does nothing.
     */
    internal var lambda_1: @Composable () -> Unit = {
        AccountTokenListScreenContent(
            Modifier.fillMaxWidth(),
            AccountTokenListUIState(
                emptyList(),
                ChartUIState.Loading(false, "\$1000000", ChartPeriod.m),
                false
            )
        ) {}
    }
}
