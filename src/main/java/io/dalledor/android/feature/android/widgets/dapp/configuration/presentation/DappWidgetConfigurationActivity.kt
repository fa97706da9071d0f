/*
 * Hosts the widget configuration screen by inflating its layout. Its own logic covers only status
 * bar styling and back handling.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation

import android.os.Build
import android.os.Bundle
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.extensions.isDarkMode
import io.dalledor.android.feature.android.widgets.R

internal class DappWidgetConfigurationActivity : BaseActivity() {

    override fun setUp() {
    }

    override fun onBackPressed() {
        // This closes this activity and the ones below it in the task that share its affinity,
        // before the default back handling runs.
        finishAffinity()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar update is deferred to a later message and is skipped below API 26 or
        // while an activity transition is running.
        viewHandler.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isActivityTransitionRunning()) {
                setLightStatusBar(isDarkMode())
            }
        }

        setContentView(
            R.layout.dapp_widget_activity_configuration
        )
    }
}
