/*
 * Exposes the invitation center screen to other modules by building its fragment for a given
 * address.
 */
package io.dalledor.android.feature.invitation.center

import androidx.fragment.app.Fragment
import io.dalledor.android.feature.invitation.center.presentation.InvitationCenterFragment

object FeatureCreatorInvitationCenter {
    fun newInstance(address: String): Fragment {
        return InvitationCenterFragment.newInstance(address)
    }
}
