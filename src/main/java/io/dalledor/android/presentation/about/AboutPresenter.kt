/*
 * Drives the About settings screen. On attach it hands the view a list of six sections and logs
 * that the screen was opened, then reacts to taps by section type. Four sections open web
 * addresses through the view, the external APIs entry pushes a screen onto the router, and the
 * user ID entry copies the ID to the clipboard. View actions go through a nullable reference and
 * are skipped when it is null.
 */
package io.dalledor.android.presentation.about

import com.github.terrakok.cicerone.Router
import dagger.Lazy
import io.dalledor.android.R
import io.dalledor.android.analytics.data.UserUUIDProvider
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.core.ui.legacy.base.OnItemClickedListener
import io.dalledor.android.data.model.ui.AboutSectionType
import io.dalledor.android.data.model.ui.AboutSectionUI
import io.dalledor.android.navigation.AppSettingsScreensImpl
import io.dalledor.android.ui.settings.about.AboutMvpView
import javax.inject.Inject

/**
 * The UUID provider is injected lazily, so it is only obtained when the user ID item is tapped.
 */
class AboutPresenter<V : AboutMvpView> @Inject constructor(
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val uuidProvider: Lazy<UserUUIDProvider>,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<V>(), OnItemClickedListener<AboutSectionType> {
    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // Items are passed in this order. Only the external APIs and user ID entries set
        // isExternalSection to false, and only user ID shows a copy button.
        mvpView.updateItems(
            mutableListOf(
                AboutSectionUI(
                    title = resourceManager.getString(R.string.request_feature),
                    type = AboutSectionType.REQUEST_FEATURE
                ),
                AboutSectionUI(
                    title = resourceManager.getString(R.string.whats_new),
                    type = AboutSectionType.WHATS_NEW
                ),
                AboutSectionUI(
                    title = resourceManager.getString(R.string.terms_of_service),
                    type = AboutSectionType.TERMS_OF_SERVICE
                ),
                AboutSectionUI(
                    title = resourceManager.getString(R.string.privacy_policy),
                    type = AboutSectionType.PRIVACY_POLICY
                ),
                AboutSectionUI(
                    title = resourceManager.getString(R.string.external_apis),
                    type = AboutSectionType.EXTERNAL_APIS,
                    isExternalSection = false
                ),
                AboutSectionUI(
                    title = resourceManager.getString(R.string.user_id),
                    type = AboutSectionType.USER_ID,
                    isExternalSection = false,
                    showCopyButton = true
                )
            )
        )
        analyticsManager.trackOpenedScreen("About")
    }

    /**
     * Receives the type of a tapped item built in onAttach and dispatches it to its action.
     */
    override fun onItemClicked(t: AboutSectionType) {
        when (t) {
            AboutSectionType.REQUEST_FEATURE ->
                mvpView?.launchUri("https://roadmap.company.example/b/features")
            AboutSectionType.WHATS_NEW ->
                mvpView?.launchUri("https://rebrand.ly/whats-new")
            AboutSectionType.TERMS_OF_SERVICE ->
                mvpView?.launchUri("https://company.example/terms-conditions")
            AboutSectionType.PRIVACY_POLICY ->
                mvpView?.launchUri("https://company.example/privacy-policy")
            AboutSectionType.EXTERNAL_APIS ->
                router.navigateTo(AppSettingsScreensImpl.ExternalApiScreen())
            // Lazy.get creates the provider on the first tap and reuses it afterwards, and the
            // view copies whatever getUUID returns.
            AboutSectionType.USER_ID ->
                mvpView?.copyToClipboard(uuidProvider.get().getUUID())
        }
    }

    /**
     * Leaves this screen through the router and returns to the previous screen in its stack.
     */
    fun onBackPressed() {
        router.exit()
    }

}
