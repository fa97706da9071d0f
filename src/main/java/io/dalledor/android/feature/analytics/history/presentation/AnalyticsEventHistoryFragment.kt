/*
 * Bottom sheet that lists recorded analytics events from an injected storage and lets the user
 * clear them. Dagger fills in the storage on attach. The Compose content then reads a snapshot of
 * the events into local state. The companion's show adds the sheet under a fixed tag and skips the
 * call while a fragment with that tag is present.
 */
package io.dalledor.android.feature.analytics.history.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.analytics.helpers.AnalyticsEventHistoryStorage
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.ComposeRoundedBottomSheet
import javax.inject.Inject

class AnalyticsEventHistoryFragment : ComposeRoundedBottomSheet() {

    @Inject
    lateinit var analyticsEventHistoryStorage: AnalyticsEventHistoryStorage

    override val launchExpanded: Boolean = true

    override val isDraggable: Boolean = false

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach so the storage field is set before the base
        // sheet's lifecycle code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Composable
    override fun BottomSheetContent() {
        DalledorTheme {
            // remember keeps the first read of the events and does not observe later storage
            // changes, so clearing also resets this state to redraw an empty list.
            var events by remember { mutableStateOf(analyticsEventHistoryStorage.events) }
            AnalyticsEventHistoryScreen(
                events = events,
                onDismiss = ::dismissAllowingStateLoss,
                onClearClick = {
                    analyticsEventHistoryStorage.clear()
                    events = emptyList()
                },
            )
        }
    }

    companion object {
        private const val TAG = "AnalyticsEventHistoryFragment"
        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            AnalyticsEventHistoryFragment().show(fragmentManager, TAG)
        }
    }
}
