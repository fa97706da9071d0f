/*
 * Builds the dApp widget set-up view model on a real Realm-backed LocalDataSource under
 * Robolectric, with two bookmarks saved beforehand. The test follows one run: load the bookmarks,
 * tick the second, apply. Because the list reaches the state through the main looper, await()
 * idles that looper and polls the state. After apply, the test reads the first side effect, the
 * widget bookmarks stored in Realm and the BackupManager shadow's count of data-changed calls.
 */
package io.dalledor.android.feature.android

import android.app.backup.BackupManager
import android.os.Looper
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.repository.BrowserBookmarkRepositoryImpl
import io.dalledor.android.core.domain.interactor.browser.WidgetBookmarksInteractor
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.local.legacy.ProvideTokenToExchangeUseCase
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationAction
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationSideEffect
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationViewModel
import io.dalledor.android.feature.android.widgets.dapp.configuration.state.DappWidgetConfigurationState
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Configuring home-screen widgets: the dApp widget's set-up screen lists the browser
// bookmarks, keeps the ones ticked for the widget, asks for a data backup and finishes so the
// widget is redrawn.
@RunWith(RobolectricTestRunner::class)
class DappWidgetConfigurationViewModelTest {

    // The bookmarks arrive on the main thread: run its looper while waiting.
    private fun await(viewModel: DappWidgetConfigurationViewModel, check: (DappWidgetConfigurationState) -> Boolean): DappWidgetConfigurationState {
        // Polls at most 200 times with 25 ms sleeps, so roughly five seconds before the
        // AssertionError.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return inside let leaves await itself, handing back the first state that passes
            // check.
            viewModel.state.let { if (check(it)) return it }
            Thread.sleep(25)
        }
        throw AssertionError("not reached: ${viewModel.state}")
    }

    @Test
    fun `ticked bookmarks are kept for the widget and the set-up finishes with a redraw`() {
        // Realm has to be initialised before RealmManager and LocalDataSource touch it.
        Realm.init(RuntimeEnvironment.getApplication())
        // The token-to-exchange provider answers with a fixed one-item list.
        val localDataSource = LocalDataSource(RealmManager(), object : ProvideTokenToExchangeUseCase {
            override fun invoke() = listOf("eth")
        })
        // The bookmarks are saved with order 0 and 1, and the screen is expected to list them in
        // that order.
        localDataSource.saveBrowserBookmarks(listOf(
            BrowserBookmarkDB("https://app.swap.example/trade", "Swap", order = 0),
            BrowserBookmarkDB("https://lend.example/", "Lend", order = 1),
        ))
        val backupManager = BackupManager(RuntimeEnvironment.getApplication())
        // A real BackupManager is passed so that its Robolectric shadow can count the dataChanged
        // calls made on apply.
        val interactor = WidgetBookmarksInteractor(BrowserBookmarkRepositoryImpl(localDataSource, backupManager))
        // onCreated starts loading the bookmarks into the state.
        val viewModel = DappWidgetConfigurationViewModel(interactor).apply { onCreated() }

        val listed = await(viewModel) { it.browserBookmarks.size == 2 }.browserBookmarks
        assertEquals(listOf("Swap", "Lend"), listed.map { it.title })

        // Ticks only "Lend". Waiting for the state to show it selected before applying ensures
        // apply sees the tick.
        viewModel.handle(DappWidgetConfigurationAction.OnCheckChanged(listed[1]))
        await(viewModel) { it.browserBookmarks[1].isSelected }
        viewModel.handle(DappWidgetConfigurationAction.OnApplyClicked)

        // withTimeout bounds the wait for the first side effect to five seconds.
        assertEquals(DappWidgetConfigurationSideEffect.FinishAndUpdateWidget, runBlocking { withTimeout(5_000) { viewModel.sideEffect.first() } })
        // Only the ticked bookmark's URL should be stored for the widget.
        assertEquals(listOf("https://lend.example/"), localDataSource.getWidgetBrowserBookmarks().map { it.url })
        // Applying must ask for exactly one backup of the changed data.
        assertEquals(1, shadowOf(backupManager).dataChangedCount)
    }
}
