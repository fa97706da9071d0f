/*
 * Builds the WC screens as deferred fragment factories. WCNavigationConnect does not add a
 * fragment of its own: it wraps a connect action and routes it through WCContainerScreen. The
 * container fragment then receives that action when the router creates it.
 */
package io.dalledor.android.navigation

import android.os.Parcelable

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.core.domain.wc.WCNavigationAction
import io.dalledor.android.ui.wc.active.WCActiveSessionsFragment
import io.dalledor.android.ui.wc.handler.WCContainerFragment
import io.dalledor.android.ui.wc.scanner.WCScannerFragment

object WCScreensImpl : WCScreens {
    override fun WCContainerScreen(wcNavigationAction: Parcelable): FragmentScreen =
        FragmentScreen {
            // Callers must pass a WCNavigationAction. Any other Parcelable passes the interface's
            // type check but throws ClassCastException here, at navigation time rather than when
            // the screen is built.
            WCContainerFragment.newInstance(wcNavigationAction as WCNavigationAction)
        }

    override fun WCScannerScreen(connectedSessionCount: Int): FragmentScreen =
        FragmentScreen {
            WCScannerFragment.newInstance(connectedSessionCount)
        }

    override fun WCConnectedToScreen(): FragmentScreen =
        FragmentScreen {
            WCActiveSessionsFragment.newInstance()
        }

    /**
     * Delegates to WCContainerScreen, so a connect request opens the same container as any other
     * WC action, carrying the address and redirect flag inside the action.
     */
    override fun WCNavigationConnect(walletAddress: String?, shouldRedirect: Boolean): FragmentScreen =
        WCContainerScreen(
            WCNavigationAction.WCNavigationConnect(
                walletAddress,
                shouldRedirect = shouldRedirect,
            ),
        )
}
