/*
 * Renders one recommended-mint card in the explore section from an ExploreSectionMintForYouUIItem
 * and reports taps to the caller as ExploreSectionAction values. Data flows one way: the UI item
 * decides which parts appear, and each click goes out through actionHandler. The card keeps no
 * state of its own apart from the remembered scroll position of the wallet chip row. The private
 * previews render the card for several mixes of wallets, buttons and reasons through
 * PreviewHelper.createMintForYouItem.
 */
package io.dalledor.android.feature.explore.section.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.explore.section.presentation.ExploreSectionAction
import io.dalledor.android.feature.explore.section.presentation.models.ButtonAction
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionMintForYouUIItem
import io.dalledor.android.ui.components.compose.AvatarWithExclusiveBorder
import io.dalledor.android.ui.components.compose.BlockiesPlaceholder
import io.dalledor.android.ui.components.models.MintsForYouWallet

/**
 * Stacks, top to bottom: the image, the title, a reason and date row, optional wallet chips, an
 * optional description, and the button row. The caller's modifier comes before the background and
 * padding, so any size or padding the caller sets applies outside the surface colour.
 */
@Composable
fun ExploreSectionMintForYouItem(
    modifier: Modifier,
    uiItem: ExploreSectionMintForYouUIItem,
    actionHandler: (ExploreSectionAction) -> Unit,
) {
    Column(
        modifier = modifier
            .background(DalledorTheme.colors.surface)
            .padding(top = Gap.gap, bottom = Gap.xxl),
    ) {
        // The image area has a fixed 200dp height at full width. isExclusive is passed on so the
        // avatar component can draw its exclusive border.
        AvatarWithExclusiveBorder(
            Modifier
                .fillMaxWidth()
                .height(200.dp),
            uiItem.image,
            uiItem.isExclusive,
        )
        // The title is held to one line with an ellipsis, so a long title cannot push the rows
        // below it down.
        Text(
            text = uiItem.mintTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.s),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.h3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.s),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The reason title has no weight, so it is measured before the spacer and keeps its
            // natural width.
            Text(
                text = uiItem.reasonTitle,
                modifier = Modifier,
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.buttonSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The subtitle appears only when it is neither null nor blank, so a whitespace-only
            // value also hides it. The orEmpty() below only gives Text a non-null String, since
            // this check already rules out null.
            if (!uiItem.reasonSubtitle.isNullOrBlank()) {
                Text(
                    text = uiItem.reasonSubtitle.orEmpty(),
                    modifier = Modifier.padding(start = Gap.xxs),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.buttonSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The weighted spacer takes all leftover width, which pushes formattedOpenedAt to the
            // right edge. Because no free space remains, SpaceBetween has nothing left to spread.
            Spacer(Modifier.weight(1f))
            Text(
                text = uiItem.formattedOpenedAt,
                modifier = Modifier,
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.buttonSmall,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // A null wallets value hides the chip row entirely. An empty list still emits the row,
        // which then adds only its Gap.xs top padding.
        uiItem.wallets?.let { wallets ->
            Row(
                modifier = Modifier
                    .padding(top = Gap.xs)
                    .horizontalScroll(rememberScrollState()),
            ) {
                // Each wallet becomes one chip. The end padding sits outside the background, so
                // the gaps between chips stay uncoloured. safeClick comes after the background, so
                // the bounded ripple fills the rounded chip. The inner padding comes last, so the
                // padded area is also clickable.
                wallets.forEach { wallet ->
                    Row(
                        modifier = Modifier
                            .padding(end = Gap.xs)
                            .background(DalledorTheme.colors.neutralBackground, RoundedCornerShape(Corner.xs))
                            .safeClick(ripple = DalledorRipple.Ripple(isBounded = true)) {
                                // Only the wallet address is forwarded; the handler gets no name
                                // or avatar.
                                actionHandler(ExploreSectionAction.WalletClick(wallet.address))
                            }
                            .padding(horizontal = Gap.xs, vertical = Gap.middleXs),
                    ) {
                        // The 16dp avatar uses a placeholder built from the wallet address, so
                        // each address gets its own placeholder until the avatar image is
                        // available.
                        DalledorImage(
                            Modifier
                                .size(16.dp)
                                .clip(RoundedCornerShape(Corner.xxs)),
                            wallet.avatar,
                            DalledorImageSize.SMALL,
                            placeholder = BlockiesPlaceholder(wallet.address),
                        )
                        // The wallet name has no line limit or ellipsis. Long names widen the
                        // chip, and the horizontally scrolling parent row absorbs the extra width.
                        Text(
                            text = wallet.name,
                            modifier = Modifier
                                .padding(start = Gap.xxs)
                                .align(Alignment.CenterVertically),
                            color = DalledorTheme.colors.onSurfaceRegular,
                            style = DalledorTheme.typography.buttonSmall,
                        )
                    }
                }
            }
        }
        // The description is shown only when it is not blank, and is cut to two lines.
        if (uiItem.mintDescription.isNotBlank()) {
            Text(
                text = uiItem.mintDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.s),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // The primary button is always shown. The secondary button appears only when
        // secondaryButtonAction is not null.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.gap),
        ) {
            // A null primaryButtonIcon yields a null icon holder, which goes to the button as is.
            val primaryIcon = uiItem.primaryButtonIcon?.let { iconRes ->
                IconHolder.ComposableIcon {
                    Icon(
                        painterResource(iconRes),
                        null,
                        Modifier.size(14.dp),
                        tint = DalledorTheme.colors.onSurfaceSecondary,
                    )
                }
            }
            DalledorPrimaryButton(
                uiItem.primaryButtonText,
                {
                    // Only ConnectWallet and OpenDApp do anything here. OpenDApp forwards the dApp
                    // URL, the exclusivity flag and the wallets list, which may be null. Any other
                    // ButtonAction, such as Restore or Dismiss, makes the primary button a no-op.
                    when (uiItem.primaryButtonAction) {
                        ButtonAction.ConnectWallet -> actionHandler(ExploreSectionAction.ConnectWalletClick)
                        ButtonAction.OpenDApp -> actionHandler(
                            ExploreSectionAction.OpenDAppClick(
                                uiItem.dAppUrl,
                                uiItem.isExclusive,
                                uiItem.wallets,
                            )
                        )
                        else -> Unit
                    }
                },
                Modifier.weight(1f),
                primaryIcon,
            )
            // Whether the secondary button shows depends on its action, not its text. With a
            // Restore or Dismiss action and null text, it still renders as an icon-only button.
            if (uiItem.secondaryButtonAction != null) {
                // The gap is added only next to a secondary button, so a lone primary button fills
                // the whole row through its weight.
                Spacer(Modifier.width(Gap.xs))
                // Icon-only button when there is no text, otherwise it shares the row width
                val secondaryModifier = Modifier
                    .conditional(uiItem.secondaryButtonText.isNullOrBlank()) { size(48.dp) }
                    .conditional(!uiItem.secondaryButtonText.isNullOrBlank()) { weight(1f) }
                // The secondary icon is 24dp and tinted actionDefault, while the primary icon is
                // 14dp. The larger size suits the icon-only 48dp form of this button.
                val secondaryIcon = uiItem.secondaryButtonIcon?.let { iconRes ->
                    IconHolder.ComposableIcon {
                        Icon(
                            painterResource(iconRes),
                            null,
                            Modifier.size(24.dp),
                            tint = DalledorTheme.colors.actionDefault,
                        )
                    }
                }
                DalledorSecondaryButton(
                    uiItem.secondaryButtonText.orEmpty(),
                    {
                        // Restore and Dismiss both carry mintId so the handler can tell which card
                        // was tapped. Any other action leaves the secondary button visible but
                        // inert.
                        when (uiItem.secondaryButtonAction) {
                            ButtonAction.Restore -> actionHandler(ExploreSectionAction.RestoreMintForYouClick(uiItem.mintId))
                            ButtonAction.Dismiss -> actionHandler(ExploreSectionAction.DismissMintForYouClick(uiItem.mintId))
                            else -> Unit
                        }
                    },
                    secondaryModifier,
                    secondaryIcon,
                )
            }
        }
    }
}

/**
 * Shows a card with no wallet chips, a connect-wallet primary button and no secondary button, so
 * the primary button spans the row.
 */
@ComponentPreview
@Composable
private fun NoConnectedWalletsAndOpenMintPreview() {
    DalledorTheme {
        ExploreSectionMintForYouItem(
            modifier = Modifier,
            uiItem = PreviewHelper.createMintForYouItem(
                wallets = null,
                primaryButtonText = "Connect wallet and create",
                primaryButtonAction = ButtonAction.ConnectWallet,
                secondaryButtonText = null,
                secondaryButtonAction = null,
                reason = MintRecommendationReason.WAITLIST,
                isExclusive = false,
            ),
            actionHandler = {},
        )
    }
}

/**
 * Shows a Restore secondary button with null text, which takes the icon-only 48dp form next to a
 * weighted View button.
 */
@ComponentPreview
@Composable
private fun NoConnectedWalletsAndDismissedMintPreview() {
    DalledorTheme {
        ExploreSectionMintForYouItem(
            modifier = Modifier,
            uiItem = PreviewHelper.createMintForYouItem(
                wallets = null,
                primaryButtonText = "View",
                primaryButtonAction = ButtonAction.OpenDApp,
                secondaryButtonText = null,
                secondaryButtonAction = ButtonAction.Restore,
                reason = MintRecommendationReason.WAITLIST,
                isExclusive = false,
            ),
            actionHandler = {},
        )
    }
}

/**
 * Shows an empty wallet list, which adds only padding and no chips. It also shows a Dismiss button
 * with text, which shares the row width equally with the primary button.
 */
@ComponentPreview
@Composable
private fun AtLeastOneConnectedWalletAndOpenMintPreview() {
    DalledorTheme {
        ExploreSectionMintForYouItem(
            modifier = Modifier,
            uiItem = PreviewHelper.createMintForYouItem(
                wallets = emptyList(),
                primaryButtonText = "Create",
                primaryButtonAction = ButtonAction.OpenDApp,
                secondaryButtonText = "Dismiss",
                secondaryButtonAction = ButtonAction.Dismiss,
                reason = MintRecommendationReason.WAITLIST,
                isExclusive = false,
            ),
            actionHandler = {},
        )
    }
}

/**
 * Like the dismissed-mint preview, but with an empty wallet list instead of null, so only the chip
 * row's top padding differs.
 */
@ComponentPreview
@Composable
private fun AtLeastOneConnectedWalletAndDismissedMintPreview() {
    DalledorTheme {
        ExploreSectionMintForYouItem(
            modifier = Modifier,
            uiItem = PreviewHelper.createMintForYouItem(
                wallets = emptyList(),
                primaryButtonText = "View",
                primaryButtonAction = ButtonAction.OpenDApp,
                secondaryButtonText = null,
                secondaryButtonAction = ButtonAction.Restore,
                reason = MintRecommendationReason.WAITLIST,
                isExclusive = false,
            ),
            actionHandler = {},
        )
    }
}

/**
 * Shows two wallets as two chips in the scrolling row. The empty actionHandler means chip and
 * button taps do nothing here.
 */
@ComponentPreview
@Composable
private fun OpenedMintRelatedToSeveralWalletsPreview() {
    DalledorTheme {
        ExploreSectionMintForYouItem(
            modifier = Modifier,
            uiItem = PreviewHelper.createMintForYouItem(
                wallets = listOf(
                    MintsForYouWallet(
                        address = "0xWallet1",
                        name = "Wallet 1",
                        avatar = "",
                    ),
                    MintsForYouWallet(
                        address = "0xWallet2",
                        name = "Wallet 2",
                        avatar = "",
                    ),
                ),
                primaryButtonText = "Create",
                primaryButtonAction = ButtonAction.OpenDApp,
                secondaryButtonText = "Dismiss",
                secondaryButtonAction = ButtonAction.Dismiss,
                reason = MintRecommendationReason.WAITLIST,
                isExclusive = false,
            ),
            actionHandler = {},
        )
    }
}

/**
 * Uses the MINT_CREATED reason with a Done primary button and an icon-only Dismiss button, since
 * the secondary text is null.
 */
@ComponentPreview
@Composable
private fun CompletedMintPreview() {
    DalledorTheme {
        ExploreSectionMintForYouItem(
            modifier = Modifier,
            uiItem = PreviewHelper.createMintForYouItem(
                wallets = emptyList(),
                primaryButtonText = "Done",
                primaryButtonAction = ButtonAction.OpenDApp,
                secondaryButtonText = null,
                secondaryButtonAction = ButtonAction.Dismiss,
                reason = MintRecommendationReason.MINT_CREATED,
                isExclusive = false,
            ),
            actionHandler = {},
        )
    }
}
