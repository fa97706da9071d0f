/*
 * Draws a row of two equal-width pill buttons, one for an invite link and one for a QR code, each
 * with a single-line label followed by an icon. The public composable only lays out the pair and
 * passes each callback to a private button composable, which handles shape, colour and clicks. The
 * caller's modifier sizes the whole row, and a preview shows it full-width inside the theme.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.invitation.center.R

/**
 * Each button reports taps only through its own callback and holds no state, so the caller decides
 * what each tap does.
 */
@Composable
fun InvitationButtonsItem(
    modifier: Modifier,
    onInviteClick: () -> Unit,
    onQrCodeClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both buttons use weight(1f), so they split evenly whatever width the spacer leaves: in a
        // 300dp row with a spacer of width w, each gets (300 − w)/2. The fixed 48dp height stops
        // either one from growing taller.
        InvitationButtonItem(
            modifier = Modifier
                .height(48.dp)
                .weight(1f),
            icon = R.drawable.ic_connect,
            textRes = R.string.loyalty_invitation_inviteLink,
            onClick = onInviteClick,
        )
        Spacer(modifier = Modifier.width(Gap.xs))
        InvitationButtonItem(
            modifier = Modifier
                .height(48.dp)
                .weight(1f),
            icon = R.drawable.ic_qr_code_21dp,
            textRes = R.string.loyalty_invitation_qrCode,
            onClick = onQrCodeClick,
        )
    }
}

/**
 * icon and textRes are resource ids, resolved with painterResource and stringResource, so they
 * must be valid drawable and string ids.
 */
@Composable
private fun InvitationButtonItem(
    modifier: Modifier,
    icon: Int,
    textRes: Int,
    onClick: () -> Unit,
) {
    // The clip comes before safeClick, so anything the click modifier draws stays inside the
    // rounded corners. The horizontal padding comes after it, so taps on the padding also count.
    Row(
        modifier = modifier
            .background(
                color = DalledorTheme.colors.actionDefault,
                shape = RoundedCornerShape(Corner.m),
            )
            .clip(shape = RoundedCornerShape(size = Corner.m))
            .safeClick(onClick = { onClick() })
            .padding(horizontal = Gap.gap),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // A single line with an ellipsis keeps long translations from wrapping past the fixed 48dp
        // height.
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(start = Gap.xs),
            color = DalledorTheme.colors.onSurfaceSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.buttonRegular,
        )
        // The contentDescription is null because the text label beside the icon already names the
        // action.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = Gap.xs)
                .size(24.dp),
            tint = DalledorTheme.colors.onSurfaceSecondary,
        )
    }
}

/**
 * The preview passes empty callbacks, so it only checks layout and styling.
 */
@ComponentPreview
@Composable
private fun InvitationButtonsItemPreview() {
    DalledorTheme {
        Column {
            InvitationButtonsItem(
                modifier = Modifier.fillMaxWidth(),
                onInviteClick = {},
                onQrCodeClick = {},
            )
        }
    }
}
