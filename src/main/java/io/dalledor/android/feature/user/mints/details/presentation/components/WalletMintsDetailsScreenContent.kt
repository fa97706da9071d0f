/*
 * Renders the detail view of one mint as a single top-aligned column, built only from a
 * WalletMintsDetailsUIState. It holds no state of its own: each optional section appears only when
 * its field in the state is non-null. User taps go out through the onConnectWallet, onMintClick
 * and onAddressClick callbacks. The private CellItem helper draws the label-and-value rows for
 * chain and contract at the bottom, and onImageLoaded is passed through to the main image.
 */
package io.dalledor.android.feature.user.mints.details.presentation.components

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.feature.user.mints.details.R
import io.dalledor.android.feature.user.mints.details.state.WalletMintsDetailsUIState
import io.dalledor.android.ui.components.compose.BlockiesPlaceholder
import io.dalledor.android.ui.components.models.MintForYouType

/**
 * Draws one label/value row. The title takes all the free width, which pushes the optional 16dp
 * icon and the value to the trailing edge. When icon is null, only the value follows the title.
 */
@Composable
private fun CellItem(
    modifier: Modifier,
    title: String,
    icon: String?,
    value: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In a Row, weighted children are measured after unweighted ones. So the icon and value
        // keep their natural width, and a long title wraps inside the space that is left.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyRegular
        )
        icon?.let {
            DalledorImage(
                Modifier.size(16.dp),
                icon,
                DalledorImageSize.SMALL
            )
        }
        // The start padding separates the value from the icon, or from the title when there is no
        // icon.
        Text(
            modifier = Modifier.padding(start = Gap.xxxs),
            text = value,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent
        )
    }
}

/**
 * The caller's modifier goes only to the outer Column; inner sections build their own modifiers.
 * onImageLoaded defaults to a no-op, so callers that don't need the drawable can omit it.
 */
@Composable
fun WalletMintsDetailsContent(
    modifier: Modifier = Modifier,
    state: WalletMintsDetailsUIState,
    onConnectWallet: () -> Unit,
    onMintClick: () -> Unit,
    onAddressClick: (String) -> Unit,
    onImageLoaded: (Drawable?) -> Unit = {}
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio(1f) after fillMaxWidth makes the image a square as wide as the column.
        // Because clip comes after sizing, the rounded corners cut that final square.
        DalledorImage(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(Corner.middleXs)),
            state.mintDetails.image,
            DalledorImageSize.ORIGINAL,
            onImageLoaded = onImageLoaded
        )
        // The title is limited to two lines and ends with an ellipsis, so a long name can't push
        // the sections below further down.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.s),
            text = state.mintDetails.title,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.h3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Start
        )
        // The row always takes its Gap.s top padding, even when reasonTitle, reasonSubtitle and
        // openedAt are all null.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.s),
            verticalAlignment = Alignment.CenterVertically
        ) {
            state.mintDetails.reasonTitle?.let {
                Text(
                    text = it,
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.buttonSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            state.mintDetails.reasonSubtitle?.let {
                Text(
                    modifier = Modifier.padding(start = Gap.xxs),
                    text = it,
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.buttonSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The weighted spacer takes the leftover width, so openedAt sits at the trailing edge
            // while the reason texts stay at the start.
            Spacer(modifier = Modifier.weight(1f))
            state.mintDetails.openedAt?.let {
                Text(
                    modifier = Modifier.padding(start = Gap.xs),
                    text = it,
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.buttonSmall
                )
            }
        }

        // The strip is skipped only when wallets is null. An empty list still adds an empty
        // scrollable row with its Gap.xs top padding. rememberScrollState keeps the horizontal
        // offset across recompositions.
        state.mintDetails.wallets?.let { wallets ->
            Row(
                modifier = Modifier
                    .padding(top = Gap.xs)
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Top
            ) {
                // Modifier order shapes each chip. The end padding comes first, so it stays
                // outside the background and forms the gap between chips. The background and the
                // bounded ripple cover the inner padding, so the whole chip is tappable. A tap
                // reports that wallet's address.
                wallets.forEach { wallet ->
                    Row(
                        modifier = Modifier
                            .padding(end = Gap.xs)
                            .background(
                                DalledorTheme.colors.neutralBackground,
                                RoundedCornerShape(Corner.xs)
                            )
                            .safeClick(
                                ripple = DalledorRipple.Ripple(isBounded = true),
                                onClick = {
                                    onAddressClick(wallet.address)
                                }
                            )
                            .padding(
                                start = Gap.xs,
                                top = Gap.middleXs,
                                end = Gap.xs,
                                bottom = Gap.middleXs
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The blockie generated from the address is the placeholder for the avatar
                        // image, so each wallet has its own fallback image.
                        DalledorImage(
                            modifier = Modifier
                                .size(16.dp)
                                .clip(RoundedCornerShape(Corner.xxs)),
                            model = wallet.avatar,
                            size = DalledorImageSize.SMALL,
                            placeholder = BlockiesPlaceholder(wallet.address)
                        )
                        Text(
                            modifier = Modifier.padding(start = Gap.xxs),
                            text = wallet.name,
                            color = DalledorTheme.colors.onSurfaceRegular,
                            style = DalledorTheme.typography.buttonSmall
                        )
                    }
                }
            }
        }

        DalledorDivider(
            Modifier
                .padding(top = Gap.s)
                .height(1.dp)
                .fillMaxWidth()
        )

        // The label is chosen in this order. When the wallet is not connected, the label is
        // connect_wallet whatever the type is. When it is connected and the type is COMPLETED, the
        // label is visit. Otherwise it is mint. For example, a connected wallet with a COMPLETED
        // mint shows visit, yet the tap still goes to onMintClick. The caller must handle both the
        // mint and visit cases there. Only a connected state shows the icon.
        if (state.isMintButtonVisible) {
            DalledorPrimaryButton(
                text = stringResource(
                    when {
                        !state.isWalletConnected -> R.string.connect_wallet
                        state.mintDetails.type == MintForYouType.COMPLETED -> R.string.visit
                        else -> R.string.mint
                    }
                ),
                onClick = if (state.isWalletConnected) onMintClick else onConnectWallet,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.gap),
                icon = if (state.isWalletConnected) {
                    IconHolder.ComposableIcon {
                        DalledorSymbol(Symbol.SHARE)
                    }
                } else {
                    null
                },
                false
            )
        }

        // The divider sits inside this block, so a null description removes both the divider and
        // the text. This avoids two dividers in a row.
        state.mintDetails.description?.let { description ->
            DalledorDivider(
                Modifier
                    .padding(top = Gap.gap)
                    .height(1.dp)
                    .fillMaxWidth()
            )
            Text(
                modifier = Modifier.padding(top = Gap.s),
                text = description,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyRegular
            )
        }

        // This divider is always drawn, even when both the chain row and the contract row below
        // are missing.
        DalledorDivider(
            Modifier
                .padding(top = Gap.gap)
                .height(1.dp)
                .fillMaxWidth()
        )

        // The chain row appears only when chainName is non-null. If chainIcon is null, the row
        // shows just the title and the name.
        state.chainName?.let { chainName ->
            CellItem(
                Modifier.padding(top = Gap.s),
                title = stringResource(R.string.chain),
                icon = state.chainIcon,
                value = chainName
            )
        }
        // The contract row never shows an icon. It is hidden when contract is null.
        state.mintDetails.contract?.let { contract ->
            CellItem(
                Modifier.padding(top = Gap.s),
                title = stringResource(R.string.contract),
                icon = null,
                value = contract
            )
        }
    }
}
