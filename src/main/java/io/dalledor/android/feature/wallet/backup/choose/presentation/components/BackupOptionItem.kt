/*
 * Draws one tappable backup-option card from a BackupOptionUIItem. The item's nullable and boolean
 * fields decide which children are emitted: an icon, a loading spinner over the icon, a title, and
 * an optional subtitle, Google account row, arrow button and completed marker. itemConstraints
 * builds a ConstraintSet from two of those same fields, and every child is matched to its
 * reference through a ConstraintSetIds layoutId. The card and the arrow button both call the same
 * onClick. A private preview lists several states of the card in a LazyColumn.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondarySmallButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.ui.extensions.capitalizeWords
import io.dalledor.android.feature.gdrive.backup.common.GoogleAccountUiItem
import io.dalledor.android.feature.gdrive.backup.common.components.GoogleAccountItem
import io.dalledor.android.feature.wallet.backup.choose.R
import io.dalledor.android.feature.wallet.backup.choose.model.BackupOptionUIItem

@Composable
fun BackupOptionItem(
    modifier: Modifier,
    uiItem: BackupOptionUIItem,
    onClick: () -> Unit,
    onEditAccountClick: () -> Unit = {},
) {
    // Only MANUAL items are tinted with the theme colour. Every other type passes
    // Color.Unspecified, which makes the Material3 Icon draw the painter in its own colours with
    // no filter.
    val iconTintColor = if (uiItem.type == BackupOptionUIItem.Type.MANUAL) {
        DalledorTheme.colors.onSurfaceRegular
    } else {
        Color.Unspecified
    }
    // clip comes before border and background so both follow the Corner.l rounding. safeClick
    // comes after padding, so it is applied to the area inside the Gap.l inset rather than the
    // full card bounds.
    val itemModifier = modifier
        .clip(RoundedCornerShape(Corner.l))
        .border(0.5.dp, DalledorTheme.colors.neutralBorders, RoundedCornerShape(Corner.l))
        .background(DalledorTheme.colors.surface)
        .padding(Gap.l)
        .safeClick { onClick() }

    // The ConstraintSet is rebuilt on each recomposition from two flags. These flags must agree
    // with the subtitle and account children emitted below, because itemConstraints uses them to
    // position the arrow and the completed row.
    val constraintSet = itemConstraints(uiItem.subtitle != null, uiItem.googleAccount != null)
    ConstraintLayout(
        modifier = itemModifier,
        constraintSet = constraintSet
    ) {
        // The icon box is 44dp and has 10dp padding on each side, which leaves a 24dp area for the
        // glyph (44 − 2 × 10) inside the circular background.
        Icon(
            modifier = Modifier
                .layoutId(ConstraintSetIds.ICON)
                .size(44.dp)
                .clip(CircleShape)
                .background(DalledorTheme.colors.neutralBackground)
                .padding(10.dp),
            painter = painterResource(id = uiItem.icon),
            contentDescription = null,
            tint = iconTintColor
        )

        // The spinner is always composed but shown only while showLoading is true, through
        // AnimatedItem. Its constraints centre it over the icon, so it overlays the icon instead
        // of taking extra space.
        AnimatedItem(
            Modifier
                .layoutId(ConstraintSetIds.PROGRESS_BAR)
                .size(24.dp),
            isVisible = uiItem.showLoading
        ) {
            CircularProgressIndicator()
        }

        // The title is the only text that is always shown. Its resource string is passed through
        // capitalizeWords before display.
        Text(
            modifier = Modifier.layoutId(ConstraintSetIds.TITLE),
            color = DalledorTheme.colors.onSurfaceRegular,
            text = stringResource(id = uiItem.title).capitalizeWords(),
            textAlign = TextAlign.Start,
            style = DalledorTheme.typography.h3,
        )

        // The subtitle is composed only when it is non-null. When it is null, its reference in the
        // ConstraintSet has no composable attached to it.
        uiItem.subtitle?.let { subtitle ->
            Text(
                modifier = Modifier
                    .layoutId(ConstraintSetIds.SUBTITLE)
                    .padding(top = Gap.xs),
                color = DalledorTheme.colors.onSurfaceRegular,
                text = stringResource(id = subtitle),
                textAlign = TextAlign.Start,
                style = DalledorTheme.typography.smallRegular,
            )
        }
        // The account row is composed only when an account is present. Its edit action forwards
        // onEditAccountClick, which defaults to an empty lambda.
        uiItem.googleAccount?.let { account ->
            GoogleAccountItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .layoutId(ConstraintSetIds.ACCOUNT_CONTAINER),
                googleAccountUIItem = account,
                onEditClick = onEditAccountClick
            )
        }

        // The arrow is an icon-only secondary button with empty text, fixed at 36dp wide. It gets
        // an extra Gap.xs of start padding when an account row sits to its left.
        if (uiItem.isArrowVisible) {
            DalledorSecondarySmallButton(
                modifier = Modifier
                    .layoutId(ConstraintSetIds.ARROW)
                    .padding(start = if (uiItem.googleAccount != null) Gap.xs else Gap.none)
                    .width(36.dp),
                text = "",
                onClick = { onClick() },
                icon = IconHolder.DrawableResIcon(R.drawable.ic_arrow_right)
            )
        }

        // The completed marker is two children, an icon and a text, both in positiveRegular. The
        // icon box is 24dp with 2dp padding, which leaves 20dp for the check glyph.
        if (uiItem.showCompleted) {
            Icon(
                modifier = Modifier
                    .layoutId(ConstraintSetIds.COMPLETED_ICON)
                    .size(24.dp)
                    .padding(2.dp),
                painter = painterResource(id = R.drawable.ic_anothe_one_check),
                tint = DalledorTheme.colors.positiveRegular,
                contentDescription = null,
            )
            Text(
                modifier = Modifier.layoutId(ConstraintSetIds.COMPLETED_TEXT),
                text = stringResource(id = R.string.backup_option_completed),
                textAlign = TextAlign.Start,
                color = DalledorTheme.colors.positiveRegular,
                style = DalledorTheme.typography.smallRegular,
            )
        }
    }
}

/**
 * Previews the card in several state combinations under the app theme.
 */
@Composable
@ComponentPreview
private fun BackupOptionUIItemPreview() {
    val googleAccount = GoogleAccountUiItem(
        email = "user@mail.example",
        displayName = "John Doe"
    )

    val uiItemGoogleDrive = BackupOptionUIItem(
        type = BackupOptionUIItem.Type.GOOGLE_DRIVE,
        title = R.string.google_drive_backup,
        subtitle = R.string.google_backup_subtitle,
        icon = R.drawable.ic_google_drive,
        isArrowVisible = true,
        googleAccount = null,
        showLoading = false,
        showCompleted = false
    )

    val uiItemManual = BackupOptionUIItem(
        type = BackupOptionUIItem.Type.MANUAL,
        title = R.string.manual_backup,
        subtitle = R.string.manual_backup_subtitle,
        icon = R.drawable.ic_edit,
        isArrowVisible = true,
        googleAccount = null,
        showLoading = false,
        showCompleted = false
    )

    // The list holds five Google Drive states and two manual states. Together they cover the
    // subtitle, account, loading, arrow and completed fields, alone and combined.
    val itemsPreview = listOf(
        uiItemGoogleDrive,
        uiItemGoogleDrive.copy(subtitle = null, isArrowVisible = false, googleAccount = googleAccount, showLoading = true),
        uiItemGoogleDrive.copy(subtitle = null, isArrowVisible = true, googleAccount = googleAccount, showLoading = false),
        uiItemGoogleDrive.copy(showCompleted = true),
        uiItemGoogleDrive.copy(subtitle = null, isArrowVisible = true, googleAccount = googleAccount, showLoading = false, showCompleted = true),

        uiItemManual,
        uiItemManual.copy(subtitle = null, isArrowVisible = false, showLoading = true),
    )

    DalledorTheme {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Gap.gap),
            verticalArrangement = Arrangement.spacedBy(Gap.xs),
        ) {
            // onEditAccountClick is left at its default here, so the edit action inside the
            // account rows does nothing in the preview.
            items(itemsPreview) { item ->
                BackupOptionItem(
                    modifier = Modifier,
                    uiItem = item,
                    onClick = {}
                )
            }
        }
    }
}

// Arrow and completed-state placement depend on which optional rows are shown.
private fun itemConstraints(isSubtitlePresent: Boolean, isAccountPresent: Boolean): ConstraintSet {
    // Every reference is created whether or not its composable is emitted, so each constraint
    // below can link to any of them.
    return ConstraintSet {
        val iconRef = createRefFor(ConstraintSetIds.ICON)
        val progressBarRef = createRefFor(ConstraintSetIds.PROGRESS_BAR)
        val titleRef = createRefFor(ConstraintSetIds.TITLE)
        val subtitleRef = createRefFor(ConstraintSetIds.SUBTITLE)
        val arrowRef = createRefFor(ConstraintSetIds.ARROW)
        val accountContainer = createRefFor(ConstraintSetIds.ACCOUNT_CONTAINER)
        val completedIconRef = createRefFor(ConstraintSetIds.COMPLETED_ICON)
        val completedTextRef = createRefFor(ConstraintSetIds.COMPLETED_TEXT)

        // The icon anchors the layout at the top-start corner, and every other child is positioned
        // relative to it or to the title.
        constrain(iconRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }

        // All four sides are linked to the icon's edges, which centres the 24dp spinner both ways
        // over the 44dp icon.
        constrain(progressBarRef) {
            start.linkTo(iconRef.start)
            end.linkTo(iconRef.end)
            top.linkTo(iconRef.top)
            bottom.linkTo(iconRef.bottom)
        }

        // The title starts Gap.s after the icon's end and shares the icon's top edge. The
        // subtitle, account and completed rows take their start edge from the title.
        constrain(titleRef) {
            start.linkTo(iconRef.end, Gap.s)
            top.linkTo(iconRef.top)
        }

        // Dimension.fillToConstraints stretches the subtitle from the title's start to Gap.s
        // before the arrow's start. This lets long subtitles wrap instead of running under the
        // arrow.
        constrain(subtitleRef) {
            top.linkTo(titleRef.bottom)
            start.linkTo(titleRef.start)
            end.linkTo(arrowRef.start, Gap.s)
            width = Dimension.fillToConstraints
        }

        constrain(arrowRef) {
            // With a subtitle the arrow bottom sits Gap.xxs above the subtitle's bottom edge;
            // without one the subtitle reference has no composable, so the arrow is linked to that
            // unplaced reference with no margin.
            if (isSubtitlePresent) bottom.linkTo(subtitleRef.bottom, Gap.xxs) else bottom.linkTo(subtitleRef.bottom)
            // The arrow's top and bottom are both linked, so it is centred between them. With an
            // account, the span runs from just below the account row's top. Without one, it runs
            // from the parent's top.
            if (isAccountPresent) top.linkTo(accountContainer.top, Gap.xxs) else top.linkTo(parent.top)
            // The arrow is pinned to the parent's end, which makes it the right edge for the
            // subtitle and account rows.
            end.linkTo(parent.end)
        }

        // The account row sits Gap.xxs below the title. Like the subtitle, it fills the width
        // between the title's start and Gap.s before the arrow.
        constrain(accountContainer) {
            top.linkTo(titleRef.bottom, Gap.xxs)
            start.linkTo(titleRef.start)
            end.linkTo(arrowRef.start, Gap.s)
            width = Dimension.fillToConstraints
        }

        constrain(completedIconRef) {
            // The completed row sits below the account row when an account is shown; otherwise it
            // sits just under the title.
            top.linkTo(
                if (isAccountPresent) accountContainer.bottom else titleRef.bottom,
                margin = Gap.xxs
            )
            // Aligning with the title's start keeps the completed row in the same text column as
            // the subtitle and account rows.
            start.linkTo(titleRef.start)
        }

        // Linking top and bottom to the icon centres the completed text vertically on the 24dp
        // icon. The text starts right at the icon's end with no margin.
        constrain(completedTextRef) {
            top.linkTo(completedIconRef.top)
            bottom.linkTo(completedIconRef.bottom)
            start.linkTo(completedIconRef.end)
        }
    }
}
