/*
 * Emits the children of one backup option row inside a MotionLayout scope, and tags each with a
 * ConstraintSetIds layout id so that the active constraint set places it. The icon and title are
 * always emitted, and the spinner's visibility follows the loading flag. The subtitle, account
 * row, arrow button and completed marker appear only when the item asks for them. Before emitting
 * any child, it writes the content tracker and may claim the composition source. The file-level
 * suppressions let the code use declarations that the libraries don't make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondarySmallButton
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.ui.extensions.capitalizeWords
import io.dalledor.android.feature.gdrive.backup.common.components.GoogleAccountItem
import io.dalledor.android.feature.wallet.backup.choose.R
import io.dalledor.android.feature.wallet.backup.choose.model.BackupOptionUIItem

/**
 * The tracker and composition source are state shared with the enclosing layout; onClick fires
 * only from the arrow button and onEditAccountClick only from the account row.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMotionApi::class)
@Composable
internal fun MotionLayoutScope.BackupOptionItemContent(
    contentTracker: MutableState<Unit?>,
    invalidationStrategy: InvalidationStrategy,
    compositionSource: Ref<CompositionSource>,
    uiItem: BackupOptionUIItem,
    iconTintColor: Color,
    onEditAccountClick: () -> Unit,
    onClick: () -> Unit,
) {
    // Writing the tracker on each composition of this content lets any reader of that state see
    // that the content recomposed; the value itself carries no data.
    contentTracker.value = Unit
    // mark the content as the composition source when no observed
    // state change handler is set and the source is still unknown
    if (invalidationStrategy.onObservedStateChange == null &&
        compositionSource.value == CompositionSource.Unknown
    ) {
        // Once the source has moved away from Unknown, later compositions leave it as it is.
        compositionSource.value = CompositionSource.Content
    }

    // The icon is always shown as a 44dp circle on the neutral background with 10dp padding, which
    // leaves a 24dp glyph tinted with the caller's color.
    Icon(
        modifier = Modifier
            .layoutId(ConstraintSetIds.ICON)
            .size(44.dp)
            .clip(CircleShape)
            .background(DalledorTheme.colors.neutralBackground)
            .padding(10.dp),
        painter = painterResource(id = uiItem.icon),
        contentDescription = null,
        tint = iconTintColor,
    )

    // The spinner's visibility follows uiItem.showLoading through AnimatedItem; the wrapper and
    // the indicator are both 24dp, so the slot keeps one size.
    AnimatedItem(
        modifier = Modifier
            .layoutId(ConstraintSetIds.PROGRESS_BAR)
            .size(24.dp),
        isVisible = uiItem.showLoading,
    ) {
        CircularProgressIndicator(
            color = DalledorTheme.colors.primaryRegular,
            modifier = Modifier.size(24.dp),
        )
    }

    // The title string resource is resolved and then passed through capitalizeWords before it is
    // displayed.
    Text(
        modifier = Modifier.layoutId(ConstraintSetIds.TITLE),
        text = stringResource(uiItem.title).capitalizeWords(),
        color = DalledorTheme.colors.onSurfaceRegular,
        textAlign = TextAlign.Start,
        style = DalledorTheme.typography.h3,
    )

    // Without a subtitle, no child carries the SUBTITLE id; when one is present, it gets Gap.xs of
    // top padding.
    uiItem.subtitle?.let { subtitle ->
        Text(
            modifier = Modifier
                .layoutId(ConstraintSetIds.SUBTITLE)
                .padding(top = Gap.xs),
            text = stringResource(subtitle),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Start,
            style = DalledorTheme.typography.smallRegular,
        )
    }

    // The account row spans the full width and routes its edit action to onEditAccountClick; it is
    // emitted only when the item has an account.
    uiItem.googleAccount?.let {
        GoogleAccountItem(
            modifier = Modifier
                .fillMaxWidth()
                .layoutId(ConstraintSetIds.ACCOUNT_CONTAINER),
            googleAccountUIItem = it,
            onEditClick = onEditAccountClick,
        )
    }

    // Icon-only button with empty text and a 36dp width; its start padding is Gap.xs when the
    // account row is also emitted and Gap.none otherwise.
    if (uiItem.isArrowVisible) {
        DalledorSecondarySmallButton(
            modifier = Modifier
                .layoutId(ConstraintSetIds.ARROW)
                .padding(start = if (uiItem.googleAccount != null) Gap.xs else Gap.none)
                .width(36.dp),
            icon = IconHolder.DrawableResIcon(io.dalledor.android.feature.wallet.backup.choose.R.drawable.ic_arrow_right),
            text = "",
            onClick = { onClick() },
        )
    }

    // The check icon (24dp with 2dp padding, leaving a 20dp glyph) and the completed label appear
    // together, both in the positive color, only when showCompleted is set.
    if (uiItem.showCompleted) {
        Icon(
            painter = painterResource(io.dalledor.android.feature.wallet.backup.choose.R.drawable.ic_anothe_one_check),
            contentDescription = null,
            modifier = Modifier
                .layoutId(ConstraintSetIds.COMPLETED_ICON)
                .size(24.dp)
                .padding(2.dp),
            tint = DalledorTheme.colors.positiveRegular,
        )

        Text(
            modifier = Modifier
                .layoutId(ConstraintSetIds.COMPLETED_TEXT),
            text = stringResource(id = R.string.backup_option_completed),
            color = DalledorTheme.colors.positiveRegular,
            textAlign = TextAlign.Start,
            style = DalledorTheme.typography.smallRegular,
        )
    }
}
