/*
 * Contract for building the configuration intent for one NFT widget, identified by its app widget
 * id.
 */
package io.dalledor.android.feature.android.widgets.usecase

import android.content.Context
import android.content.Intent

interface ProvideNFTWidgetConfigurationIntentUseCase {
    operator fun invoke(context: Context, appWidgetId: Int): Intent
}
