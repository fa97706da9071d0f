/*
 * Builds the explore section screen as a Fragment, passing the section id and an optional title to
 * it through its arguments bundle.
 */
package io.dalledor.android.feature.explore.section

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.feature.explore.section.presentation.ExploreSectionFragment

object FeatureCreatorExploreSection {

    fun newInstance(sectionId: String, title: String? = null): Fragment {
        return ExploreSectionFragment().apply {
            arguments = bundleOf(
                "EXTRA_SECTION_ID" to sectionId,
                "TITLE" to title
            )
        }
    }
}
