/*
 * Draws one row of a history action's details: a single-line grey title above a row that holds an
 * optional 16dp icon, a one-line subtitle and, for some kinds of copy data, a copy icon. When copy
 * data exists and is not an application address, a thin divider and a right-arrow are also drawn
 * at the right edge. Every tap goes out through actionHandler as a HistoryActionDetailsAction,
 * either a copy click or a navigate click, each carrying the item's dataToCopy. The composable
 * keeps no state of its own; what it shows and which taps it reacts to depend only on the fields
 * of uiItem.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.history.action.details.R
import io.dalledor.android.feature.history.action.details.presentation.HistoryActionDetailsAction
import io.dalledor.android.feature.history.action.details.presentation.models.DataToCopy
import io.dalledor.android.feature.history.action.details.presentation.models.HistoryActionDetailsUIItem
import io.dalledor.android.ui.components.compose.BlockiesPlaceholder

@Composable
fun HistoryActionDetailsInfoSectionItem(
    modifier: Modifier = Modifier,
    uiItem: HistoryActionDetailsUIItem.InfoSectionUIItem,
    actionHandler: (HistoryActionDetailsAction) -> Unit
) {
    // The Box lets the text column sit at the top-left while the divider and arrow are placed
    // separately at CenterEnd, stacked over the same area.
    Box(
        modifier = modifier
            .background(DalledorTheme.colors.surface)
            .padding(horizontal = Gap.gap, vertical = Gap.s),
        contentAlignment = Alignment.TopStart
    ) {
        // The end padding keeps a gap at the right so long text does not run under the divider and
        // arrow. The gap is kept even when those two are not drawn.
        Column(
            modifier = Modifier
                .padding(end = Gap.xxxl),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiItem.title,
                modifier = Modifier.fillMaxWidth(),
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.smallRegular,
            )
            // The row holds, in order, the optional icon, the subtitle and the optional copy icon,
            // all aligned to the start.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = Gap.xxxs),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With no icon URL, no image slot is laid out at all, so the subtitle starts flush
                // at the row's start.
                if (uiItem.subtitleIconUrl != null) {
                    DalledorImage(
                        modifier = Modifier
                            .padding(end = Gap.xxs)
                            .size(16.dp)
                            .aspectRatio(1f)
                            .align(Alignment.CenterVertically)
                            .clip(RoundedCornerShape(6.dp)),
                        model = uiItem.subtitleIconUrl,
                        size = DalledorImageSize.SMALL,
                        placeholder = if (uiItem.placeholderText.isNullOrBlank()) {
                            // Only reached when placeholderText is null or blank. A blank or
                            // missing blockies address falls back to a letter placeholder showing
                            // the "unknown" string; otherwise the address is drawn as blockies.
                            if (uiItem.dataToCopy?.addressForBlockiesIcon.isNullOrBlank()) {
                                DalledorImagePlaceHolder.LetterPlaceholder(
                                    letter = stringResource(id = R.string.unknown)
                                )
                            } else {
                                // orEmpty here only satisfies the non-null parameter type, since
                                // the check above has already ruled out a null or blank address.
                                BlockiesPlaceholder(
                                    address = uiItem.dataToCopy?.addressForBlockiesIcon.orEmpty()
                                )
                            }
                        } else {
                            // Takes priority over blockies. For example, placeholderText "A" with
                            // any address still draws the letter placeholder "A".
                            DalledorImagePlaceHolder.LetterPlaceholder(
                                letter = uiItem.placeholderText
                            )
                        }
                    )
                }
                // The subtitle is tappable whenever dataToCopy is non-null, for every DataToCopy
                // kind, including the ones that get no copy icon. A non-null subtitleTextGradient
                // is turned into a linear gradient brush in the text style; when it is null, no
                // brush is set.
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .conditional(uiItem.dataToCopy != null) {
                            safeClick(ripple = DalledorRipple.Ripple(isBounded = true)) {
                                // dataToCopy is checked again inside the click lambda, so the
                                // action is only built with a non-null value.
                                uiItem.dataToCopy?.let { dataToCopy ->
                                    actionHandler(HistoryActionDetailsAction.CopyButtonClick(dataToCopy))
                                }
                            }
                        },
                    text = uiItem.subtitle,
                    color = DalledorTheme.colors.onSurfaceRegular,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DalledorTheme.typography.bodyRegular.copy(
                        brush = uiItem.subtitleTextGradient?.let { Brush.linearGradient(it) }
                    )
                )
                // The copy icon appears only for Account and TransactionHash. Other kinds, such as
                // ApplicationAddress, can still be copied by tapping the subtitle.
                if (uiItem.dataToCopy is DataToCopy.Account ||
                    uiItem.dataToCopy is DataToCopy.TransactionHash
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = Gap.xs)
                            .wrapContentWidth()
                            .height(16.dp)
                            .safeClick(ripple = DalledorRipple.Ripple(isBounded = true)) {
                                // Sends the same CopyButtonClick as a tap on the subtitle, so both
                                // targets behave the same.
                                uiItem.dataToCopy?.let { dataToCopy ->
                                    actionHandler(
                                        HistoryActionDetailsAction.CopyButtonClick(dataToCopy)
                                    )
                                }
                            }
                            .align(Alignment.CenterVertically),
                        tint = DalledorTheme.colors.neutralTertiery
                    )
                }
            }
        }
        // The navigation arrow is shown only for addresses other than application ones
        if (uiItem.dataToCopy == null || uiItem.dataToCopy is DataToCopy.ApplicationAddress) {
            // This early return from the Box content skips only the divider and arrow, because
            // nothing else follows it. The text column above has already been emitted.
            return@Box
        }
        // A 1dp-wide, 36dp-tall line set 36dp in from the right edge, which places it between the
        // text and the arrow.
        DalledorDivider(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 36.dp)
                .height(36.dp)
                .width(1.dp),
        )
        // The arrow sits at the right edge after padding of Gap.gap at its start and Gap.xxs at
        // its end.
        Icon(
            painter = painterResource(id = R.drawable.ic_right_angle),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = Gap.gap, end = Gap.xxs)
                .align(Alignment.CenterEnd)
                .safeClick(ripple = DalledorRipple.Ripple(isBounded = true)) {
                    // dataToCopy is known to be non-null and not an ApplicationAddress here,
                    // because of the return above. The let only repeats the null check inside the
                    // lambda.
                    uiItem.dataToCopy?.let { dataToCopy ->
                        actionHandler(HistoryActionDetailsAction.NavigateToAddressButtonClick(dataToCopy))
                    }
                },
            tint = DalledorTheme.colors.onSurfaceRegular
        )
    }
}

@ComponentPreview
@Composable
private fun HistoryActionDetailsInfoSectionItemPreview() {
    DalledorTheme {

    }
}
