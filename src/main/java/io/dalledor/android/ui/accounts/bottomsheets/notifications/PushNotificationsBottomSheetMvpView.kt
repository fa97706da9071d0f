/*
 * Declares the calls a presenter makes to fill the notification settings sheet with a header and
 * rows, and to close it.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications

import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.ui.accounts.bottomsheets.notifications.models.BottomSheetHeaderUI

interface PushNotificationsBottomSheetMvpView : MvpView {

    fun displaySwitchList(items: List<Any?>)

    fun displayHeader(uiModel: BottomSheetHeaderUI)

    fun dismiss()

}
