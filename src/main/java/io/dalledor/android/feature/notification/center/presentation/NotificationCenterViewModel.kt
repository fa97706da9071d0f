/*
 * Holds the notification settings screen state and turns screen actions into state changes, stored
 * preference writes, analytics events and navigation. The initial state takes the permission flag
 * from the creation argument and both switch values from NotificationPreference. Tapping the
 * permissions item marks a grant as in progress and requests settings, and a later
 * PermissionChange action finishes that flow and clears the mark.
 */
package io.dalledor.android.feature.notification.center.presentation

import com.github.terrakok.cicerone.Router

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.feature.notification.center.mapper.NotificationCenterUIStateMapper
import io.dalledor.android.feature.notification.center.presentation.models.NotificationItemId
import io.dalledor.android.feature.notification.center.state.NotificationCenterState
import io.dalledor.android.feature.notification.center.state.NotificationCenterUIState
import io.dalledor.data.settings.store.NotificationPreference

/**
 * Factory supplies arePushesEnabled for each instance while Dagger injects the rest, and the
 * mapper goes to BaseViewModel together with the initial state.
 */
class NotificationCenterViewModel @AssistedInject constructor(
    @Assisted val arePushesEnabled: Boolean,
    private val router: Router,
    mapper: NotificationCenterUIStateMapper,
    private val notificationPreference: NotificationPreference,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel<
    NotificationCenterState,
    NotificationCenterSideEffect,
    NotificationCenterUIState,
    NotificationCenterAction
    >(
    NotificationCenterState(
        arePermissionsEnabled = arePushesEnabled,
        areTransactionPushesEnabled = notificationPreference.areTransactionsPushesEnabled,
        areMarketingPushesEnabled = notificationPreference.areMarketingPushesEnabled
    ),
    mapper
) {

    // Records the screen-open event after the base class handling.
    override fun onCreated() {
        super.onCreated()
        analyticsManager.trackOpenedScreen(
            "Notification Center"
        )
    }

    // Base handling runs first for every action, and actions other than the three handled here do
    // nothing more.
    override fun handle(action: NotificationCenterAction) {
        super.handle(action)
        when (action) {
            NotificationCenterAction.BackClick -> {
                router.exit()
            }
            is NotificationCenterAction.PermissionChange -> {
                // Only a real change of permission updates state: a grant turns both kinds of push
                // on, while a revocation keeps the earlier switch values.
                if (state.arePermissionsEnabled != action.granted) {
                    reduceState {
                        copy(
                            arePermissionsEnabled = action.granted,
                            areTransactionPushesEnabled = if (action.granted) true else state.areTransactionPushesEnabled,
                            areMarketingPushesEnabled = if (action.granted) true else state.areMarketingPushesEnabled
                        )
                    }
                    // Preferences are written only when the grant follows the settings trip
                    // started from the permissions item. Example: with permission off and the mark
                    // set, granted=true makes both switches true in state and in storage, then
                    // clears the mark, while the same grant without the mark changes state only.
                    if (action.granted && state.isGrantingPermissionInProgress) {
                        notificationPreference.areTransactionsPushesEnabled = true
                        notificationPreference.areMarketingPushesEnabled = true
                    }
                }
                // Runs on every PermissionChange, so the mark never outlives one permission
                // report.
                reduceState { copy(isGrantingPermissionInProgress = false) }
            }
            is NotificationCenterAction.SwitchChange -> {
                when (action.id) {
                    NotificationItemId.TRANSACTIONS -> {
                        reduceState {
                            copy(
                                areTransactionPushesEnabled = action.isChecked
                            )
                        }
                        // State and stored preference get the same value, and the event reports
                        // both switches, taking the untouched one from state.
                        notificationPreference.areTransactionsPushesEnabled = action.isChecked
                        trackPrefsChanged(
                            areTransactionPushesEnabled = action.isChecked,
                            areMarketingPushesEnabled = state.areMarketingPushesEnabled
                        )
                    }
                    NotificationItemId.MARKETING -> {
                        reduceState {
                            copy(
                                areMarketingPushesEnabled = action.isChecked
                            )
                        }
                        notificationPreference.areMarketingPushesEnabled = action.isChecked
                        // Marketing changes also go through a dedicated toggle call besides the
                        // combined preferences event.
                        analyticsManager.toggleMarketingNotifications(action.isChecked)
                        trackPrefsChanged(
                            areTransactionPushesEnabled = state.areTransactionPushesEnabled,
                            areMarketingPushesEnabled = action.isChecked
                        )
                    }
                    NotificationItemId.PERMISSIONS -> {
                        // The mark tells the next PermissionChange that the grant came from this
                        // request, and opening settings is left to whoever collects the side
                        // effect.
                        reduceState { copy(isGrantingPermissionInProgress = true) }
                        postSideEffect(NotificationCenterSideEffect.OpenSettings)
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    // Each report carries the full pair of switch values as a two-entry map.
    private fun trackPrefsChanged(
        areTransactionPushesEnabled: Boolean,
        areMarketingPushesEnabled: Boolean
    ) {
        analyticsManager.trackEvent(
            "Push Notifications: Preferences Changed",
            mapOf(
                "transactions_notifications" to areTransactionPushesEnabled,
                "marketing_notifications" to areMarketingPushesEnabled
            )
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(arePushesEnabled: Boolean): NotificationCenterViewModel
    }
}
