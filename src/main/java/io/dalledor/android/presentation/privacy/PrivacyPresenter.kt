/*
 * Builds the privacy settings list from the stored analytics-sharing preference and pushes it to
 * the attached view. It does this on attach and again after each toggle click, so the view always
 * mirrors the stored value. The toggle writes the preference before the rebuild. Back navigation
 * exits through the router.
 */
package io.dalledor.android.presentation.privacy

import com.github.terrakok.cicerone.Router

import io.dalledor.android.R
import io.dalledor.android.analytics.data.AnalyticsPreference
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.model.ui.PrivacyItemUI
import io.dalledor.android.ui.settings.privacy.PrivacyMvpView

import javax.inject.Inject

class PrivacyPresenter<V : PrivacyMvpView> @Inject constructor(
    private val router: Router,
    private val analyticsPreference: AnalyticsPreference,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<V>() {

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        updatePrivacyViews()
        analyticsManager.trackOpenedScreen("Privacy")
    }

    /**
     * The new value is the inverse of the item's shown checked state. Example: a checked toggle
     * stores false, and the rebuilt list then shows it unchecked.
     */
    fun isShareAppUsageAllowedClicked(privacyItemUI: PrivacyItemUI.PrivacyToggleItem) {
        analyticsPreference.shareAnalytics = !privacyItemUI.isChecked
        updatePrivacyViews()
    }

    private fun updatePrivacyViews() {
        val privacyItems = mutableListOf<PrivacyItemUI>(
            PrivacyItemUI.PrivacyToggleItem(R.string.privacy_analytics, analyticsPreference.shareAnalytics),
            PrivacyItemUI.Divider,
            PrivacyItemUI.FooterText(R.string.privacy_analytics_subtitle)
        )
        // Safe call: when no view is attached, the freshly built list is simply dropped.
        mvpView?.updateItems(privacyItems)
    }

    fun onBackPressed() {
        router.exit()
    }
}
