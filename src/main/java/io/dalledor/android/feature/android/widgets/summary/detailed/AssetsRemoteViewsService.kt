/*
 * Gives each collection request a new AssetsRemoteViewsFactory tied to that request's intent and
 * the shared state storage. Injection in onCreate fills localStorage before any factory is
 * created.
 */
package io.dalledor.android.feature.android.widgets.summary.detailed

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.android.AndroidInjection
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage
import javax.inject.Inject

class AssetsRemoteViewsService : RemoteViewsService() {

    @Inject lateinit var localStorage: SummaryWidgetUIStateStorage

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return AssetsRemoteViewsFactory(
            context = applicationContext,
            intent = intent,
            localStorage = localStorage
        )
    }
}
