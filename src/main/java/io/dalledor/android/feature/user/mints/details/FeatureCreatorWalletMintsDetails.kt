/*
 * Builds a WalletMintsDetailsFragment and hands it the given details model through its arguments
 * bundle.
 */
package io.dalledor.android.feature.user.mints.details

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.feature.user.mints.details.presentation.WalletMintsDetailsFragment

object FeatureCreatorWalletMintsDetails {

    fun newInstance(walletMintsDetailsModel: Parcelable): Fragment {
        val fragment = WalletMintsDetailsFragment()
        // Arguments are restored when Android recreates the fragment, so the model survives
        // recreation; the fragment must read it with this same key.
        fragment.arguments = bundleOf("KEY_WALLET_MINTS_DETAILS_MODEL" to walletMintsDetailsModel)
        return fragment
    }
}
