/*
 * Drives the preferences screen: it logs a screen-open analytics event on attach, builds the
 * preference rows from current settings, and reacts to row taps. Currency and language taps
 * navigate to their own screens through the router. A notification tap asks the view to open
 * system settings, and a combine-balances tap flips the stored includeNFTsInTotal flag.
 * refreshPreferences receives the view as an argument rather than using the attached one.
 */
package io.dalledor.android.presentation.preferences

import androidx.core.os.LocaleListCompat
import com.github.terrakok.cicerone.Router
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.domain.interactor.CurrencyInteractor
import io.dalledor.android.core.domain.interactor.LanguageInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.core.ui.legacy.base.OnItemClickedListener
import io.dalledor.android.data.model.ui.PreferencesUI
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.navigation.AppSettingsScreensImpl
import io.dalledor.android.ui.settings.preferences.PreferencesMvpView
import java.util.Locale
import javax.inject.Inject

class PreferencesPresenter<V : PreferencesMvpView> @Inject constructor(
    private val languageInteractor: LanguageInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val userPreferences: UserPreferences,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<V>(), OnItemClickedListener<PreferencesUI> {

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // The analytics event fires on every attach, so re-attaching the same screen logs it
        // again.
        analyticsManager.trackOpenedScreen(name = ANALYTICS_SCREEN_NAME)
    }

    override fun onItemClicked(preference: PreferencesUI) {
        // A combine-balances tap writes the preference only and does not rebuild the list, so the
        // row shows the new state after refreshPreferences runs again. A notification tap is
        // ignored when no view is attached, and any other row type does nothing.
        when (preference) {
            is PreferencesUI.Currency -> router.navigateTo(AppSettingsScreensImpl.CurrencyScreen())
            is PreferencesUI.Language -> router.navigateTo(AppSettingsScreensImpl.LanguageScreen())
            is PreferencesUI.NotificationPermission -> mvpView?.openNotificationSettings()
            is PreferencesUI.CombineBalances ->
                userPreferences.includeNFTsInTotal = !userPreferences.includeNFTsInTotal
            else -> Unit
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Rows come out in a fixed order: currency, language, then combine balances. No
     * notification-permission row is produced here.
     */
    fun refreshPreferences(mvpView: V) {
        val currentCurrency = PreferencesUI.Currency(
            title = resourceManager.getString(R.string.currency),
            subtitle = currencyInteractor.getSelectedCurrency().uppercase(Locale.ROOT),
            iconDrawable = R.drawable.ic_chevron_right,
        )

        // The language code comes from the first default locale and is uppercased with the root
        // locale so the result does not depend on device locale rules. For example, "en" becomes
        // "EN". The code is an empty string when no locale is available.
        val currentLanguage = PreferencesUI.Language(
            title = resourceManager.getString(R.string.language),
            subtitle = LocaleListCompat.getDefault()[0]?.language?.uppercase(Locale.ROOT) ?: "",
            iconDrawable = R.drawable.ic_chevron_right,
        )
        // An iconDrawable of 0 is not a valid resource id, so the row carries no icon. The toggle
        // state mirrors the stored flag.
        val combineInfo = PreferencesUI.CombineBalances(
            title = resourceManager.getString(R.string.preferences_combine_balances),
            subtitle = resourceManager.getString(R.string.preferences_combine_balances_description),
            iconDrawable = 0,
            isEnabled = userPreferences.includeNFTsInTotal,
        )
        mutableListOf<PreferencesUI>(
            currentCurrency,
            currentLanguage,
            combineInfo,
        ).let { mvpView.updateItems(it) }
    }

    private companion object {
        const val ANALYTICS_SCREEN_NAME = "Preferences"
    }
}
