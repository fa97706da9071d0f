/*
 * Turns an address choice for a summary widget into one broadcast aimed at the matching widget
 * provider class. The widget type picks both the provider class and the action string. The widget
 * id, the address and a mandatory-update flag travel as intent extras, so the provider has to read
 * them under these same keys.
 */
package io.dalledor.android.feature.android.widgets.usecase

import android.content.Context
import android.content.Intent
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.feature.android.widgets.summary.detailed.DetailedSummaryWidgetAction
import io.dalledor.android.feature.android.widgets.summary.detailed.DetailedSummaryWidgetProvider
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetAction
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetProvider
import javax.inject.Inject

class AccountAddressSelectedForSummaryWidgetUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AccountAddressSelectedForSummaryWidgetUseCase {
    override operator fun invoke(widgetType: WidgetType, appWidgetId: Int, address: String) {
        // Only SIMPLIFIED_SUMMARY goes to the simplified provider. Every other WidgetType, even
        // one unrelated to summaries, falls through to the detailed provider.
        val widgetClass = when (widgetType) {
            WidgetType.SIMPLIFIED_SUMMARY -> SimplifiedSummaryWidgetProvider::class.java
            else -> DetailedSummaryWidgetProvider::class.java
        }
        val widgetAction = when (widgetType) {
            WidgetType.SIMPLIFIED_SUMMARY -> SimplifiedSummaryWidgetAction.ACCOUNT_ADDRESS_SELECTED.action
            else -> DetailedSummaryWidgetAction.ACCOUNT_ADDRESS_SELECTED.action
        }
        val intent = Intent(context, widgetClass)
            .setAction(widgetAction)
            .putExtra("EXTRA_WIDGET_ID", appWidgetId)
            .putExtra("EXTRA_SELECTED_ACCOUNT_ADDRESS", address)
            .putExtra("EXTRA_MANDATORY_UPDATE", address == "all_wallets")
        // The intent names its target class, so it is delivered only to that provider component.
        context.sendBroadcast(intent)
    }
}
