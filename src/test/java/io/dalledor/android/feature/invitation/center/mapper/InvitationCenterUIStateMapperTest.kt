/*
 * Maps two invitation-centre states through InvitationCenterUIStateMapper and checks which items
 * the resulting list holds. The first state is an invited wallet with a referral code and
 * earnings. The second is a fresh wallet with no activity.
 */
package io.dalledor.android.feature.invitation.center.mapper

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.invitation.center.presentation.models.InvitationCenterUIItem
import io.dalledor.android.feature.invitation.center.state.InvitationCenterState
import io.dalledor.android.feature.invitation.center.state.TotalEarnings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Referrals: the invitation centre shows the code and the earnings; who invited the
// wallet replaces the code entry, and a wallet without activity gets the placeholder.
class InvitationCenterUIStateMapperTest {

    /**
     * The fake answers every getString with "text". The assertions therefore compare only values
     * copied from the state, never localised strings.
     */
    private val mapper = InvitationCenterUIStateMapper(Calls().fake<ResourceManager>(mapOf("getString" to { "text" })))

    /**
     * The mapper is invoked as a suspending call with an empty trailing lambda. runBlocking makes
     * it synchronous for the test, and only the items list is kept.
     */
    private fun map(state: InvitationCenterState) = runBlocking { mapper(state) {} }.items

    @Test
    fun `code, earnings and the inviter`() {
        val invited = map(
            InvitationCenterState(
                address = "0x1", referralCode = "ABC123", earnings = TotalEarnings.Value("1.2K", "3"),
                isUserInvitedBySomeone = true, invitedByDisplayName = "friend.example"
            )
        )
        // single() throws on zero or on several matches, so each of these lines also checks that
        // the item appears exactly once.
        assertEquals("ABC123", invited.filterIsInstance<InvitationCenterUIItem.ReferralCode>().single().code)
        assertEquals("1.2K", invited.filterIsInstance<InvitationCenterUIItem.TotalEarned>().single().totalEarnedXp)
        assertEquals("friend.example", invited.filterIsInstance<InvitationCenterUIItem.InvitedBy>().single().colorText)
        assertFalse(invited.contains(InvitationCenterUIItem.EnterReferralCode))
        // a single wallet has nothing to switch to
        assertTrue(invited.none { it is InvitationCenterUIItem.WalletSelectionItem })

        // Only address and earnings are given, and every other field keeps its constructor
        // default. Under those defaults the test expects both the placeholder and the enter-code
        // entry.
        val fresh = map(InvitationCenterState(address = "0x1", earnings = TotalEarnings.NoActivity))
        assertTrue(fresh.contains(InvitationCenterUIItem.NoReferralActivityYet))
        assertTrue(fresh.contains(InvitationCenterUIItem.EnterReferralCode))
    }
}
