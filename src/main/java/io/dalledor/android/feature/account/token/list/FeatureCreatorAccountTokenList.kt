/*
 * Builds an AccountTokenListFragment whose arguments hold the optional address under
 * "ADDRESS_KEY"; a null address is still stored as a null entry under that key.
 */
package io.dalledor.android.feature.account.token.list

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.feature.account.token.list.presentation.AccountTokenListFragment

object FeatureCreatorAccountTokenList {

    fun newInstance(address: String? = null): Fragment {
        AccountTokenListFragment()
        return AccountTokenListFragment().apply {
            arguments = bundleOf(
                "ADDRESS_KEY" to address
            )
        }
    }
}
