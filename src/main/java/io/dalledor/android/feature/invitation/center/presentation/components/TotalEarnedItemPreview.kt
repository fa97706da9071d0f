/*
 * Holds a composable lambda that draws TotalEarnedItem at full width from a fixed TotalEarned
 * model.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.feature.invitation.center.presentation.models.InvitationCenterUIItem

/**
 * The XP total and invited count are passed as already-formatted strings, not numbers.
 */
private val totalEarnedItemLambda: @Composable () -> Unit = {
    TotalEarnedItem(
        modifier = Modifier.fillMaxWidth(),
        totalEarned = InvitationCenterUIItem.TotalEarned(totalEarnedXp = "1000", userInvitedCount = "10")
    )
}
