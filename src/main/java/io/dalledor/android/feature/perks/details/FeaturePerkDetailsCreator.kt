/*
 * Creates a perk details fragment and hands it the perk as a JSON string plus its id.
 */
package io.dalledor.android.feature.perks.details

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.perks.details.presentation.PerkDetailsFragment

object FeaturePerkDetailsCreator {
    fun newInstance(perkAsJson: String?, perkId: String?): Fragment =
        PerkDetailsFragment().apply {
            // Either value may be null and is stored as given.
            arguments = bundleOf(
                "KEY_PERK" to perkAsJson,
                "KEY_PERK_ID" to perkId
            )
        }
}
