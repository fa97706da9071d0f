/*
 * Draws the header block of a dapp request screen as a bordered, horizontally centered column with
 * one child for each entry of headerSectionUI.items, in list order. Each entry is matched by its
 * runtime type: action title, dapp URL, sender, connection info or spacer. Any other type draws
 * nothing. The composable keeps no state of its own. Taps on the warning, the domain row and the
 * connection hint go to the three callbacks the caller passes in.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.dapp.requests.common.models.ConnectInfoUIItem
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem

/**
 * onConnectionHintClick defaults to a no-op, so callers whose items hold no ConnectInfoUIItem can
 * leave it out. The caller's modifier comes first in the chain, ahead of the border, background
 * and padding added here.
 */
@Composable
fun DappHeaderSectionItem(
    modifier: Modifier,
    headerSectionUI: DAppActionUIItem.HeaderSectionUI,
    warningTitleClick: () -> Unit,
    dappDomainClick: () -> Unit,
    onConnectionHintClick: () -> Unit = {},
) {
    val shape = DalledorShape.s
    // The gradient border and the translucent background both use DalledorShape.s, so the fill stays
    // inside the border's rounded corners.
    Column(
        modifier =
            modifier
                .borderDappGradient(DalledorShape.s)
                .background(DalledorTheme.colors.neutralBackground.copy(alpha = 0.4f), shape = shape)
                .padding(top = Gap.l, bottom = Gap.gap),
        verticalArrangement = Arrangement.spacedBy(Gap.s),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Children are placed in list order with Gap.s between them. An empty list still draws the
        // bordered box, with only its Gap.l top padding and Gap.gap bottom padding.
        headerSectionUI.items.forEach { headerItem ->
            when (headerItem) {
                is DAppActionUIItem.DappActionTypeTitleUI -> {
                    // Only the title branch calls warningTitleClick. The title's warning tap
                    // invokes it with no arguments.
                    DappActionTypeTitle(
                        modifier = Modifier.fillMaxWidth(),
                        item = headerItem,
                        onWarningClick = { warningTitleClick() },
                    )
                }

                is DAppActionUIItem.DappUrlUI -> {
                    // The whole full-width URL row is the click target. The ripple is bounded, so
                    // the press highlight stays inside the row's edges.
                    DappUrlItem(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .safeClick(
                                    ripple =
                                        DalledorRipple.Ripple(isBounded = true),
                                    onClick = { dappDomainClick() },
                                ),
                        item = headerItem,
                    )
                }

                is DAppActionUIItem.DappSenderUI -> {
                    // The sender row only displays data and gets no callback.
                    DappSenderItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = headerItem,
                    )
                }

                is ConnectInfoUIItem -> {
                    // ConnectInfoUIItem is matched next to the DAppActionUIItem subtypes, so the
                    // items list can hold types from outside that hierarchy. Its info tap is
                    // passed straight to onConnectionHintClick.
                    ConnectionInfoItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = headerItem,
                        onClickInfoClick = onConnectionHintClick,
                    )
                }

                is SpaceUIItem -> {
                    // A SpaceUIItem adds its own height on top of the Gap.s spacing that the
                    // column already puts between children.
                    Spacer(modifier = Modifier.height(headerItem.height))
                }
                else -> Unit
            }
        }
    }
}

@ComponentPreview
@Composable
private fun DappHeaderSectionItemPreview() {
    DalledorTheme {
    }
}
