/*
 * Forces a refresh of the top prices widget by sending one explicit broadcast to
 * TopPricesWidgetReceiver. The broadcast carries the REFRESH action and has the mandatory-update
 * extra set to true. No state is kept between calls, so each call sends a new broadcast.
 */
package io.dalledor.android.feature.android.widgets.usecase

import android.content.Context
import android.content.Intent
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.feature.android.widgets.topPrices.TopPricesWidgetAction
import io.dalledor.android.feature.android.widgets.topPrices.TopPricesWidgetReceiver
import javax.inject.Inject

class UpdateTopPricesWidgetUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : UpdateTopPricesWidgetUseCase {
    override operator fun invoke() {
        val intent = Intent(context, TopPricesWidgetReceiver::class.java)
            .putExtra("EXTRA_MANDATORY_UPDATE", true)
            .setAction(TopPricesWidgetAction.REFRESH.action)
        context.applicationContext.sendBroadcast(intent)
    }
}
