/*
 * Shows a modal bottom sheet that confirms a site connection, with a centered icon, a
 * word-capitalized title and a description, all taken from resource ids in the passed content. The
 * caller owns the sheet state and the dismiss callback, and the sheet passes each dismiss request
 * to that callback. A preview builds a full-height sheet state and shows the sheet once it enters
 * composition.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.feature.dapp.requests.common.models.BottomSheetContent

/**
 * The caller must create and remember bottomSheetState and show or hide it; this function only
 * reads that state.
 */
@Composable
fun ApproveSiteConnectionBottomSheet(
    bottomSheetState: SheetState,
    config: BottomSheetContent.ApproveSiteConnectionContent,
    onDismiss: () -> Unit,
) {
    // The empty dragHandle lambda removes the default handle bar, and the shape rounds only the
    // top corners.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = bottomSheetState,
        shape = DalledorShape.top(Corner.s),
        containerColor = DalledorTheme.colors.surface,
        dragHandle = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Gap.gap,
                    vertical = Gap.l,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Color.Unspecified leaves the drawable in its own colors. The icon is centered on its
            // own, while the texts below stay start-aligned.
            DalledorSimpleIcon(
                modifier = Modifier
                    .size(120.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                icon = IconHolder.DrawableResIcon(
                    icon = config.icon,
                ),
                tint = Color.Unspecified,
            )
            // The title string is passed through capitalizeWords, but the description below is
            // shown exactly as stored.
            Text(
                text = stringResource(id = config.title).capitalizeWords(),
                modifier = Modifier
                    .padding(
                        top = Gap.gap,
                    )
                    .fillMaxWidth(),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.titleAccent,
            )
            Text(
                text = stringResource(id = config.description),
                modifier = Modifier
                    .padding(
                        top = Gap.xs,
                    )
                    .fillMaxWidth(),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyRegular,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun ApproveSitePreview() {
    DalledorTheme {
        // skipPartiallyExpanded makes the sheet open straight to full height, and
        // confirmValueChange returning true accepts every state change.
        val bottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true },
        )
        // The preview uses the same string for both title and description.
        val approveSiteConnectionContent = BottomSheetContent.ApproveSiteConnectionContent(
            icon = R.drawable.ic_approved_connection,
            title = R.string.connect,
            description = R.string.connect,
        )
        ApproveSiteConnectionBottomSheet(
            bottomSheetState = bottomSheetState,
            config = approveSiteConnectionContent,
            onDismiss = { /* NOP */ },
        )
        // The remembered state starts hidden, so without this show() call the preview would render
        // no sheet. Keying the effect on Unit runs it once when it enters composition.
        LaunchedEffect(Unit) {
            bottomSheetState.show()
        }
    }
}
