/*
 * Creates the notification center screen as a fragment whose arguments are set to an empty bundle.
 */
package io.dalledor.android.feature.notification.center

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.feature.notification.center.presentation.NotificationCenterFragment

object FeatureNotificationCenterCreator {

    fun newInstance(): Fragment {
        return NotificationCenterFragment().apply {
            arguments = bundleOf()
        }
    }

}
