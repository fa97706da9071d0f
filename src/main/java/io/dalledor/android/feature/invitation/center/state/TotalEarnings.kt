/*
 * Invitation earnings are either no activity yet, or display strings for earned total and invited
 * users.
 */
package io.dalledor.android.feature.invitation.center.state

sealed class TotalEarnings {

    object NoActivity : TotalEarnings()

    data class Value(
        val totalEarned: String,
        val usersInvited: String
    ) : TotalEarnings()

}
