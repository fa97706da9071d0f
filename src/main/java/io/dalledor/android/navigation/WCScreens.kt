/*
 * Declares the WC screen factories, including a connect shortcut that builds a container screen.
 * The container takes its action as a plain Parcelable, and WC_FLOW is a shared string constant.
 */
package io.dalledor.android.navigation

import android.os.Parcelable

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface WCScreens {
    fun WCContainerScreen(wcNavigationAction: Parcelable): FragmentScreen
    fun WCScannerScreen(connectedSessionCount: Int): FragmentScreen
    fun WCConnectedToScreen(): FragmentScreen

    fun WCNavigationConnect(
        walletAddress: String?,
        shouldRedirect: Boolean,
    ): FragmentScreen

    companion object {
        const val WC_FLOW = "WC_FLOW"
    }
}
