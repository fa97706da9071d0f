/*
 * Exposes the expanded token list screen to callers as a plain Fragment, built for one account
 * address and chain.
 */
package io.dalledor.android.feature.account.expanded.token.list

import androidx.fragment.app.Fragment
import io.dalledor.android.feature.account.expanded.token.list.presentation.AccountExpandedTokenListFragment
import io.dalledor.api.chain.ChainCode

object FeatureCreatorAccountExpandedTokenList {

    /**
     * Delegates to the fragment's own factory, passing both arguments unchanged.
     */
    fun newInstance(accountAddress: String, chainCode: ChainCode): Fragment {
        return AccountExpandedTokenListFragment.newInstance(accountAddress, chainCode)
    }

}
