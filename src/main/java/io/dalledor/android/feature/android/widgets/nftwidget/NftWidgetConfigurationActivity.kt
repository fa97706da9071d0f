/*
 * Hosts the NFT widget configuration screen. It inflates a layout with a container and adds the
 * configuration fragment from appScreens into it. After the view is posted, on API 26 and later it
 * sets the status bar style from the dark-mode flag, unless an activity transition is running.
 */
package io.dalledor.android.feature.android.widgets.nftwidget

import android.os.Build
import android.os.Bundle
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.extensions.isDarkMode
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

class NftWidgetConfigurationActivity : BaseActivity() {

    @Inject
    lateinit var appScreens: AppScreens

    override fun onBackPressed() {
        // Finishes this activity and those below it in the task that share its affinity, before
        // the default back handling runs.
        finishAffinity()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewHandler.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!isActivityTransitionRunning()) {
                    setLightStatusBar(isDarkMode())
                }
            }
        }
        setContentView(R.layout.nft_widget_activity_configuration)
        // Adds the fragment on first create only; after recreation the fragment manager restores it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                appScreens.NftWidgetConfigurationScreen()
                    .createFragment(supportFragmentManager.fragmentFactory),
            )
            .commit()
    }

    override fun setUp() {}
}
