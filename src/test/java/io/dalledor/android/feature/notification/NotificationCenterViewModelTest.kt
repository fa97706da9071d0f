/*
 * Drives NotificationCenterViewModel under Robolectric with an in-memory NotificationPreference
 * and recording fakes for resources and analytics. The single test runs in a fixed order:
 * switching transaction pushes off, switching the permission on, then reporting the permission
 * granted. Each action is checked against what it writes to the preferences, reports to analytics,
 * emits as a side effect or leaves in state. Later steps rely on the state the earlier ones left,
 * so the waits on stateFlow are part of the sequence and not only checks.
 */
package io.dalledor.android.feature.notification

import android.os.Looper
import com.github.terrakok.cicerone.Cicerone
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.notification.center.mapper.NotificationCenterUIStateMapper
import io.dalledor.android.feature.notification.center.presentation.NotificationCenterAction
import io.dalledor.android.feature.notification.center.presentation.NotificationCenterSideEffect
import io.dalledor.android.feature.notification.center.presentation.NotificationCenterViewModel
import io.dalledor.android.feature.notification.center.presentation.models.NotificationItemId
import io.dalledor.data.settings.store.NotificationPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Push notifications and the notification centre: the switches are kept in the
// preferences, and granting the permission from the system settings turns both kinds on.
@RunWith(RobolectricTestRunner::class)
class NotificationCenterViewModelTest {

    /**
     * One recorder is shared by both fakes, so the trackEvent calls can be read back after the
     * actions.
     */
    private val calls = Calls()
    /**
     * The switches are plain vars, so the assertions read exactly what the view model wrote. They
     * start with transactions on and marketing off.
     */
    private val preferences = object : NotificationPreference {
        override var isMigrationNeeded = false
        override var areTransactionsPushesEnabled = true
        override var areMarketingPushesEnabled = false
    }
    /**
     * The view model starts with pushes reported as disabled. The permission steps below move the
     * state to enabled.
     */
    private val viewModel = NotificationCenterViewModel(
        arePushesEnabled = false,
        router = Cicerone.create().router,
        mapper = NotificationCenterUIStateMapper(calls.fake<ResourceManager>(mapOf("getString" to { "text" }))),
        notificationPreference = preferences,
        analyticsManager = calls.fake<AnalyticsManager>()
    )

    /**
     * After handling the action, the main looper is idled so that work the view model posted there
     * runs before the next assertion.
     */
    private fun handle(action: NotificationCenterAction) {
        viewModel.handle(action)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `switches are stored, and a permission granted from the settings turns both kinds on`() {
        handle(NotificationCenterAction.SwitchChange(NotificationItemId.TRANSACTIONS, false))
        assertFalse(preferences.areTransactionsPushesEnabled)
        // Both flags are false in the tracked payload: transactions was just switched off, and
        // marketing was off from the start.
        assertEquals(
            mapOf("transactions_notifications" to false, "marketing_notifications" to false),
            calls.named("trackEvent").single()[1]
        )

        // Switching the permission on is expected to yield OpenSettings as the next side effect.
        // withTimeout bounds each wait to five seconds, so a missing emission fails the test
        // instead of hanging it.
        handle(NotificationCenterAction.SwitchChange(NotificationItemId.PERMISSIONS, true))
        assertEquals(
            NotificationCenterSideEffect.OpenSettings,
            runBlocking { withTimeout(5_000) { viewModel.sideEffect.first() } }
        )
        // Orbit reduces off the main thread: wait for each state before the next step reads it.
        runBlocking { withTimeout(5_000) { viewModel.container.stateFlow.first { it.isGrantingPermissionInProgress } } }
        // This is sent only once the in-progress flag has been seen. It stands for the user
        // returning from the system settings with the permission granted.
        handle(NotificationCenterAction.PermissionChange(granted = true))
        // Marketing started off, so this shows the grant turns on both kinds, not only the one
        // already enabled.
        assertTrue(preferences.areTransactionsPushesEnabled && preferences.areMarketingPushesEnabled)
        runBlocking {
            withTimeout(5_000) {
                // Both conditions must hold in the same emitted state. A timeout throws and fails
                // the test.
                viewModel.container.stateFlow.first { it.arePermissionsEnabled && !it.isGrantingPermissionInProgress }
            }
        }
    }
}
