/*
 * Contract for building the intent that starts summary widget configuration, given only a context.
 */
package io.dalledor.android.feature.android.widgets.usecase

import android.content.Context
import android.content.Intent

interface ProvideSummaryWidgetConfigurationIntentUseCase {
    operator fun invoke(context: Context): Intent
}
