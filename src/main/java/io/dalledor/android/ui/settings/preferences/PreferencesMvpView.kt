/*
 * Extends the list view contract with a call that opens the system notification settings.
 */
package io.dalledor.android.ui.settings.preferences

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.data.model.ui.PreferencesUI

interface PreferencesMvpView : ListMvpView<PreferencesUI> {
    fun openNotificationSettings()
}
