/*
 * Draws one recipient row of a dapp action request: a caption above a 36 dp icon, with a title and
 * a one-line subtitle to the icon's right. DappRecipientItem turns a
 * DAppActionUIItem.DappRecipientUI into these children and tags each with a
 * ConstraintSetRecipientIds layout id. The ConstraintSet from itemConstraints places each child by
 * that id. While isLoading is set, the whole row is drawn with a shimmer inside its rounded shape.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.AutosizeText
import io.dalledor.android.core.compose.image.IDalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.compose.BlockiesPlaceholder
import io.dalledor.android.ui.components.extensions.colorizeMidPartAddress
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.extensions.orQuestion

@Composable
public fun DappRecipientItem(modifier: Modifier, item: DAppActionUIItem.DappRecipientUI) {
    // Clipping comes before the shimmer and the background, so both stay inside the rounded shape.
    // Padding comes last, so it insets the children within the painted background.
    ConstraintLayout(
        constraintSet = itemConstraints(),
        modifier = modifier
            .clip(DalledorShape.s)
            .conditional(item.isLoading) {
                // The shimmer is requested only for the loading state, so a loaded row is drawn
                // without it.
                shimmer()
            }
            .background(DalledorTheme.colors.neutralBackground)
            .padding(Gap.gap, Gap.s)
    ) {
        // Despite its name, this value is the icon's modifier. It gives a 36 dp square, clipped to
        // the row's shape and tagged ICON so the constraint set can place it.
        val layoutId = Modifier
            .size(36.dp)
            .clip(DalledorShape.s)
            .layoutId(ConstraintSetRecipientIds.ICON)
        val iconUrl = item.iconUrl
        // A null or blank URL is passed on as null, not as an empty string. For example, "   "
        // becomes null.
        val imageUrl = if (iconUrl != null) if (iconUrl.isBlank()) null else iconUrl else null
        val iconPlaceholderSymbol = item.iconPlaceholderSymbol
        // Without a placeholder symbol the icon falls back to blockies of the address
        val place: IDalledorImagePlaceHolder = if (iconPlaceholderSymbol != null) {
            // A symbol of only whitespace is treated like a missing one. For example, " " also
            // gives BlockiesPlaceholder(item.address).
            if (iconPlaceholderSymbol.isBlank()) {
                BlockiesPlaceholder(item.address)
            } else {
                // In this branch the symbol is known to be non-blank, so the letter placeholder
                // shows it as given.
                DalledorImagePlaceHolder.LetterPlaceholder(item.iconPlaceholderSymbol.orQuestion())
            }
        } else {
            BlockiesPlaceholder(item.address)
        }
        DalledorImage(
            layoutId,
            imageUrl,
            DalledorImageSize.SMALL,
            placeholder = place
        )
        // The bottom padding keeps a small gap between the type caption and the icon below it.
        val modifier2 = Modifier
            .layoutId(ConstraintSetRecipientIds.TYPE)
            .padding(bottom = Gap.xxxs)
        Text(
            text = item.type,
            modifier = modifier2,
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.caption,
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        val modifier3 = Modifier
            .layoutId(ConstraintSetRecipientIds.TITLE)
        Text(
            text = item.title,
            modifier = modifier3,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.titleAccent,
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // When showStyledAddress is set, the address is shown with its middle part colorized and
        // the subtitle is ignored. Otherwise the subtitle is shown, and a null subtitle becomes an
        // empty AnnotatedString.
        val addressText = if (item.showStyledAddress) {
            item.address.colorizeMidPartAddress(
                DalledorTheme.colors.neutralTertiery
            )
        } else {
            AnnotatedString(item.subtitle.orEmpty())
        }
        val autosizeTextMod = Modifier
            .layoutId(ConstraintSetRecipientIds.SUBTITLE)
            .wrapContentHeight(Alignment.CenterVertically)
        // The autosize argument follows showStyledAddress, so it is true only when the address is
        // the text shown.
        val autosize = item.showStyledAddress
        AutosizeText(
            autosizeTextMod,
            addressText,
            autosize,
            DalledorTheme.colors.neutralTertiery,
            TextAlign.Start,
            DalledorTheme.typography.caption,
            maxLines = 1
        )
    }
}

@ComponentPreview
@Composable
private fun PreviewDappApplicationUiItem() {
    // The preview passes false to DalledorTheme, which presumably selects the non-dark theme.
    DalledorTheme(false) {
        // With a null iconUrl and symbol "D", the icon gets the letter placeholder "D". Because
        // showStyledAddress is true, the address is shown and the null subtitle is never used.
        DappRecipientItem(
            Modifier,
            DAppActionUIItem.DappRecipientUI(
                type = "To",
                iconUrl = null,
                iconPlaceholderSymbol = "D",
                title = "dapp.example",
                showStyledAddress = true,
                address = "0x52908400098527886E0F7030069857D2E4169EE7",
                subtitle = null,
                isLoading = false,
            )
        )
    }
}

/**
 * Each reference is made by the same id that a child sets through layoutId, which is how a child
 * is matched to its constraints.
 */
private fun itemConstraints(): ConstraintSet {
    return ConstraintSet {
        val icon = createRefFor(ConstraintSetRecipientIds.ICON)
        val chainIcon = createRefFor(ConstraintSetRecipientIds.CHAIN_ICON)
        val title = createRefFor(ConstraintSetRecipientIds.TITLE)
        val subtitle = createRefFor(ConstraintSetRecipientIds.SUBTITLE)
        val address = createRefFor(ConstraintSetRecipientIds.ADDRESS)
        val type = createRefFor(ConstraintSetRecipientIds.TYPE)
        // The type caption runs from the parent's top to the icon's top, and the icon runs from
        // the caption's bottom to the parent's bottom. Together they form the left column.
        constrain(type) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(icon.top)
        }
        constrain(icon) {
            start.linkTo(parent.start)
            top.linkTo(type.bottom)
            bottom.linkTo(parent.bottom)
        }
        // The title starts Gap.s after the icon and may fill the width up to the parent's end.
        // This bounded width is what lets its single line be ellipsized.
        constrain(title) {
            start.linkTo(icon.end, Gap.s)
            top.linkTo(icon.top)
            bottom.linkTo(subtitle.top)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
        // The subtitle's bottom is aligned with the icon's bottom, while the title's top is
        // aligned with the icon's top. The two text lines therefore share the icon's height.
        constrain(subtitle) {
            start.linkTo(icon.end, Gap.s)
            bottom.linkTo(icon.bottom)
            end.linkTo(address.start)
            width = Dimension.fillToConstraints
        }
        constrain(address) {
            top.linkTo(title.bottom)
            bottom.linkTo(icon.bottom)
            end.linkTo(parent.end)
        }
        // The chain icon is pinned to the icon's bottom-end corner.
        constrain(chainIcon) {
            bottom.linkTo(icon.bottom)
            end.linkTo(icon.end)
        }
    }
}
