/*
 * Builds the home screen fragment, packing an optional notification action, its extras and a URL
 * into its argument bundle for the fragment to read.
 */
package io.dalledor.android.feature.home

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.home.presentation.HomeFragment
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.navigation.notifications.NotificationActions

object FeatureHomeCreator {
    fun newInstance(
        action: NotificationActions?,
        notificationExtras: NotificationExtras?,
        url: String? = "",
    ): Fragment {
        return HomeFragment().apply {
            // The action is stored by its enum name, so a null action stores null under the ACTION
            // key.
            arguments = bundleOf("ACTION" to action?.name, "NotificationExtrasKey" to notificationExtras, "URL" to url)
        }
    }
}
