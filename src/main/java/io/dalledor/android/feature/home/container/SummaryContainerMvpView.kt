/*
 * View contract for the summary container, combining MVP, toolbar progress, review and dismiss
 * behaviour with prompts for backup notices, device sync promotion and notification onboarding.
 */
package io.dalledor.android.feature.home.container

import io.dalledor.android.core.ui.base.DismissListener
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.core.ui.legacy.base.ReviewableMvpView
import io.dalledor.android.core.ui.legacy.base.ToolbarProgressMvpView

interface SummaryContainerMvpView :
    MvpView,
    ToolbarProgressMvpView,
    ReviewableMvpView,
    DismissListener {
    fun showGDriveBackupNotice()

    fun showGeneralBackupNotice()

    fun showDeviceSyncPromo()

    fun showNotificationOnboarding()
}
