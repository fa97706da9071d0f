/*
 * Configuration screen for the summary widget that hosts an account-picker fragment. The widget
 * type comes from the launch intent and falls back to SIMPLIFIED_SUMMARY when the extra is missing
 * or is not a WidgetType.
 */
package io.dalledor.android.feature.android.widgets.summary

import android.os.Build
import android.os.Bundle
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.extensions.isDarkMode
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

class SummaryWidgetConfigurationActivity : BaseActivity() {

    @Inject lateinit var appScreens: AppScreens

    override fun setUp() {
        // ignore
    }

    override fun onBackPressed() {
        // finishAffinity also closes the other activities of this task, so back leaves the whole
        // configuration flow.
        finishAffinity()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val summaryWidgetType = intent.getSerializableExtra("EXTRA_WIDGET_TYPE") as? WidgetType
            ?: WidgetType.SIMPLIFIED_SUMMARY

        // Posted so the status bar change runs after the current onCreate pass. The version check
        // guards isActivityTransitionRunning, which needs API 26.
        viewHandler.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isActivityTransitionRunning) {
                setLightStatusBar(isDarkMode())
            }
        }

        setContentView(R.layout.summary_widget_activity_configuration)

        // The account picker fragment receives the widget type's value. Added on first create
        // only; after recreation the fragment manager restores it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.summaryWidgetContainer, appScreens.SelectAccountForNFTWidgetScreen(summaryWidgetType.value).createFragment(supportFragmentManager.fragmentFactory))
            .commit()
    }
}
