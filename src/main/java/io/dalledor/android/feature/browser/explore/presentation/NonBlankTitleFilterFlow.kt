/*
 * Yields the source's site info minus entries with blank titles; each collect re-collects the
 * source through NonBlankTitleFilterCollector.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class NonBlankTitleFilterFlow(
    private val flow: Flow<SiteInfoDto>
) : Flow<SiteInfoDto> {
    override suspend fun collect(collector: FlowCollector<SiteInfoDto>) {
        flow.collect(NonBlankTitleFilterCollector<SiteInfoDto>(collector))
    }
}
