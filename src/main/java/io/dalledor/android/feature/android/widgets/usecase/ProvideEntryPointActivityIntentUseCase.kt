/*
 * Contract for building the intent that opens the app's entry activity from a given context.
 */
package io.dalledor.android.feature.android.widgets.usecase

import android.content.Context
import android.content.Intent

interface ProvideEntryPointActivityIntentUseCase {
    operator fun invoke(context: Context): Intent
}
