/*
 * Turns an event notification subscription into a switch row. The label is the string resource
 * that the event's display value points to, and the row value is the event's name in lower case.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications.mappers

import io.dalledor.android.core.data.realm.model.EventNotificationSubscription
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.SwitchUI
import io.dalledor.android.ui.extensions.getDisplayValue

import javax.inject.Inject

class EventNotificationSubscriptionMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) {

    /**
     * The checked state is passed in by the caller and is not read from the event.
     */
    fun map(event: EventNotificationSubscription, checked: Boolean): SwitchUI {
        val text = resourceManager.getString(event.getDisplayValue())
        return SwitchUI(
            text = text,
            checked = checked,
            value = event.name.lowercase()
        )
    }
}
