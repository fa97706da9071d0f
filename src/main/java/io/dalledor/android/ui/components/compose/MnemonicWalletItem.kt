/*
 * Draws a card for one mnemonic wallet: an optional name, then one block per section with an
 * icon-and-title header and a wrapping row of account chips. A section whose hiddenWalletCount is
 * above zero also gets a "more" badge. The card's border, surface background, clipping, click
 * handling and inner padding are all inside the block passed to conditional with showBackground. A
 * tap reports the wallet's walletContainerId rather than any section or account. A preview renders
 * a sample wallet inside DalledorTheme.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.models.WalletUI

/**
 * The caller must always supply modifier. The defaults give a card without a title and with a
 * sectionPadding gap before each section.
 */
@Composable
fun MnemonicWalletItem(
    modifier: Modifier,
    mnemonicWalletUI: WalletUI.MnemonicWalletUI,
    showTitle: Boolean = false,
    showBackground: Boolean = true,
    sectionPadding: Dp = Gap.s,
    onClick: (String) -> Unit
) {
    // One shape is shared by the border, background and clip, so the outline, fill and ripple all
    // follow the same Corner.l rounding.
    val shape = RoundedCornerShape(Corner.l)

    Column(
        modifier.conditional(showBackground) {
            // Order matters here. The clip comes before safeClick so the bounded ripple stays
            // inside the rounded corners. Padding comes last, so the tappable, rippling area
            // includes the Gap.s inset around the content.
            border(2.dp, DalledorTheme.colors.neutralBackground, shape)
                .background(DalledorTheme.colors.surface, shape)
                .clip(shape)
                .safeClick(
                    ripple = DalledorRipple.Ripple(isBounded = true),
                    onClick = {
                        onClick(mnemonicWalletUI.walletContainerId)
                    },
                )
                .padding(Gap.s)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // showTitle defaults to false, so the wallet name appears only when a caller asks for it.
        if (showTitle) {
            Text(
                text = mnemonicWalletUI.name,
                modifier = Modifier,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent,
            )
        }
        // The spacer is drawn before every section, including the first, so the gap also separates
        // the card's top or title from the first section. Two sections give two spacers of
        // sectionPadding each.
        mnemonicWalletUI.sections.forEach { section ->
            Spacer(Modifier.height(sectionPadding))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is fixed at 16dp. Top alignment keeps it level with the first line when
                // a long title wraps.
                DalledorSimpleIcon(
                    modifier = Modifier
                        .padding(end = Gap.xs)
                        .size(16.dp)
                        .clip(RoundedCornerShape(Corner.xxs)),
                    icon = IconHolder.DrawableResIcon(section.icon),
                )
                Text(
                    text = section.title,
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.smallRegular,
                )
            }
            // FlowRow wraps chips onto new lines. spacedBy only sets the horizontal gap, so the
            // top padding on each chip and on the badge supplies the vertical spacing between
            // wrapped lines.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Gap.xxs),
                horizontalArrangement = Arrangement.spacedBy(space = Gap.xxs),
                verticalArrangement = Arrangement.Top,
            ) {
                // Chips follow the order of section.accounts. An empty list leaves only the badge,
                // if any.
                section.accounts.forEach { account ->
                    AccountChipItem(
                        Modifier.padding(top = Gap.xxs),
                        account.dtoUi,
                        account.name
                    )
                }
                // A count of zero or below shows no badge. The accounts themselves still render.
                if (section.hiddenWalletCount > 0) {
                    Box(
                        modifier = Modifier
                            .padding(top = Gap.xxs)
                            .background(
                                color = DalledorTheme.colors.neutralBackground,
                                shape = RoundedCornerShape(Corner.xs)
                            )
                            .padding(horizontal = Gap.xs, vertical = 6.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The count is passed as the format argument of the plural-free string
                        // resource. hiddenWalletCount = 4 formats that resource with 4.
                        Text(
                            modifier = Modifier.padding(start = Gap.xxs),
                            text = stringResource(R.string.more_wallets_left, section.hiddenWalletCount),
                            color = DalledorTheme.colors.onSurfaceRegular,
                            style = DalledorTheme.typography.caption,
                        )
                    }
                }
            }
        }
    }
}


/**
 * Both sample sections have empty account lists, so each shows only its header and a badge (4 and
 * 10). The second title is a long unbroken string. The title is off and the click is a no-op.
 */
@ComponentPreview
@Composable
private fun MnemonicContainerItemPreview() {
    DalledorTheme {
        MnemonicWalletItem(
            modifier = Modifier,
            mnemonicWalletUI = WalletUI.MnemonicWalletUI(
                name = "Mnemonic 1",
                sections = listOf(
                    WalletUI.MnemonicWalletUI.WalletNamespaceSectionUI(
                        title = "Blockchain",
                        icon = R.drawable.icon_ethereum,
                        accounts = listOf(),
                        hiddenWalletCount = 4,
                    ),
                    WalletUI.MnemonicWalletUI.WalletNamespaceSectionUI(
                        title = "Blockchain2xxxxxxxxxxxxxxxxxxxxxxxxxxxxxsdqwfeqwdqedeqwdqwdqwdqwdqwdqwdqwdqwdqwdqwdqwdwdwdasdasdwqdwqdwdssdasdsadsadsadsa",
                        icon = R.drawable.icon_ethereum,
                        accounts = listOf(),
                        hiddenWalletCount = 10,
                    ),
                ),
                walletContainerId = "123"
            ),
            showTitle = false,
            showBackground = true,
            onClick = {}
        )
    }
}
