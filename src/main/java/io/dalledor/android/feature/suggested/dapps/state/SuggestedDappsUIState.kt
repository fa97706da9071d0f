/*
 * Mirrors the suggested dapps state flags for the UI layer and is marked ComposeImmutable. It also
 * starts in loading, with items already typed as SiteInfoUI.DappUI.
 */
package io.dalledor.android.feature.suggested.dapps.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.models.SiteInfoUI

@ComposeImmutable
data class SuggestedDappsUIState(
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val isLoading: Boolean = true,
    val items: List<SiteInfoUI.DappUI> = emptyList()
) : UIState
