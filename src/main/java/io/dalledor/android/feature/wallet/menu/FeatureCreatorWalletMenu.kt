/*
 * Gives other features the wallet menu screen as a Fragment for one address by handing off to
 * WalletMenuFragment.newInstance.
 */
package io.dalledor.android.feature.wallet.menu

import androidx.fragment.app.Fragment

import io.dalledor.android.feature.wallet.menu.presentation.WalletMenuFragment

object FeatureCreatorWalletMenu {
    fun newInstance(address: String): Fragment {
        return WalletMenuFragment.newInstance(address)
    }
}
