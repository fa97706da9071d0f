/*
 * Renders the invitation bottom sheet body, which shows either the referral link or a QR code
 * built from it, chosen by the sheet type. The header title follows the same type test, two
 * numbered hints come next, then the type-specific block, then a share button. The link row copies
 * the link to the clipboard, the QR block encodes the link into an image loaded through Coil, and
 * the share button hands the link back to the caller.
 */
package io.dalledor.android.feature.invitation.center.presentation.bottomsheet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.github.alexzhirkevich.customqrgenerator.QrData

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.invitation.center.presentation.bottomsheet.InvitationCenterBottomSheetType
import io.dalledor.android.utils.android.QRCodeUtil
import io.dalledor.android.feature.invitation.center.R

/**
 * The type selects the title and which block is drawn. The link is shown, copied, encoded and
 * shared. referrerXPPercent is only formatted into the second hint. Both callbacks are passed in
 * by the caller, so this composable holds no state of its own.
 */
@Composable
fun InvitationCenterBottomSheetContent(
    modifier: Modifier,
    type: InvitationCenterBottomSheetType,
    link: String,
    referrerXPPercent: Int,
    onCloseClick: () -> Unit,
    shareLinkClick: (String) -> Unit,
) {
    // The clipboard manager is a composition local, so it is read here at composable scope. The
    // copy row's onClick lambda runs outside composition and cannot read it there.
    val clipboardManager = LocalClipboardManager.current
    // navigationBarsPadding keeps the share button at the bottom clear of the system navigation
    // bar.
    Column(modifier = modifier.navigationBarsPadding()) {
        Row(
            modifier = Modifier
                .padding(top = Gap.gap)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Only LINK gets the invite-link title; every other type, QR_CODE included, falls to
            // the QR code title.
            Text(
                text = stringResource(
                    if (type == InvitationCenterBottomSheetType.LINK)
                        R.string.loyalty_inviteLink_title
                    else
                        R.string.loyalty_QRCode_title
                ),
                modifier = Modifier.weight(1f),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent,
            )
            // The close icon has a null contentDescription, so accessibility services give it no
            // label. Its tap goes through safeClick to onCloseClick.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = Gap.xxxs, start = Gap.xs,
                        end = Gap.xxs, bottom = 0.dp,
                    )
                    .safeClick(onClick = onCloseClick),
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }
        // The badge numbers are fixed strings, so the hints always read 1 then 2 whatever the
        // type.
        InvitationPointItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.gap),
            point = "1",
            text = stringResource(R.string.loyalty_inviteLink_optionOne),
        )
        // The percentage is a format argument of the string resource. In the preview, 20 is
        // substituted into that string.
        InvitationPointItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.s),
            point = "2",
            text = stringResource(R.string.invitation_center_invite_point_two, referrerXPPercent),
        )
        // The LINK and QR_CODE checks are separate ifs. A type matching neither shows only the
        // header, the hints and the share button.
        if (type == InvitationCenterBottomSheetType.LINK) {
            // The modifier order sets the shape of the clickable area. The background and clip
            // both use Corner.s, so the bounded ripple stays inside the rounded corners. The inner
            // padding is applied after safeClick, so the padded area responds to taps as well.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.l)
                    .background(
                        color = DalledorTheme.colors.neutralBackground,
                        shape = RoundedCornerShape(Corner.s),
                    )
                    .clip(RoundedCornerShape(Corner.s))
                    .safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = { clipboardManager.setText(AnnotatedString(link)) },
                    )
                    .padding(
                        top = Gap.s, start = Gap.gap,
                        end = Gap.gap, bottom = Gap.s,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) gives the link the width left after the copy icon. With maxLines = 1,
                // a long link is cut off with an ellipsis instead of wrapping.
                Text(
                    text = link,
                    modifier = Modifier
                        .wrapContentSize()
                        .weight(1f),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.bodyRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_copy),
                    contentDescription = null,
                    tint = DalledorTheme.colors.neutralTertiery,
                )
            }
        }
        if (type == InvitationCenterBottomSheetType.QR_CODE) {
            val context = LocalContext.current
            // The link is wrapped as a URL payload for the QR generator. The result goes to
            // rememberAsyncImagePainter as its image model.
            val qrCode = QRCodeUtil.generateQrCode(
                context = context,
                qrData = QrData.Url(link),
            )
            // The border and white background cover the full 245 by 245 dp box. The padding of
            // Gap.m applied after them insets the code, leaving a white margin around it. align
            // centers the box horizontally in the Column.
            Image(
                modifier = Modifier
                    .padding(top = Gap.l)
                    .align(Alignment.CenterHorizontally)
                    .border(
                        width = 2.dp,
                        color = DalledorTheme.colors.neutralBackground,
                        shape = RoundedCornerShape(Corner.l),
                    )
                    .background(
                        color = DalledorTheme.colors.alwaysWhite,
                        shape = RoundedCornerShape(Corner.l),
                    )
                    .width(245.dp)
                    .height(245.dp)
                    .padding(Gap.m),
                painter = rememberAsyncImagePainter(qrCode),
                contentDescription = null,
            )
        }
        // The share button appears for every type, and its tap passes the current link to
        // shareLinkClick.
        DalledorPrimaryButton(
            text = stringResource(R.string.loyalty_inviteLink_actionTitle),
            onClick = { shareLinkClick(link) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Gap.l),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_outline_share_24),
        )
    }
}

/**
 * Draws one numbered hint: a circular badge holding the point text, with the hint text beside it.
 */
@Composable
private fun InvitationPointItem(
    modifier: Modifier,
    point: String,
    text: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The badge is a fixed 24 dp square. Corner.circle is passed as its corner size so the
        // background draws as a circle.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(
                    color = DalledorTheme.colors.onSurfaceRegular,
                    shape = RoundedCornerShape(Corner.circle),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = point,
                color = DalledorTheme.colors.onSurfaceSecondary,
                style = DalledorTheme.typography.smallAccent,
            )
        }
        // The hint text sits Gap.s to the right of the badge and keeps its own width.
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = Gap.s),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyRegular,
        )
    }
}

/**
 * Previews the LINK variant with a sample link and a 20 percent value. Its callbacks are empty, so
 * taps do nothing.
 */
@ComponentPreview
@Composable
fun InvitationCenterBottomSheetContentPreview() {
    DalledorTheme {
        InvitationCenterBottomSheetContent(
            modifier = Modifier,
            type = InvitationCenterBottomSheetType.LINK,
            link = "https://invite.example/ref/aaaerfaaa",
            referrerXPPercent = 20,
            onCloseClick = { },
            shareLinkClick = { },
        )
    }
}
