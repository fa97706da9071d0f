/*
 * Renders the invitation totals as two equal-width bordered cards side by side, one for earned XP
 * and one for the number of invited users. TotalEarnedItem takes already formatted strings from
 * InvitationCenterUIItem.TotalEarned and passes each one, with an icon and a caption resource, to
 * the private card composable. A themed preview shows the row with sample values.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.invitation.center.R
import io.dalledor.android.feature.invitation.center.presentation.models.InvitationCenterUIItem

@Composable
internal fun TotalEarnedItem(modifier: Modifier, totalEarned: InvitationCenterUIItem.TotalEarned) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both cards get weight(1f) in the Row, so after the Gap.xs spacer they split the
        // remaining width evenly, however long each value string is.
        TotalEarnedButton(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_xp,
            textRes = R.string.loyalty_invitation_xpBonus,
            value = totalEarned.totalEarnedXp,
        )
        Spacer(Modifier.width(Gap.xs))
        TotalEarnedButton(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_user,
            textRes = R.string.loyalty_invitation_usersInvited,
            value = totalEarned.userInvitedCount,
        )
    }
}

@Composable
private fun TotalEarnedButton(modifier: Modifier, @DrawableRes icon: Int, @StringRes textRes: Int, value: String) {
    // The Gap.gap padding comes last in the chain, so the value, icon and caption sit inset from
    // the 2.dp outline.
    Column(
        modifier = modifier
            .border(
                width = 2.dp,
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Corner.l),
            )
            .clip(RoundedCornerShape(Corner.m))
            .padding(Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The value takes weight(1f) so the icon keeps its own size at the row's end. A long
            // value such as "1234567890" is cut to one line with an ellipsis rather than pushing
            // the icon out of the card.
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                color = DalledorTheme.colors.onSurfaceRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.h3,
            )
            // A null contentDescription leaves the icon out for accessibility services; the
            // caption below carries the meaning.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(start = Gap.xs),
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }
        // The caption is limited to one line with an ellipsis, so a long translated label cannot
        // make one card taller than the other.
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(top = Gap.xs),
            color = DalledorTheme.colors.neutralTertiery,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.caption,
        )
    }
}

@ComponentPreview
@Composable
private fun TotalEarnedItemPreview() {
    DalledorTheme {
        // The values are plain strings, so any number formatting must happen before they reach
        // this composable.
        TotalEarnedItem(
            modifier = Modifier.fillMaxWidth().padding(Gap.gap),
            totalEarned = InvitationCenterUIItem.TotalEarned(totalEarnedXp = "7840", userInvitedCount = "112"),
        )
    }
}
