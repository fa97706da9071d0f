/*
 * Checks the data-backup view model against in-memory use cases that keep their state in two test
 * fields, lastSync and isOn, so assertions can see what each screen action did to the data. The
 * provider's slots for the use cases this screen reaches read and write those fields, and every
 * other slot throws if it is resolved. Each step sends the view model an action and then waits on
 * its state flow for the expected state, because the updates arrive asynchronously. The second
 * test calls the state-to-UI mapper directly, with a fake resource manager, to check how a sync
 * three days old is worded.
 */
package io.dalledor.android.feature.device

import com.github.terrakok.cicerone.Cicerone
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider
import io.dalledor.android.domain.device.sync.useCase.EnableDataBackupFeatureUseCase
import io.dalledor.android.domain.device.sync.useCase.GetLastCloudSyncTimeUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.InvalidateDataBackupUseCase
import io.dalledor.android.domain.device.sync.useCase.IsDataBackupFeatureOnUseCase
import io.dalledor.android.domain.device.sync.useCase.StopDataBackupUseCase
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.device.sync.mapper.DataBackupStateUIMapper
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction
import io.dalledor.android.feature.device.sync.presentation.DataBackupViewModel
import io.dalledor.android.feature.device.sync.state.DataBackupState
import io.dalledor.android.feature.device.sync.state.DataBackupUIState
import io.dalledor.utils.ErrorHandler
import io.reactivex.Completable
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime

// Device sync: the screen shows the last sync from the preferences; its switch turns the
// backup on and off, and clearing the synced data, once confirmed, erases the backup and forgets
// the last sync.
@RunWith(RobolectricTestRunner::class)
class DataBackupViewModelTest {

    private val calls = Calls()
    /**
     * Value the fake preferences return as the last backup time; the invalidate use case sets it
     * to null, so the test can see that the erase reached the data layer.
     */
    private var lastSync: String? = "2026-12-01T10:00"
    /**
     * Backing flag for the backup feature: IsDataBackupFeatureOn reads it, Enable sets it, and
     * Stop and Invalidate clear it.
     */
    private var isOn = false
    /**
     * A Lazy that throws when resolved, so any use case the flow is not expected to reach fails
     * the test loudly instead of quietly doing nothing.
     */
    private fun <T> unused() = dagger.Lazy<T> { error("not used here") }
    private fun <T> lazy(value: T) = dagger.Lazy { value }

    /**
     * The provider takes its use cases by position, so each fake must stay in its slot; moving one
     * hands the view model either the wrong use case or a throwing one.
     */
    private val useCases = DataBackupUseCasesProvider(
        unused(), unused(), unused(),
        lazy(object : IsDataBackupFeatureOnUseCase { override fun invoke() = isOn }),
        unused(), unused(),
        lazy(object : StopDataBackupUseCase { override fun invoke() { isOn = false } }),
        unused(),
        lazy(GetLastCloudSyncTimeUseCaseImpl(calls.fake<UserPreferences>(mapOf("getLastDataBackupLocalDateTime" to { lastSync })))),
        lazy(object : InvalidateDataBackupUseCase { override fun invoke() { isOn = false; lastSync = null } }),
        unused(), unused(),
        lazy(object : EnableDataBackupFeatureUseCase { override fun invoke() = Completable.fromAction { isOn = true } }),
    )

    /**
     * AccountsUseCases is built reflectively from its single constructor, with every parameter
     * filled by a throwing Lazy, so the screen fails if it touches any accounts use case.
     */
    private val viewModel = DataBackupViewModel(
        DataBackupViewModel.UiMode.cloudSyncFullScreen,
        Cicerone.create().router,
        calls.fake<ErrorHandler>(),
        useCases,
        AccountsUseCases::class.java.constructors.single().let { it.newInstance(*Array<Any>(it.parameterCount) { unused<Any>() }) } as AccountsUseCases,
        calls.fake<ResourceManager>(mapOf("getString" to { "text" })),
        calls.fake<AnalyticsManager>(),
    )

    /**
     * Blocks until the state flow holds a state matching check and fails after 5 s; first returns
     * the current value when it already matches.
     */
    private fun await(check: (DataBackupState) -> Boolean) =
        runBlocking { withTimeout(5_000) { viewModel.container.stateFlow.first(check) } }

    @Test
    fun `the switch turns the backup on and off, clearing erases it once confirmed`() {
        // Initial load: the time comes from the fake preferences, and the switch is off because
        // isOn starts false.
        await { it.lastSyncTime == "2026-12-01T10:00" && !it.isDeviceSyncOn }

        viewModel.handle(DataBackupAction.DeviceSyncSwitchStateChange(true))
        // The wait also requires that no sync is in progress, so the next toggle is not sent while
        // Enable's Completable is still running.
        await { it.isDeviceSyncOn && !it.isDeviceSyncInProgress }
        viewModel.handle(DataBackupAction.DeviceSyncSwitchStateChange(false))
        await { !it.isDeviceSyncOn }
        // Confirms that Stop reached the use case, not only the UI state.
        assertEquals(false, isOn)

        // Turns the backup back on so the clear step has something to erase.
        viewModel.handle(DataBackupAction.SyncDevicesButtonClick)
        await { it.isDeviceSyncOn }
        // onSubscription sends the click only after the collector is attached, so a side effect
        // emitted without replay is not missed; the cast fails if commonSideEffect is not a
        // SharedFlow.
        val dialog = runBlocking {
            withTimeout(5_000) {
                (viewModel.commonSideEffect as SharedFlow<CommonSideEffect>)
                    .onSubscription { viewModel.handle(DataBackupAction.ClearSyncedDataButtonClick) }.first()
            }
        } as CommonSideEffect.ShowAlertDialog
        // Showing the dialog by itself erases nothing.
        assertEquals("2026-12-01T10:00", lastSync)
        // Calling the positive action is the confirm tap, and it runs the invalidate use case.
        dialog.positiveActionListener()
        await { !it.isDeviceSyncOn && it.lastSyncTime == null }
        assertEquals(null, lastSync)
    }

    @Test
    fun `a last sync three days ago reads as three days ago on the backup row`() {
        // getString yields "last sync was X ago" when its second argument is a format-args array
        // and "queued" otherwise; getQuantityString returns its second argument followed by "
        // days". So "3 days" must arrive as the single format argument.
        val resources = calls.fake<ResourceManager>(mapOf(
            "getString" to { args: List<Any?> -> (args.getOrNull(1) as? Array<*>)?.let { "last sync was ${it.single()} ago" } ?: "queued" },
            "getQuantityString" to { args: List<Any?> -> "${args[1]} days" },
        ))
        // The time is written in the same ISO local date-time form as lastSync, three days before
        // now.
        val state = DataBackupState(DataBackupViewModel.UiMode.cloudSyncFullScreen, lastSyncTime = LocalDateTime.now().minusDays(3).toString())

        // The cast fails if full-screen mode maps to a different UI state type.
        val ui = runBlocking { DataBackupStateUIMapper(resources)(state) {} } as DataBackupUIState.DataBackupFullScreenUIState

        assertEquals("last sync was 3 days ago", ui.syncStatusUIItem?.subtitle)
    }
}
