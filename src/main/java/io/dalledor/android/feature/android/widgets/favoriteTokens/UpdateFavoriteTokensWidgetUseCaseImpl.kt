/*
 * Lets code outside the widget request a refresh: invoking it sends the same explicit REFRESH
 * broadcast to FavoriteTokensWidgetReceiver as the widget's refresh click, and the receiver then
 * starts a presenter load.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens

import android.content.Context
import android.content.Intent
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.widgets.UpdateFavoriteTokensWidgetUseCase
import javax.inject.Inject

class UpdateFavoriteTokensWidgetUseCaseImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
) : UpdateFavoriteTokensWidgetUseCase {

    override fun invoke() {
        context.sendBroadcast(
            Intent(context, FavoriteTokensWidgetReceiver::class.java)
                .setAction(FavoriteTokensWidgetAction.REFRESH.action)
        )
    }
}
