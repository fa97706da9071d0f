/*
 * Builds the quest details fragment and packs the quest id and the optional wallet address into
 * its arguments under the fragment's own keys.
 */
package io.dalledor.android.feature.quest.details

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.feature.quest.details.presentation.QuestDetailsFragment

object FeatureCreatorQuestDetails {
    fun newInstance(id: String, address: String?): Fragment =
        QuestDetailsFragment().apply {
            arguments = bundleOf(QuestDetailsFragment.ID to id, QuestDetailsFragment.ADDRESS_KEY to address)
        }
}
