/*
 * Carries the list of UI items rendered for the receive list, marked immutable for Compose.
 */
package io.dalledor.android.feature.receive.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class WalletsReceiveListUIState(
    val items: List<UIItem>
) : UIState
