/*
 * Holds history section data and a loading flag; a fresh state starts empty and loading.
 */
package io.dalledor.android.feature.browser.history.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.domain.model.SiteHistorySectionData

data class BrowserHistoryState(
    val history: List<SiteHistorySectionData> = emptyList(),
    val isLoading: Boolean = true
) : State
