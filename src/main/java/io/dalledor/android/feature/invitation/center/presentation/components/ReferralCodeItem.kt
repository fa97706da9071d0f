/*
 * Shows a referral code in a bordered, rounded card, with a one-line caption above it and a copy
 * icon beside it. Tapping the icon puts the full code on the clipboard. The clipboard manager is
 * read once during composition and captured by the icon's click lambda. A preview renders the card
 * inside the theme with a fixed code.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.invitation.center.R

@Composable
fun ReferralCodeItem(modifier: Modifier = Modifier, code: String) {
    // The clipboard manager has to be read here in composable scope, because CompositionLocals
    // cannot be read from inside the click lambda.
    val clipboardManager = LocalClipboardManager.current
    // The border is applied before the padding, so the outline sits at the outer edge and the
    // Gap.l inset falls inside it.
    Column(
        modifier = modifier
            .border(
                width = 2.dp,
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(20.dp),
            )
            .padding(Gap.l),
        verticalArrangement = Arrangement.spacedBy(Gap.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.loyalty_invitation_referralCode),
            color = DalledorTheme.colors.onSurfaceRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.bodyAccent,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A long code is cut to one line with an ellipsis, but the icon still copies the whole
            // string, not only the visible part.
            Text(
                text = code,
                color = DalledorTheme.colors.onSurfaceRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.h1,
            )
            // Each tap replaces the clipboard contents with the code, wrapped as an
            // AnnotatedString with no styling.
            Icon(
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .safeClick { clipboardManager.setText(AnnotatedString(code)) },
                painter = painterResource(R.drawable.ic_copy),
                contentDescription = null,
                tint = DalledorTheme.colors.neutralTertiery,
            )
        }
    }
}

@Composable
@ComponentPreview
private fun ReferralCodeItemPreview() {
    DalledorTheme {
        Column {
            // The card is placed in a Column, so the preview gives it the same kind of parent it
            // gets in a screen.
            ReferralCodeItem(code = "SHARK123")
        }
    }
}
