/*
 * Lays out the toolbar as one row whose content is driven by flags and icon ids on ToolbarUI.
 * Every icon is drawn through ToolbarIcon at the same size and tint. The title-icon and question
 * callbacks default to doing nothing, so callers that only show back and close can leave them out.
 */
package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.feature.add.wallet.R
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem

/**
 * The sheet's top row: an optional back icon, the title with its optional icon after it, then the
 * optional question and close icons at the end.
 */
@Composable
internal fun AddWalletUIItemToolbar(
    modifier: Modifier,
    toolbar: AddWalletUIItem.ToolbarUI,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onIconAfterTitleClick: () -> Unit = {},
    onQuestionClick: () -> Unit = {},
) {
    // spacedBy(Gap.xs) puts the same gap between every pair of visible children, including the
    // spacer.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Gap.xs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (toolbar.isBackButtonVisible) {
            // A null backButtonIcon falls back to the standard back arrow, so an item needs to set
            // an icon only when it wants a different one.
            ToolbarIcon(toolbar.backButtonIcon ?: R.drawable.ic_arrow_back, onBackClick)
        }
        // With fill = false the title takes only the width it needs and ellipsizes when it runs
        // out of space. The weighted spacer below takes the rest and pushes the question and close
        // icons to the end.
        Text(
            text = toolbar.title,
            modifier = Modifier.weight(1f, fill = false),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.titleAccent,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // An icon id of 0 means no icon. Any other value is drawn as a drawable resource that
        // calls onIconAfterTitleClick.
        if (toolbar.iconAfterTitle != 0) {
            ToolbarIcon(toolbar.iconAfterTitle, onIconAfterTitleClick)
        }
        // Without this spacer the end icons would sit right after the title instead of at the
        // row's end.
        Spacer(modifier = Modifier.weight(1f))
        if (toolbar.isQuestionButtonVisible) {
            ToolbarIcon(R.drawable.ic_question, onQuestionClick)
        }
        if (toolbar.isCloseButtonVisible) {
            ToolbarIcon(R.drawable.ic_close, onCloseClick)
        }
    }
}

/**
 * Draws one 24dp toolbar icon in the title's colour, clickable through safeClick.
 */
@Composable
private fun ToolbarIcon(icon: Int, onClick: () -> Unit) {
    DalledorSimpleIcon(
        modifier = Modifier
            .size(24.dp)
            .safeClick(onClick = onClick),
        icon = IconHolder.DrawableResIcon(icon),
        tint = DalledorTheme.colors.onSurfaceRegular
    )
}
