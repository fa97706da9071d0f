/*
 * Creates the summary screen as a new SummaryFragment, returned as a plain Fragment type.
 */
package io.dalledor.android.feature.summary

import androidx.fragment.app.Fragment

import io.dalledor.android.feature.summary.presentation.SummaryFragment

object FeatureSummaryCreator {
    fun newInstance(): Fragment {
        return SummaryFragment()
    }
}
