/*
 * Exercises the support, privacy and about presenters. Their list views record every item list
 * they receive, analytics is a Recorder proxy, and the router's navigator collects the commands it
 * is given. Privacy runs on a real preference DataStore kept in a temporary folder, so stored
 * values are read back through the same storage code the app uses. The row tests inflate bindings
 * under the app theme, lay them out at a fixed width and compare view edges.
 */
package io.dalledor.android.presentation

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.viewbinding.ViewBinding
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import dagger.Lazy
import io.dalledor.android.R
import io.dalledor.android.analytics.data.AnalyticsPreferenceDataStoreImpl
import io.dalledor.android.analytics.data.UserUUIDProvider
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.data.model.ui.AboutSectionUI
import io.dalledor.android.data.model.ui.PrivacyItemUI
import io.dalledor.android.data.model.ui.SupportSectionType
import io.dalledor.android.data.model.ui.SupportSectionUI
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.databinding.AboutItemBinding
import io.dalledor.android.databinding.CurrencyItemBinding
import io.dalledor.android.databinding.ExternalApiItemBinding
import io.dalledor.android.databinding.PreferencesCombineBalancesItemBinding
import io.dalledor.android.databinding.PreferencesItemBinding
import io.dalledor.android.databinding.SettingsItemBinding
import io.dalledor.android.presentation.about.AboutPresenter
import io.dalledor.android.presentation.privacy.PrivacyPresenter
import io.dalledor.android.presentation.support.SupportPresenter
import io.dalledor.android.ui.settings.about.AboutMvpView
import io.dalledor.android.ui.settings.privacy.PrivacyMvpView
import io.dalledor.android.ui.settings.support.SupportMvpView
import io.dalledor.android.utils.datastore.writeBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

// Security and privacy (the analytics opt-out), preferences (their rows), support and about: the
// settings screens' presenters, with the app's own preference storage and router.
@RunWith(RobolectricTestRunner::class)
class SupportAndPrivacyTest {

    /**
     * JUnit creates a fresh folder for each test and deletes it afterward, so every DataStore file
     * starts empty.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val recorder = Recorder()
    private val analytics = recorder.of<AnalyticsManager>()
    private val cicerone = Cicerone.create()
    private val commands = mutableListOf<Command>()

    /**
     * The navigator is set at construction, so router commands from any test go into commands
     * instead of waiting for a navigator.
     */
    init {
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@SupportAndPrivacyTest.commands += commands
            }
        })
    }

    /**
     * Each updateItems call appends a list, so single() asserts exactly one update and last()
     * reads the most recent. createItem throws because these tests never build rows.
     */
    private abstract class ListView<T> : ListMvpView<T> {
        val lists = mutableListOf<List<T>>()
        override fun updateItems(items: List<T>) { lists += items }
        override fun setupList() = Unit
        override fun createItem(t: T): GroupieItem<T, out ViewBinding> = throw NotImplementedError()
    }

    @Test
    fun `support lists its channels and each opens its place`() {
        // getString answers with "s" followed by the resource id, so titles can be matched to
        // resource ids without the app's texts.
        val resources = recorder.of<ResourceManager> { name, args -> if (name == "getString") "s${args[0]}" else null }
        val opened = mutableListOf<String>()
        val view = object : ListView<SupportSectionUI>(), SupportMvpView {
            override fun launchUri(url: String) { opened += url }
            override fun launchChat() { opened += "chat" }
        }
        val presenter = SupportPresenter<SupportMvpView>(cicerone.router, resources, analytics)

        presenter.onAttach(view)
        assertEquals(
            listOf(SupportSectionType.HELP, SupportSectionType.CHAT_WITH_US, SupportSectionType.TWITTER, SupportSectionType.DISCORD),
            view.lists.single().map { it.type }
        )
        assertEquals("s${R.string.help_center}", view.lists.single().first().title)
        // Clicks every section type; only the first four opened entries are checked, in the order
        // the types are declared.
        SupportSectionType.entries.forEach { presenter.onItemClicked(it) }
        assertEquals(listOf("https://help.app.example/en/", "chat", "https://twitter.com/example_app", "https://app.example/discord"), opened.take(4))
        presenter.onBackPressed()
        // Drains the main looper before the collected commands are read, so a back command applied
        // through it is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Back::class), commands.map { it::class })
        assertEquals(listOf(listOf("Support & Feedback", null, null, null, null, null, null)), recorder.named("trackOpenedScreen"))

        // with the app's texts each channel reads as its own place (Twitter and Discord both read "Social")
        presenter.onDetach()
        // A second presenter with the real resource manager reuses the same view, so its list is
        // the last one recorded.
        SupportPresenter<SupportMvpView>(cicerone.router, ResourceManagerImpl(RuntimeEnvironment.getApplication()), analytics).onAttach(view)
        // There must be four distinct titles among the items; the list's own text serves as the
        // failure message.
        assertEquals(view.lists.last().toString(), 4, view.lists.last().map { it.title }.toSet().size)
    }

    @Test
    fun `turning analytics sharing off is stored and shown`() {
        // The file lives in the per-test folder, so both privacy tests can use the same file name
        // without sharing data.
        val dataStore = PreferenceDataStoreFactory.create { File(folder.root, "analytics.preferences_pb") }
        val preference = AnalyticsPreferenceDataStoreImpl(dataStore) { recorder.of<UserUUIDProvider>() }
        val view = object : ListView<PrivacyItemUI>(), PrivacyMvpView {}
        val presenter = PrivacyPresenter<PrivacyMvpView>(cicerone.router, preference, analytics)

        presenter.onAttach(view)
        // With nothing stored, attaching pushes the privacy items with the analytics toggle first
        // and switched on.
        val shown = view.lists.last().first() as PrivacyItemUI.PrivacyToggleItem
        assertEquals(PrivacyItemUI.PrivacyToggleItem(R.string.privacy_analytics, true), shown)

        // The click passes the item as shown. The presenter stores the opposite value and pushes a
        // new list with the toggle, a divider and the footer.
        presenter.isShareAppUsageAllowedClicked(shown)
        assertEquals(false, preference.shareAnalytics)
        assertEquals(
            listOf(PrivacyItemUI.PrivacyToggleItem(R.string.privacy_analytics, false), PrivacyItemUI.Divider, PrivacyItemUI.FooterText(R.string.privacy_analytics_subtitle)),
            view.lists.last()
        )
        // Clicking the freshly shown item turns sharing back on, so each click flips the toggle
        // from its current state.
        presenter.isShareAppUsageAllowedClicked(view.lists.last().first() as PrivacyItemUI.PrivacyToggleItem)
        assertEquals(true, preference.shareAnalytics)
    }

    @Test
    fun `a sharing choice stored as text reads as sharing on`() {
        // An older build's text under the analytics key: the boolean read gives the default, not a ClassCastException
        val dataStore = PreferenceDataStoreFactory.create { File(folder.root, "analytics.preferences_pb") }
        // Writes a string under the analytics key before the preference is built, so the file
        // holds a value of the wrong type.
        dataStore.writeBlocking(stringPreferencesKey("SHARE_ANALYTICS_STATISTICS"), "off")
        val preference = AnalyticsPreferenceDataStoreImpl(dataStore) { recorder.of<UserUUIDProvider>() }

        assertEquals(true, preference.shareAnalytics)
    }

    /**
     * A themed context lets the theme attributes used in the row layouts resolve during inflation.
     */
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** Lays [rows] out as a list 1080 px wide would. */
    private fun laidOut(vararg rows: View) = rows.forEach {
        // Each row is exactly 1080 pixels wide and unbounded in height, so it takes its natural
        // height.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Layout gives each view real edges, so the left, right, top and bottom comparisons below
        // work on actual positions.
        it.layout(0, 0, it.measuredWidth, it.measuredHeight)
    }

    @Test
    fun `preferences rows read label then value, and a currency its code over its name`() {
        // The rows stacked the value over its label ("BTC" over "Currency"), the switch between the description and
        // its label, and a currency's name over its code
        val preference = PreferencesItemBinding.inflate(inflater)
        val combine = PreferencesCombineBalancesItemBinding.inflate(inflater)
        val currency = CurrencyItemBinding.inflate(inflater)
        laidOut(preference.root, combine.root, currency.root)
        // The label ends before its value starts, so the two sit side by side.
        assertTrue(preference.titleTextView.right <= preference.subtitleTextView.left)
        // The combine row stacks the title over the subtitle, and the subtitle ends before the
        // switch.
        assertTrue(combine.titleTextView.bottom <= combine.subtitleTextView.top && combine.subtitleTextView.right <= combine.switchView.left)
        assertTrue(currency.titleTextView.bottom <= currency.subtitleTextView.top)
    }

    @Test
    fun `settings, about and external API rows read as one row each`() {
        // Preferences and about: the rows chained their views in id order, the chevron, link arrow or icon over the
        // label and an API's reason over its name
        val setting = SettingsItemBinding.inflate(inflater)
        val about = AboutItemBinding.inflate(inflater)
        val api = ExternalApiItemBinding.inflate(inflater)
        laidOut(setting.root, about.root, api.root)
        // The icon comes before the title across the row, the title sits above the subtitle, and
        // the title stays clear of the chevron.
        assertTrue(setting.icon.right <= setting.title.left && setting.title.bottom <= setting.subtitle.top && setting.title.right <= setting.chevronRight.left)
        // The about icon sits to the right of the title and starts above the title's bottom, so
        // both share one line.
        assertTrue(about.titleTextView.right <= about.icon.left && about.icon.top < about.titleTextView.bottom)
        assertTrue(api.iconView.right <= api.titleTextView.left && api.titleTextView.bottom <= api.subtitleTextView.top && api.subtitleTextView.right <= api.linkArrow.left)
        // Both trailing arrows must have an image set, not just space in the layout.
        assertTrue(setting.chevronRight.drawable != null && api.linkArrow.drawable != null)
    }

    @Test
    fun `about lists its sections by their names`() {
        val view = object : ListView<AboutSectionUI>(), AboutMvpView {
            override fun launchUri(url: String) = Unit
            override fun copyToClipboard(text: String) = Unit
        }
        // The about presenter takes its titles from the app's real texts. The user id provider is
        // only built if the lazy is read.
        AboutPresenter<AboutMvpView>(cicerone.router, ResourceManagerImpl(RuntimeEnvironment.getApplication()), Lazy { recorder.of<UserUUIDProvider>() }, analytics)
            .onAttach(view)
        // single() means the sections are pushed once, in this order.
        assertEquals(listOf("Request feature", "What's new", "Terms of service", "Privacy policy", "External APIs", "User ID"), view.lists.single().map { it.title })
    }
}
