package io.dalledor.android.navigation

import com.github.terrakok.cicerone.Screen

/**
 * Turns a link (app link, EIP-681 payment URI, any https URL) into the screens to open; with
 * includeHomeScreens false a leading home screen is left out, for callers that are already on it.
 */
interface NavigateFromDeepLinkUseCase {
    operator fun invoke(url: String, includeHomeScreens: Boolean = true): List<Screen>
}
