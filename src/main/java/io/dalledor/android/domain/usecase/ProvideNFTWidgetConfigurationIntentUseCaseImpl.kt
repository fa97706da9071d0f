/*
 * Builds the Intent that opens NftWidgetConfigurationActivity for one app widget, carrying its id
 * under AppWidgetManager.EXTRA_APPWIDGET_ID.
 */
package io.dalledor.android.domain.usecase

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import io.dalledor.android.feature.android.widgets.nftwidget.NftWidgetConfigurationActivity
import io.dalledor.android.feature.android.widgets.usecase.ProvideNFTWidgetConfigurationIntentUseCase

class ProvideNFTWidgetConfigurationIntentUseCaseImpl : ProvideNFTWidgetConfigurationIntentUseCase {

    override fun invoke(context: Context, appWidgetId: Int): Intent {
        // NEW_TASK allows the start from a non-activity context. CLEAR_TOP closes activities above
        // an existing instance in the task rather than adding another copy on top.
        return Intent(context, NftWidgetConfigurationActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
