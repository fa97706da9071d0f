/*
 * Returns the merge-needed disclaimer screen as a plain Fragment through a single factory
 * function.
 */
package io.dalledor.android.feature.claim.rewards

import androidx.fragment.app.Fragment
import io.dalledor.android.feature.claim.rewards.presentation.mergeDisclaimer.ClaimRewardsMergeNeededDisclaimerFragment

object FragmentCreatorClaimRewardsMergeNeededDisclaimer {
    fun newInstance(): Fragment = ClaimRewardsMergeNeededDisclaimerFragment.newInstance()
}
