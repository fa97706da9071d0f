package io.dalledor.android.start

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.branch.referral.Branch
import io.dalledor.android.DalledorApplication
import io.dalledor.android.feature.home.presentation.HomeAction
import io.dalledor.android.feature.home.presentation.HomeFragment
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceAction
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceFragment
import io.dalledor.android.feature.settings.appearance.presentation.models.DayNightMode
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionAction
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheet
import io.dalledor.android.data.model.ui.PreferencesUI
import io.dalledor.android.ui.feature.language.presentation.LanguageAction
import io.dalledor.android.ui.feature.language.presentation.LanguageFragment
import io.dalledor.android.ui.feature.language.presentation.model.LanguageUI
import io.dalledor.android.ui.deeplink.DeepLinkActivity
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.settings.preferences.PreferencesFragment
import io.dalledor.android.ui.settings.SettingsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import server.LocalServers
import java.util.concurrent.CountDownLatch
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Incoming links and settings: a referral link of the app's Branch domain is held for the onboarding; a settings link through DeepLinkActivity opens the settings list, which draws its rows, and its rows open their screens; security: a flip hides the balance; preferences: a language picked recreates the screens in it; market prices: the market link opens the prices list, in its https form through Branch's service; switching wallets: Select wallet's App settings opens the list and closes the sheet. */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneActivity::class, PhoneLocales::class])
class SettingsRowsTest {
    private val app get() = RuntimeEnvironment.getApplication() as DalledorApplication

    @Before
    fun newFrameClock() = freshFrameClock()

    private fun shown(activity: FragmentActivity): List<String> {
        fun walk(fragments: List<Fragment>): List<Fragment> =
            fragments.filter { it.isAdded }.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments).map { it.javaClass.simpleName }
    }

    private fun toolbarTitles(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is androidx.appcompat.widget.Toolbar -> listOfNotNull(view.title?.toString()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { toolbarTitles(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openLink(url: String): MainActivity = openLinkIn(url).get()

    private fun openLinkIn(url: String): org.robolectric.android.controller.ActivityController<MainActivity> {
        app.userPreferences.isOnBoardingPassed = true
        val trampoline = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()
        settle()
        // An https link waits for Branch's session, answered from the SDK's own thread after a round trip to its server (over a second in the full run)
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(app).peekNextStartedActivity() == null && shadowOf(trampoline).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) settle(250)
        val next = shadowOf(app).nextStartedActivity ?: shadowOf(trampoline).nextStartedActivity
        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        settle()
        return controller
    }

    @Test
    fun settingsLinkOpensTheSettingsListAndItsRowsTheirScreens() {
        val activity = openLink("dalledor://storyly?screen=settings")
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<SettingsListFragment>().singleOrNull()
            ?: error("no settings list: ${shown(activity)}")
        // The rows are drawn: the list view is in the layout and holds them
        assertTrue("no rows drawn", (rows.recyclerView?.adapter?.itemCount ?: 0) > 0)
        val opened = mutableMapOf<String, List<String>>()
        val titles = mutableMapOf<String, List<String>>()
        listOf("SECURITY", "PRIVACY", "PREFERENCES", "APPEARANCE", "SUPPORT", "ABOUT", "DEVICE_SYNC", "NOTIFICATIONS")
            .forEach { option ->
                runCatching { rows.presenter.onItemClicked(io.dalledor.android.data.model.ui.Setting(io.dalledor.android.data.model.ui.SettingOption.valueOf(option)))
                settle()
                opened[option] = shown(activity)
                titles[option] = toolbarTitles(activity.window.decorView) }.onFailure { opened[option] = listOf("FAILED $it"); it.printStackTrace() }
                activity.onBackPressedDispatcher.onBackPressed()
                settle()
            }
        println("OPENED $opened")
        mapOf(
            "SECURITY" to "SecurityFragment", "PRIVACY" to "PrivacyFragment", "PREFERENCES" to "PreferencesFragment",
            "APPEARANCE" to "AppearanceFragment", "SUPPORT" to "SupportFragment", "ABOUT" to "AboutFragment",
            "DEVICE_SYNC" to "DataBackupFragment", "NOTIFICATIONS" to "NotificationCenterFragment"
        ).forEach { (option, screen) -> assertTrue("$option: ${opened[option]}", screen in opened[option].orEmpty()) }
        // Support and about: each screen's toolbar shows the title the screen sets, once
        // (the list's own, Settings, among them)
        mapOf("PREFERENCES" to "Preferences", "SUPPORT" to "Support feedback", "ABOUT" to "About")
            .forEach { (option, title) -> assertEquals(option, listOf(title), titles[option]) }
        assertEquals(listOf("Settings"), toolbarTitles(activity.window.decorView))

        // Security and privacy: with hiding the balance by flip turned on (Security),
        // turning the phone face down and back hides it
        app.userPreferences.toggleHidingFeature(true)
        settle(500)
        PhoneSensors.flip()
        assertTrue("a flip did not hide the balance", app.userPreferences.isBalanceHidden)
    }

    @Test
    fun aLanguagePickedInPreferencesRecreatesTheScreenInItAndStays() {
        // Settings > Preferences > Language, and a language picked there
        val controller = openLinkIn("dalledor://storyly?screen=settings")
        val before = controller.get()
        before.supportFragmentManager.fragments.filterIsInstance<SettingsListFragment>().single().presenter
            .onItemClicked(io.dalledor.android.data.model.ui.Setting(io.dalledor.android.data.model.ui.SettingOption.PREFERENCES))
        settle()
        before.supportFragmentManager.fragments.filterIsInstance<PreferencesFragment>().single().presenter.onItemClicked(PreferencesUI.Language("Language", "EN", 0))
        settle()
        val language = before.supportFragmentManager.fragments.filterIsInstance<LanguageFragment>().singleOrNull() ?: error("no language screen: ${shown(before)}")
        language.viewModel.handle(LanguageAction.ItemSelected(LanguageUI(2, "de", false)))
        val until = System.currentTimeMillis() + 10_000
        while (controller.get() === before && System.currentTimeMillis() < until) settle(250)
        val after = controller.get()
        assertTrue("not recreated", after !== before)
        assertEquals("de", after.resources.configuration.locales[0].language)
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The language list marks the picked language, and it alone, as selected
        assertEquals(listOf("de"), language.viewModel.state.languages.filter { it.isSelected }.map { it.code })
        // Back on Preferences, its language row shows the choice
        after.onBackPressed()
        settle()
        fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
        assertTrue(texts(after.window.decorView).toString(), "DE" in texts(after.window.decorView))
    }

    @Test
    fun selectWalletsAppSettingsOpensTheSettingsListAndClosesTheSheet() {
        // Switching the active wallet: Home's avatar opens Select wallet, whose App settings posts the sheet's Dismiss
        // and opens the list, which takes Home's view (and the sheet's) down before the Dismiss arrives from the view
        // model's own thread
        app.userPreferences.isOnBoardingPassed = true
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        settle()
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        all(activity.supportFragmentManager.fragments).filterIsInstance<HomeFragment>().single().action(HomeAction.WalletClick)
        settle()
        val sheet = all(activity.supportFragmentManager.fragments).filterIsInstance<WalletSelectionBottomSheet>().single()
        // The view model's thread (Dispatchers.Default) is busy a moment, as on a loaded phone: its Dismiss reaches the
        // main thread after the navigation that App settings posts there
        val busy = CountDownLatch(1)
        repeat(64) { CoroutineScope(Dispatchers.Default).launch { busy.await() } }
        sheet.action(WalletSelectionAction.SettingsClick)
        busy.countDown()
        Thread.sleep(500)
        settle()
        assertTrue(shown(activity).toString(), "SettingsListFragment" in shown(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(listOf("HomeFragment"), shown(activity).filter { it == "HomeFragment" || it == "WalletSelectionBottomSheet" })
    }

    @Test
    fun marketLinkOpensTheMarketPricesList() {
        // Market prices: the market link is an explore section, which home opens as the legacy prices list
        val activity = openLink("dalledor:///explore/market")
        assertTrue(shown(activity).toString(), "LegacyAssetListFragment" in shown(activity))
    }

    /** Runs [block] with Branch's SDK on the local Branch service, in a session of its own. */
    private fun withLocalBranch(block: () -> Unit) {
        LocalServers.start(LocalServers.Options(httpsPort = 0)).use { servers ->
            val factory = HttpsURLConnection.getDefaultSSLSocketFactory()
            HttpsURLConnection.setDefaultSSLSocketFactory(servers.tls.clientContext.socketFactory)
            // Branch's singleton outlives the earlier tests' apps, with the first one's context and a queue that can hold this session back: start it afresh, as a new process does (shutDown is the SDK's own reset)
            // (its old preferences are let go first, so that shutDown leaves them writable for the old session's requests still in flight)
            ReflectionHelpers.setStaticField(Class.forName("io.branch.referral.PrefHelper"), "prefHelper_", null)
            ReflectionHelpers.callStaticMethod<Any>(Branch::class.java, "shutDown")
            Branch.getAutoInstance(app)
            Branch.setAPIUrl("https://127.0.0.1:${servers.httpsPort}/")
            try {
                block()
            } finally {
                HttpsURLConnection.setDefaultSSLSocketFactory(factory)
            }
        }
    }

    @Test
    fun httpsMarketLinkGoesThroughBranchToTheMarketPricesList() = withLocalBranch {
        // The market link in its https form: DeepLinkActivity waits for Branch's session,
        // which the local Branch service answers
        val activity = openLink("https://app.walletapp.example/explore/market")
        assertTrue(shown(activity).toString(), "LegacyAssetListFragment" in shown(activity))
    }

    @Test
    fun referralLinkOnTheBranchDomainIsTakenAsAReferralBeforeOnboarding() = withLocalBranch {
        // Incoming links: a link of the app's Branch domain, before onboarding, is a referral Branch answers (its
        // campaign and code): DeepLinkActivity takes it as a referral, whose code it saves for the onboarding (once the
        // backend, out of this execution's reach, has checked it), and opens nothing (not the dApp browser)
        val trampoline = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://link.walletapp.example/referral?code=FRIEND42"))).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (!trampoline.isFinishing && System.currentTimeMillis() < deadline) settle(250)
        assertTrue("still waiting for Branch", trampoline.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity ?: shadowOf(trampoline).nextStartedActivity)
        val params = trampoline.analyticsPreference.branchParams?.branchParams.orEmpty()
        assertTrue(params, params.contains("\"~campaign\":\"referral\"") && params.contains("\"code\":\"FRIEND42\""))
    }

    @Test
    fun appearanceLinkOpensAppearanceWhoseDarkThemeRecreatesTheScreenDark() {
        val controller = openLinkIn("dalledor://settings/appearance")
        val before = controller.get()
        val appearance = before.supportFragmentManager.fragments.filterIsInstance<AppearanceFragment>().singleOrNull()
            ?: error("no appearance screen: ${shown(before)}")
        appearance.viewModel.handle(AppearanceAction.ChangeTheme(DayNightMode.Dark))
        val until = System.currentTimeMillis() + 10_000
        while (controller.get() === before && System.currentTimeMillis() < until) settle(250)
        val after = controller.get()
        assertTrue("not recreated", after !== before)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, after.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertTrue(shown(after).toString(), "AppearanceFragment" in shown(after))
    }
}
