/*
 * Creates the summary container fragment, forwarding an optional story ID to launch on start.
 */
package io.dalledor.android.feature.home.container

import androidx.fragment.app.Fragment

object SummaryContainerCreator {
    fun newInstance(storyIdToLaunchOnStart: String?): Fragment =
        SummaryContainerFragment.newInstance(storyIdToLaunchOnStart)
}
