/*
 * Tells both summary widget providers to refresh after a currency change, sending one explicit
 * broadcast to each provider class with its own currency-changed action. When isCurrencyChanged is
 * false, the call does nothing at all. Two separate intents are built, so each provider receives
 * the action string it recognises.
 */
package io.dalledor.android.feature.android.widgets.usecase

import android.content.Context
import android.content.Intent
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.feature.android.widgets.summary.detailed.DetailedSummaryWidgetAction
import io.dalledor.android.feature.android.widgets.summary.detailed.DetailedSummaryWidgetProvider
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetAction
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetProvider
import javax.inject.Inject

class UpdateSummaryWidgetUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : UpdateSummaryWidgetUseCase {
    override operator fun invoke(isCurrencyChanged: Boolean) {
        if (isCurrencyChanged) {
            val simplifiedIntent = Intent(context, SimplifiedSummaryWidgetProvider::class.java)
                .setAction(SimplifiedSummaryWidgetAction.UPDATE_AFTER_CURRENCY_CHANGED.action)
            val detailedIntent = Intent(context, DetailedSummaryWidgetProvider::class.java)
                .setAction(DetailedSummaryWidgetAction.UPDATE_AFTER_CURRENCY_CHANGED.action)
            listOf(simplifiedIntent, detailedIntent).forEach {
                // Both broadcasts go out through the application context of the injected context,
                // the simplified provider first and then the detailed one, with no extras
                // attached.
                context.applicationContext.sendBroadcast(it)
            }
        }
    }
}
