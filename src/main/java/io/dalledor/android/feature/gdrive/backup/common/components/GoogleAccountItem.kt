/*
 * Draws one account row: a user icon on the left, the account's name above its email in the
 * middle, and a tappable edit icon on the right. The composable emits four children, each tagged
 * with a layoutId. itemConstraints places them by matching those same ids through
 * ConstraintSetIds, so the two must stay in step. The preview renders the row inside DalledorTheme
 * with sample data.
 */
package io.dalledor.android.feature.gdrive.backup.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.gdrive.backup.common.GoogleAccountUiItem
import io.dalledor.android.feature.gdrive.backup.common.R

/**
 * The caller's modifier gets vertical padding of Gap.xs added. Only the edit icon reacts to touch,
 * through onEditClick.
 */
@Composable
fun GoogleAccountItem(
    modifier: Modifier,
    googleAccountUIItem: GoogleAccountUiItem,
    onEditClick: () -> Unit,
) {
    // A fresh ConstraintSet is built by itemConstraints each time this composes. A child only gets
    // its constraints when its layoutId matches a reference created there.
    ConstraintLayout(
        constraintSet = itemConstraints(),
        modifier = modifier.padding(vertical = Gap.xs),
    ) {
        // Padding is applied after size, so it sits inside the 24.dp box and shrinks the drawn
        // glyph by Gap.xxs on each side.
        Icon(
            painter = painterResource(R.drawable.ic_user),
            contentDescription = null,
            modifier = Modifier
                .layoutId(ConstraintSetIds.ACCOUNT_ICON)
                .size(24.dp)
                .padding(Gap.xxs),
            tint = DalledorTheme.colors.onSurfaceRegular,
        )

        Text(
            modifier = Modifier.layoutId(ConstraintSetIds.TITLE),
            text = googleAccountUIItem.displayName,
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.smallRegular,
        )

        // The email uses the tertiary colour and is truncated to one line, just like the name.
        Text(
            modifier = Modifier.layoutId(ConstraintSetIds.SUBTITLE),
            text = googleAccountUIItem.email,
            color = DalledorTheme.colors.neutralTertiery,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.smallRegular,
        )

        // This icon has no inner padding, so its glyph fills the full 24.dp that safeClick makes
        // tappable.
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier
                .layoutId(ConstraintSetIds.EDIT_ICON)
                .size(24.dp)
                .safeClick(onClick = { onEditClick() }),
            tint = DalledorTheme.colors.neutralTertiery,
        )
    }
}

@ComponentPreview
@Composable
private fun GoogleAccountItemPreview() {
    DalledorTheme {
        GoogleAccountItem(
            modifier = Modifier.fillMaxWidth(),
            googleAccountUIItem = GoogleAccountUiItem(
                displayName = "backup.user@mail.example",
                email = "backup.user@mail.example",
            ),
            onEditClick = {},
        )
    }
}

/**
 * Both icons link top and bottom to the parent, so they centre vertically on the row.
 */
private fun itemConstraints(): ConstraintSet {
    return ConstraintSet {
        val accountIcon = createRefFor(ConstraintSetIds.ACCOUNT_ICON)
        val title = createRefFor(ConstraintSetIds.TITLE)
        val subtitle = createRefFor(ConstraintSetIds.SUBTITLE)
        val editIcon = createRefFor(ConstraintSetIds.EDIT_ICON)

        constrain(accountIcon) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        // fillToConstraints gives the title exactly the width between accountIcon.end plus Gap.s
        // and editIcon.start minus Gap.s. A long name therefore ellipsizes instead of running
        // under the edit icon.
        constrain(title) {
            start.linkTo(accountIcon.end, margin = Gap.s)
            top.linkTo(parent.top)
            end.linkTo(editIcon.start, margin = Gap.s)
            width = Dimension.fillToConstraints
        }

        constrain(subtitle) {
            start.linkTo(accountIcon.end, margin = Gap.s)
            // The subtitle stacks directly under the title with no margin and shares the title's
            // horizontal bounds.
            top.linkTo(title.bottom)
            end.linkTo(editIcon.start, margin = Gap.s)
            width = Dimension.fillToConstraints
        }

        constrain(editIcon) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
