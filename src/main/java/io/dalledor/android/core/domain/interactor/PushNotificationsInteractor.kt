/*
 * Stores the chosen event notification subscriptions for an account through the account
 * repository. subscribeTo also asks the push repository to update its subscriptions once the new
 * list is stored.
 */
package io.dalledor.android.core.domain.interactor

import io.dalledor.android.core.data.realm.model.EventNotificationSubscription
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.PushRepository
import javax.inject.Inject

class PushNotificationsInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val pushRepository: PushRepository
) {

    fun subscribeTo(accountAddress: String, events: List<EventNotificationSubscription>) {
        accountRepository.updateNotificationSubscriptions(accountAddress, events)
        // Runs after the write above. Of the three methods, only this one goes on to call the push
        // repository.
        pushRepository.updateSubscriptions()
    }

    fun unsubscribeFromAllEvents(accountAddress: String) {
        accountRepository.updateNotificationSubscriptions(
            accountAddress = accountAddress,
            events = emptyList()
        )
    }

    fun subscribeToAllEvents(accountAddress: String) {
        accountRepository.updateNotificationSubscriptions(
            accountAddress = accountAddress,
            events = EventNotificationSubscription.entries.filter {
                it != EventNotificationSubscription.UNKNOWN
            }
        )
    }
}
