/*
 * The test builds a real view model whose history path runs through BrowserExploreInteractor,
 * BrowserHistoryRepositoryImpl and a LocalDataSource over Realm. Every other constructor argument
 * is a Calls fake, a lazy that throws, or an instance made without running its constructor. The
 * test starts subscribeOnHistoryUpdate on the IO dispatcher and changes the page through
 * reduceState. After each change it polls the stored history until the new URL appears, so each
 * step waits for the previous save. At the end the coroutine is cancelled and the sorted URLs are
 * compared. That comparison checks that updates of one URL with a new title or icon added no
 * entries.
 */
package io.dalledor.android.feature.browser.explore.presentation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.repository.BrowserHistoryRepositoryImpl
import io.dalledor.android.core.domain.interactor.browser.BrowserExploreInteractor
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.local.legacy.ProvideTokenToExchangeUseCase
import io.dalledor.android.feature.Calls
import io.dalledor.utils.AppDispatchers
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

// Browsing history: each page the browser shows is kept in History as a visit of its own, once.
@RunWith(RobolectricTestRunner::class)
class BrowserExploreViewModelTest {

    private val calls = Calls()
    /**
     * theUnsafe is a private static field, so it is read by reflection after isAccessible is set.
     */
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    // A dependency that saving history never calls: made without running its constructor.
    private inline fun <reified T> untouched(): T = unsafe.allocateInstance(T::class.java) as T
    /**
     * get on these lazies throws, so a save that reached them would fail the test.
     */
    private fun <T> unused() = Lazy<T> { error("not called while history is saved") }

    @Test
    fun `two sites visited are two visits in History`() {
        // Realm is initialised with the application before RealmManager and LocalDataSource use
        // it.
        Realm.init(RuntimeEnvironment.getApplication())
        val local = LocalDataSource(RealmManager(), object : ProvideTokenToExchangeUseCase {
            override fun invoke() = listOf("eth")
        })
        // The second argument is the page the model opens with, and it is saved without any
        // reduceState call. The fake whose invoke returns its first argument passes a value
        // through unchanged.
        val viewModel = BrowserExploreViewModel(
            null, "https://bridge.dapps.example", null, untouched(), untouched(),
            BrowserExploreInteractor(BrowserHistoryRepositoryImpl(local), calls.fake()), untouched(), untouched(),
            calls.fake(), calls.fake(), calls.fake(), untouched(), untouched(), untouched(), calls.fake(), untouched(),
            calls.fake(), untouched(), untouched(), AppDispatchers.test, unused(), unused(),
            calls.fake(mapOf("invoke" to { it[0] })), untouched(), untouched(), calls.fake(), calls.fake(), untouched(),
            unused(), calls.fake(), untouched(), unused(),
        )
        // As onCreated does; the Lend page is visited once the Bridge page is saved.
        val saving = viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.subscribeOnHistoryUpdate() }
        // Waiting here orders the steps: the Lend change is made only once Bridge is stored.
        await { "https://bridge.dapps.example" in local.getBrowserHistoryList(null).map { it.url } }
        // Replacing siteInfoDto in the state is what the running history subscription reacts to.
        viewModel.reduceState { copy(contentState = contentState.copy(siteInfoDto = SiteInfoDto("https://lend.dapps.example", "Lend", null))) }
        await { "https://lend.dapps.example" in local.getBrowserHistoryList(null).map { it.url } }
        // The same page's title and icon arriving afterwards are no visits of their own
        listOf(SiteInfoDto("https://lend.dapps.example", "Local Lend", null), SiteInfoDto("https://lend.dapps.example", "Local Lend", "https://icons.example/lend.png"))
            .forEach { viewModel.reduceState { copy(contentState = contentState.copy(siteInfoDto = it)) }; await { true }; Thread.sleep(200) }
        // Swap is set only after the two same-URL updates have had time to be saved. Had they
        // counted as visits, Lend would appear more than once in the final list.
        viewModel.reduceState { copy(contentState = contentState.copy(siteInfoDto = SiteInfoDto("https://swap.dapps.example", "Swap", null))) }
        await { "https://swap.dapps.example" in local.getBrowserHistoryList(null).map { it.url } }
        // Cancelled before the final read so that no save runs during it.
        saving.cancel()

        // Sorting removes any dependence on storage order. Three URLs, each once, means no
        // duplicate Lend entry was saved.
        assertEquals(listOf("https://bridge.dapps.example", "https://lend.dapps.example", "https://swap.dapps.example"), local.getBrowserHistoryList(null).map { it.url }.sorted())
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about 10 s in all.
     */
    private fun await(check: () -> Boolean) {
        repeat(400) {
            // Draining the main looper first lets work posted there run before each check.
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        // Reached only when the condition never held within the 400 attempts.
        throw AssertionError("not reached")
    }
}
