/*
 * Asks the widget to refresh by sending an explicit broadcast with the REFRESH action to
 * DappWidgetReceiver, using the application context.
 */
package io.dalledor.android.feature.android.widgets.dapp

import android.content.Context
import android.content.Intent
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.widgets.UpdateDappWidgetUseCase
import javax.inject.Inject

internal class UpdateDappWidgetUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : UpdateDappWidgetUseCase {

    override operator fun invoke() {
        // Naming the receiver class means only that receiver gets this broadcast.
        val intent = Intent(context, DappWidgetReceiver::class.java).setAction(DappWidgetAction.REFRESH.action)
        context.sendBroadcast(intent)
    }
}
