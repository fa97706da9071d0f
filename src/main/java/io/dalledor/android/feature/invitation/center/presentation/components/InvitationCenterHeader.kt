/*
 * Stacks the invitation center header item's title above its subtitle, both centred, inside the
 * screen's horizontal gap.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.invitation.center.presentation.models.InvitationCenterUIItem

/**
 * The screen's title with the referral share subtitle under it, centred.
 */
@Composable
internal fun InvitationCenterHeader(modifier: Modifier, item: InvitationCenterUIItem.InvitationCenterHeader) {
    Column(
        modifier = modifier.padding(horizontal = Gap.gap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column centres the text block, and TextAlign.Center also centres each wrapped line
        // of a long title within that block.
        Text(
            text = item.title,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.h1,
            textAlign = TextAlign.Center,
        )
        // The subtitle sits an extra-small gap below the title, in the secondary neutral colour
        // and the regular body style.
        Text(
            modifier = Modifier.padding(top = Gap.xs),
            text = item.subtitle,
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.bodyRegular,
            textAlign = TextAlign.Center,
        )
    }
}
