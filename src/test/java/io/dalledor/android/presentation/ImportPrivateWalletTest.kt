/*
 * Runs the import presenter against a hand-written view that stores what it is shown. Every other
 * collaborator is a Recorder proxy, and the Rx schedulers are swapped for trampoline ones so that
 * each typed input is handled before the next assertion. The test types phrases of growing
 * completeness and a hexadecimal key. After each step it reads the suggestions, the completed
 * input, the warning and the import button state from the view.
 */
package io.dalledor.android.presentation

import androidx.viewbinding.ViewBinding
import com.github.terrakok.cicerone.Cicerone
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.android.domain.wallet.management.useCases.importing.ImportPrivateWalletInteractor
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.wallet.importing.ImportPrivateWalletPresenter
import io.dalledor.android.ui.wallet.importing.ImportPrivateWalletMvpView
import io.dalledor.android.ui.wallet.importing.items.SuggestionWordItem
import io.dalledor.utils.ErrorHandler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Importing a wallet from a recovery phrase or key: while the phrase is typed, the last word
// gets suggestions, a chosen suggestion completes it, a wrong word is flagged, and import opens
// only for a valid phrase or key.
@RunWith(RobolectricTestRunner::class)
class ImportPrivateWalletTest {

    /**
     * Keeps only the latest suggestions, input, button state and warning, so each assertion sees
     * the result of the most recent call.
     */
    private class View : ImportPrivateWalletMvpView {
        var suggestions = listOf<String>()
        var input = ""
        var importEnabled = false
        var warning = false
        override fun updateItems(items: List<String>) { suggestions = items }
        override fun setupList() = Unit
        override fun createItem(t: String): GroupieItem<String, out ViewBinding> = SuggestionWordItem(t)
        override fun setEnabledImportButton(isEnabled: Boolean) { importEnabled = isEnabled }
        override fun toggleProgress(show: Boolean) = Unit
        override fun toggleWarningVisibility(isVisible: Boolean) { warning = isVisible }
        override fun updateInput(it: String) { input = it }
    }

    private val recorder = Recorder()
    private val view = View()
    private val presenter = ImportPrivateWalletPresenter<ImportPrivateWalletMvpView>(
        ImportPrivateWalletInteractor(recorder.of<WalletPrivateRepository>()),
        Cicerone.create().router,
        recorder.of<ResourceManager>(),
        recorder.of<AnalyticsManager>(),
        recorder.of<ErrorHandler>(),
        recorder.of<AppScreens>(),
    )

    /**
     * Io, computation and main-thread work all run on the calling thread, so the presenter's Rx
     * chains finish inside each call.
     */
    @Before
    fun synchronousSchedulers() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Detaches first and then resets both plugin registries, so the next test starts with the
        // default schedulers.
        presenter.onDetach()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `a phrase is suggested, completed and checked word by word`() {
        // init runs before onAttach, so the presenter holds its settings when the view arrives.
        presenter.init(ByteArray(32) { 1 }, shouldOpenPortfolioScreen = false, isTradeFlow = false, shouldFinish = false, setAsMainAddress = true)
        presenter.onAttach(view)

        presenter.typedWord("abandon abil")
        assertTrue(view.suggestions.contains("ability"))
        assertFalse(view.importEnabled)
        // Completing replaces the partial last word with the chosen suggestion and adds a trailing
        // space.
        presenter.complete("ability")
        assertEquals("abandon ability ", view.input)

        presenter.typedWord("abandon qwzx ")
        assertTrue(view.warning)

        // Eleven copies of one word plus a final word make a twelve-word phrase; it enables import
        // and clears the earlier warning.
        presenter.typedWord(List(11) { "abandon" }.joinToString(" ") + " about")
        assertTrue(view.importEnabled)
        assertFalse(view.warning)

        presenter.typedWord("0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318")
        assertTrue(view.importEnabled)
        // A single word typed after a valid key disables import again, so the button follows the
        // current text only.
        presenter.typedWord("abandon")
        assertFalse(view.importEnabled)
        // The screen is tracked once for the whole session, and only the screen name is set among
        // the seven recorded arguments.
        assertEquals(listOf(listOf("Import Wallet", null, null, null, null, null, null)), recorder.named("trackOpenedScreen"))
    }
}
