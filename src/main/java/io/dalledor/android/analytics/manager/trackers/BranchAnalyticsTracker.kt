/*
 * Passes only the user identity to the Branch singleton; track and resetUser do nothing.
 */
package io.dalledor.android.analytics.manager.trackers

import io.branch.referral.Branch
import io.dalledor.android.analytics.events.DefaultAnalyticsEvent
import javax.inject.Inject

class BranchAnalyticsTracker @Inject constructor(
) : AnalyticsTracker {

    override fun track(event: DefaultAnalyticsEvent) = Unit

    override fun identifyUser(
        userId: String,
        params: Map<String, Any>,
        superProperties: Map<String, Any>
    ) {
        // params and superProperties are unused; only userId reaches Branch.
        Branch.getInstance().setIdentity(userId)
    }

    override fun resetUser() = Unit
}
