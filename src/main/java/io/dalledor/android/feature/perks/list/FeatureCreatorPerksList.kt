/*
 * Builds the perk list screen as a PerkListFragment, typed against its list item, state,
 * side-effect, UI state, action and view-model types. The account address and eligibility flag go
 * into the fragment's arguments bundle under "ADDRESS_KEY" and "IS_ELIGIBLE".
 */
package io.dalledor.android.feature.perks.list

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.core.ui.legacy.base.BaseMVIListFragment
import io.dalledor.android.feature.perks.list.presentation.PerkListAction
import io.dalledor.android.feature.perks.list.presentation.PerkListFragment
import io.dalledor.android.feature.perks.list.presentation.PerkListSideEffect
import io.dalledor.android.feature.perks.list.presentation.PerkListViewModel
import io.dalledor.android.feature.perks.list.state.PerkListState
import io.dalledor.android.feature.perks.list.state.PerkListUIState
import io.dalledor.android.ui.components.base.UIItem

object FeatureCreatorPerksList {

    fun newInstance(accountAddress: String, isEligible: Boolean): Fragment {
        val fragment: BaseMVIListFragment<
            UIItem,
            PerkListState,
            PerkListSideEffect,
            PerkListUIState,
            PerkListAction,
            PerkListViewModel
            > = PerkListFragment()
        return fragment.apply {
            // The values are set as fragment arguments rather than constructor parameters, so
            // Android keeps them when it recreates the fragment.
            arguments = bundleOf(
                "ADDRESS_KEY" to accountAddress,
                "IS_ELIGIBLE" to isEligible
            )
        }
    }
}
