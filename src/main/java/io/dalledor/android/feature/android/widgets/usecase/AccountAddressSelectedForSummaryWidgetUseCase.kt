/*
 * Contract for reporting that an account address was chosen for a summary widget instance.
 */
package io.dalledor.android.feature.android.widgets.usecase

import io.dalledor.android.feature.android.widgets.WidgetType

interface AccountAddressSelectedForSummaryWidgetUseCase {
    operator fun invoke(widgetType: WidgetType, appWidgetId: Int, address: String)
}
