/*
 * Builds the token more-details screen as a plain Fragment, forwarding the account address and
 * asset code unchanged to the fragment's own factory.
 */
package io.dalledor.android.feature.token.more.details

import androidx.fragment.app.Fragment

import io.dalledor.android.feature.token.more.details.presentation.TokenMoreDetailsFragment

object FeatureTokenMoreDetailsCreator {
    fun newInstance(accountAddress: String, assetCode: String): Fragment {
        return TokenMoreDetailsFragment.newInstance(accountAddress, assetCode)
    }
}
