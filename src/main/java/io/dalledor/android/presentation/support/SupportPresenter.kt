/*
 * Drives the support and feedback screen. On attach it sends the view a list of four labelled
 * sections and records a screen-opened analytics event. Section clicks come back through
 * OnItemClickedListener: they open a fixed external URI or the in-app chat through the view. Back
 * navigation leaves the screen through the Cicerone router.
 */
package io.dalledor.android.presentation.support

import com.github.terrakok.cicerone.Router

import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.core.ui.legacy.base.OnItemClickedListener
import io.dalledor.android.data.model.ui.SupportSectionType
import io.dalledor.android.data.model.ui.SupportSectionUI
import io.dalledor.android.ui.settings.support.SupportMvpView

import javax.inject.Inject

class SupportPresenter<V : SupportMvpView> @Inject constructor(
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<V>(), OnItemClickedListener<SupportSectionType> {

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // The sections are rebuilt and pushed on every attach, so a view that is attached again is
        // filled in again and its labels come from the current resources.
        updateSections(mvpView)

        analyticsManager.trackOpenedScreen(
            name = "Support & Feedback"
        )
    }

    /**
     * The order of this list is the order in which the sections are handed to the view.
     */
    private fun updateSections(view: V) {
        view.updateItems(
            mutableListOf(
                SupportSectionUI(
                    resourceManager.getString(R.string.help_center),
                    SupportSectionType.HELP
                ),
                SupportSectionUI(
                    resourceManager.getString(R.string.chat_with_us),
                    SupportSectionType.CHAT_WITH_US
                ),
                SupportSectionUI(
                    resourceManager.getString(R.string.twitter),
                    SupportSectionType.TWITTER
                ),
                SupportSectionUI(
                    resourceManager.getString(R.string.discord),
                    SupportSectionType.DISCORD
                ),
            )
        )
    }

    override fun onItemClicked(t: SupportSectionType) {
        // mvpView is nullable, so a click that arrives while no view is attached does nothing
        // because of the safe calls.
        when (t) {
            SupportSectionType.HELP -> mvpView?.launchUri("https://help.app.example/en/")
            SupportSectionType.CHAT_WITH_US -> mvpView?.launchChat()
            SupportSectionType.TWITTER -> mvpView?.launchUri("https://twitter.com/example_app")
            SupportSectionType.DISCORD -> mvpView?.launchUri("https://app.example/discord")
            else -> {
            }
        }
    }

    fun onBackPressed() {
        // Leaves this screen through the router rather than through the view.
        router.exit()
    }
}
