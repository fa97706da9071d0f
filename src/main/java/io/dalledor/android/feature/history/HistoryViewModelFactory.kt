/*
 * Dagger assisted factory for HistoryViewModel. Callers supply the four runtime values, matched to
 * constructor parameters by the KEY_ qualifiers, and Dagger injects the rest. The deeplink action
 * defaults to null.
 */
package io.dalledor.android.feature.history

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.android.navigation.models.NotificationExtras

@AssistedFactory
interface HistoryViewModelFactory  {

    fun create(
        @Assisted(KEY_ACCOUNT_ADDRESS)
        accountAddress: String?,
        @Assisted(KEY_ASSET_CODE) assetCode: String?,
        @Assisted(KEY_MODE) mode: HistoryMode,
        @Assisted(KEY_DEEPLINK_ACTION_TO_OPEN) deeplinkActionToOpen: NotificationExtras.ActionDetails? = null
    ): HistoryViewModel
}
