package io.dalledor.android.core.ui.base.legacy

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Shows a screen over the current one (e.g. WalletConnect from the dApp browser) and removes it;
 * the overlay is hidden instead of going back while it is shown.
 */
interface OverlayListener {
    fun showOverlayFragment(screen: FragmentScreen)
    fun shouldHideFragmentInsteadOfBack(): Boolean
    fun removeOverlay()
}
