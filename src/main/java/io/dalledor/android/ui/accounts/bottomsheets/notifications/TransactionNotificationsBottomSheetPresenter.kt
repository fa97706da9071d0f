/*
 * Builds and saves the per-account transaction push-notification settings shown in a bottom sheet.
 * onViewCreated loads the account from the sheet's arguments and derives the master toggle state.
 * refreshSwitchList then hands the view a mixed list of a master switch, one switch per event type
 * and a footer text. The adapter items write each switch's checked state back into the shared
 * SwitchUI models. onPause reads those models, logs the old and new choice and submits the
 * subscription.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.PushNotificationsInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.ui.accounts.bottomsheets.notifications.mappers.EventNotificationSubscriptionMapper
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.BottomSheetHeaderUI
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.SwitchUI
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.TextUI
import io.dalledor.data.settings.store.NotificationPreference
import javax.inject.Inject

class TransactionNotificationsBottomSheetPresenter<V : PushNotificationsBottomSheetMvpView> @Inject constructor(
    private val getAccountInteractor: GetAccountInteractor,
    private val pushNotificationsInteractor: PushNotificationsInteractor,
    private val resourceManager: ResourceManager,
    private val mapper: EventNotificationSubscriptionMapper,
    private val accountAnalyticsMapper: AccountAnalyticsMapper,
    private val analyticsManager: AnalyticsManager,
    private val notificationPreference: NotificationPreference
) : BasePresenter<V>(), SwitchUI.Listener {

    private lateinit var accountAddress: String
    /**
     * Subscriptions as loaded from the account: they seed the per-event checks and are the
     * baseline for analytics; left uninitialised when no account is found.
     */
    private lateinit var copySubscribedEvents: List<EventNotificationSubscription>

    /**
     * Per-event row models, kept so onPause can read the checked flags that SwitchAdapterItem
     * writes back on user toggles.
     */
    private val eventsSwitchList: MutableList<SwitchUI> = mutableListOf()

    private var allowNotifications: Boolean = true

    fun onViewCreated(mvpView: PushNotificationsBottomSheetMvpView) {
        // Throws if the argument is missing, as the value is force-unwrapped.
        accountAddress = mvpView.arguments().getString("KEY_ACCOUNT_ADDRESS")!!
        val account = getAccountInteractor.getManagedAccountIfPossible(accountAddress)

        if (account != null) {
            copySubscribedEvents = account.eventsNotificationSubscriptionList

            // The master toggle is on only when transaction pushes are enabled and at least one
            // event is subscribed; with pushes enabled but an empty list it starts off.
            allowNotifications = if (notificationPreference.areTransactionsPushesEnabled) {
                copySubscribedEvents.isNotEmpty()
            } else {
                false
            }
            copySubscribedEvents = account.eventsNotificationSubscriptionList

            mvpView.displayHeader(BottomSheetHeaderUI(account.avatar?.avatarUrl))

            refreshSwitchList()
        } else {
            // With no account, nothing is initialised and onPause skips saving.
            mvpView.dismiss()
        }
    }

    override fun onPause() {
        // copySubscribedEvents is set only when onViewCreated found an account, so this returns
        // early without tracking or subscribing otherwise.
        if (!::copySubscribedEvents.isInitialized) {
            super.onPause()
            return
        }
        // With the master toggle off the account subscribes to nothing, whatever the hidden
        // per-event rows still hold.
        val eventsToSubscribeTo: List<EventNotificationSubscription> = when {
            !allowNotifications -> emptyList()
            else -> eventsSwitchList.filter { it.checked }
                .map { EventNotificationSubscription.fromValue(it.value) }
                .toList()
        }

        // Sends the loaded subscriptions next to the new ones so the change can be compared.
        analyticsManager.trackEvent("Changed wallet push-notification settings", accountAnalyticsMapper.mapToNotificationsSettingsChangedEventParams(copySubscribedEvents, eventsToSubscribeTo))

        pushNotificationsInteractor.subscribeTo(accountAddress, eventsToSubscribeTo)

        super.onPause()
    }

    /**
     * subscribeToAllEvents checks every event row; onAllNotificationsCheckedChange passes true, so
     * turning the master switch on checks all events.
     */
    private fun refreshSwitchList(subscribeToAllEvents: Boolean = false) {
        val list = mutableListOf<Any>().also {
            val toggleAllSwitcher =
                SwitchUI(resourceManager.getString(io.dalledor.android.R.string.allow_notifications), allowNotifications, null, true, this)

            it.add(toggleAllSwitcher)
        }

        if (allowNotifications) {
            // Cleared before rebuilding so repeated refreshes don't stack duplicate rows.
            eventsSwitchList.clear()

            // Rows cover every event type except UNKNOWN; with copySubscribedEvents of [A] and no
            // flag, only A's row starts checked.
            EventNotificationSubscription.entries
                .filter {
                    it != EventNotificationSubscription.UNKNOWN
                }
                .forEach {
                    eventsSwitchList.add(
                        mapper.map(it, copySubscribedEvents.contains(it) || subscribeToAllEvents)
                    )
                }

            list.addAll(eventsSwitchList)
        }

        // The footer text always closes the list, and its string depends on the master toggle.
        list.add(
            TextUI(
                if (allowNotifications) {
                    io.dalledor.android.R.string.others_include
                } else {
                    io.dalledor.android.R.string.stay_up_to_date
                }
            )
        )

        mvpView?.displaySwitchList(list)
    }

    /**
     * Only switching on writes the preference; switching off leaves it as it is and just empties
     * the subscription saved in onPause.
     */
    override fun onAllNotificationsCheckedChange(isChecked: Boolean) {
        allowNotifications = isChecked
        if (isChecked) {
            notificationPreference.areTransactionsPushesEnabled = true
        }
        refreshSwitchList(true)
    }
}
