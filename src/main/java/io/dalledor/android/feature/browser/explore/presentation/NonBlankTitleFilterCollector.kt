/*
 * Passes a value downstream only when its SiteInfoDto title is not blank; other values are dropped
 * without notice.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto

import kotlinx.coroutines.flow.FlowCollector

public class NonBlankTitleFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast expects every value to be a SiteInfoDto; any other type throws
        // ClassCastException.
        if ((value as SiteInfoDto).title.isNotBlank()) {
            collector.emit(value)
        }
    }
}
