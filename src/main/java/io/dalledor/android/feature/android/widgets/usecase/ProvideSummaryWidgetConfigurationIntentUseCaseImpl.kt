/*
 * Builds an explicit intent to SummaryWidgetConfigurationActivity with no flags or extras. Any
 * widget id the activity needs has to be added to the intent by the caller.
 */
package io.dalledor.android.feature.android.widgets.usecase

import android.content.Context
import android.content.Intent
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetConfigurationActivity

class ProvideSummaryWidgetConfigurationIntentUseCaseImpl :
    ProvideSummaryWidgetConfigurationIntentUseCase {
    override fun invoke(context: Context): Intent {
        return Intent(context, SummaryWidgetConfigurationActivity::class.java)
    }
}
