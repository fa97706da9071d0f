/*
 * Exposes the connect-wallet screen as a plain Fragment, passing each argument and default
 * unchanged to ConnectWalletFragment.newInstance, so callers never reference the fragment class.
 */
package io.dalledor.android.feature.connect.wallet.presentation

import androidx.fragment.app.Fragment

object FeatureCreatorConnectWallet {

    fun newInstance(
        isOnBoarding: Boolean,
        setAsMainAddress: Boolean = true,
        shouldFinish: Boolean,
        isTradeFlow: Boolean,
        address: String = ""
    ): Fragment = ConnectWalletFragment.newInstance(
        isOnBoarding = isOnBoarding,
        setAsMainAddress = setAsMainAddress,
        shouldFinish = shouldFinish,
        isTradeFlow = isTradeFlow,
        address = address
    )
}
