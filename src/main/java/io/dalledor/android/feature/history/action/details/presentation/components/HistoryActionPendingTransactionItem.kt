/*
 * Draws one pending-transaction card with two rows. The top row shows an optional spinner, an
 * optional cancelled icon and a one-line title. The bottom row shows optional speed-up and cancel
 * buttons. The composable keeps no state of its own: the caller supplies the title and every
 * visibility flag. Both buttons send the same SpeedUpOrCancelAction through actionHandler,
 * carrying transactionHash, and differ only in the TransactionChangeAction value.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.history.action.details.R
import io.dalledor.android.feature.history.action.details.presentation.HistoryActionDetailsAction
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction

/**
 * The title is a string resource id, read with stringResource during composition. The flags are
 * independent, so if progressBarVisible and cancelledTransactionIconVisible are both true, the
 * spinner and the icon sit side by side before the title.
 */
@Composable
internal fun HistoryActionPendingTransactionItem(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    transactionHash: String,
    speedUpButtonVisible: Boolean,
    cancelButtonVisible: Boolean,
    progressBarVisible: Boolean,
    cancelledTransactionIconVisible: Boolean,
    actionHandler: (HistoryActionDetailsAction) -> Unit,
) {
    // Padding comes last in the chain, so it insets only the children, while the clip, border and
    // surface background cover the whole rounded card. The same 12dp shape is used for the clip
    // and the border so that their edges line up.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, DalledorTheme.colors.neutralBackground, RoundedCornerShape(12.dp))
            .background(color = DalledorTheme.colors.surface)
            .padding(horizontal = Gap.gap, vertical = Gap.s),
    ) {

        // The header row aligns children to the top by default, but the spinner and the icon
        // override this to center themselves vertically against the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // The spinner and the icon each take 24dp plus a Gap.s end margin. With both shown,
            // the title starts after 48dp plus 2×Gap.s.
            if (progressBarVisible) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = Gap.s)
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    color = DalledorTheme.colors.primaryLight,
                    strokeWidth = 2.dp,
                )
            }

            if (cancelledTransactionIconVisible) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete_m),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = Gap.s)
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = DalledorTheme.colors.onSurfaceRegular,
                )
            }

            // The Row measures children in order, so fillMaxWidth here takes only the width left
            // after any leading spinner or icon. A long title is cut to one line with an ellipsis.
            Text(
                text = stringResource(id = title),
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.bodyRegular,
            )
        }

        // The top gap is added only when at least one button shows. A card with no buttons keeps
        // this Row, but at zero height, so no empty space appears below the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .conditional(speedUpButtonVisible || cancelButtonVisible) {
                    padding(top = Gap.s)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each button has weight 1f. With both shown they split the width equally, with
            // Gap.xxs on each side of the split. With one shown, it fills the whole row and keeps
            // its one-sided padding.
            if (speedUpButtonVisible) {
                DalledorPrimaryButton(
                    text = stringResource(id = R.string.speedup),
                    onClick = {
                        actionHandler(
                            HistoryActionDetailsAction.SpeedUpOrCancelAction(
                                hash = transactionHash,
                                transactionChangeAction = TransactionChangeAction.SPEED_UP,
                            ),
                        )
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Gap.xxs),
                )
            }

            // This uses the same action type and hash as speed-up and passes only CANCEL in its
            // place, so the handler must use the enum to tell the two apart.
            if (cancelButtonVisible) {
                DalledorSecondaryButton(
                    text = stringResource(id = R.string.cancel),
                    onClick = {
                        actionHandler(
                            HistoryActionDetailsAction.SpeedUpOrCancelAction(
                                hash = transactionHash,
                                transactionChangeAction = TransactionChangeAction.CANCEL,
                            ),
                        )
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = Gap.xxs),
                )
            }
        }
    }
}

/**
 * Preview entry point registered through ComponentPreview; anything placed inside renders under
 * DalledorTheme.
 */
@ComponentPreview
@Composable
private fun HistoryActionPendingTransactionItemPreview() {
    DalledorTheme {
    }
}
