/*
 * Holds the suggested dapps screen's state: it starts loading, with no content, no error and an
 * empty dapp list.
 */
package io.dalledor.android.feature.suggested.dapps.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.feature.suggested.dapps.models.SuggestedDappUI

data class SuggestedDappsState(
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val isLoading: Boolean = true,
    val suggestedDapps: List<SuggestedDappUI> = emptyList()
) : State
