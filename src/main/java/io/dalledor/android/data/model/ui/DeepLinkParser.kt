/*
 * Routes deep-link strings: it classifies them, then hands parsing to DeepLinkSpace, which yields
 * either a screen list or a notification action.
 */
package io.dalledor.android.data.model.ui

import com.github.terrakok.cicerone.Screen
import io.dalledor.android.core.extensions.AppUtils
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.navigation.notifications.NotificationActions

object DeepLinkParser {

    fun isDeepLink(data: String?): Boolean {
        return AppUtils.isDeepLink(data)
    }

    fun isWcDeepLink(data: String?): Boolean {
        // Matches the raw wc: form or the app-scheme wc path; a null input gives false.
        return data?.startsWith("wc:") == true || data?.startsWith("dalledor://wc") == true
    }

    fun parse(path: String, experimentsRepository: ExperimentsRepository): List<Screen> {
        return DeepLinkSpace(path, experimentsRepository).parse()
    }

    fun action(path: String): NotificationActions {
        return DeepLinkSpace(path).action()
    }
}
