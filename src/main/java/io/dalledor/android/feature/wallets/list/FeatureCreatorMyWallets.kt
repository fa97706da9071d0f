/*
 * Gives callers outside this package a plain Fragment that shows the wallets list screen.
 */
package io.dalledor.android.feature.wallets.list

import androidx.fragment.app.Fragment
import io.dalledor.android.feature.wallets.list.presentation.MyWalletsListFragment

object FeatureCreatorMyWallets {

    fun newInstance(
    ): Fragment = MyWalletsListFragment()

}
