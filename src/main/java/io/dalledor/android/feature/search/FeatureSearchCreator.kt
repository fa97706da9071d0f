/*
 * Builds the search screen fragment, packing an optional URL, an explore section id and a
 * return-result flag into its arguments bundle.
 */
package io.dalledor.android.feature.search

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.feature.search.presentation.SearchFragment

object FeatureSearchCreator {
    fun newInstance(
        url: String? = null,
        exploreSectionId: String? = null,
        shouldReturnResult: Boolean
    ): Fragment {
        return SearchFragment().apply {
            // A null url or section id is still stored under its key, with a null value.
            arguments = bundleOf(
                "URL" to url,
                "KEY_EXPLORE_SECTION_ID" to exploreSectionId,
                SHOULD_RETURN_RESULT to shouldReturnResult,
            )
        }
    }
}
