/*
 * Opens the analytics event history sheet by handing the fragment manager to the fragment's own
 * show routine.
 */
package io.dalledor.android.feature.analytics.history

import androidx.fragment.app.FragmentManager
import io.dalledor.android.feature.analytics.history.presentation.AnalyticsEventHistoryFragment

object FeatureCreatorAnalyticsHistory {
    fun show(fragmentManager: FragmentManager) {
        AnalyticsEventHistoryFragment.show(fragmentManager)
    }
}
