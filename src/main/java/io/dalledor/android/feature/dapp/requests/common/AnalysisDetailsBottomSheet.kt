/*
 * Shows the details of one analysis result in a modal bottom sheet. It draws a horizontal gradient
 * background, a large tinted icon in the top-end corner, a back-arrow header, a title and a
 * description, all taken from one AnalysisBottomSheetContent. The caller owns the SheetState and
 * the dismissal logic. Both a system dismiss request and the back arrow call the same onDismiss.
 */
package io.dalledor.android.feature.dapp.requests.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.HeaderBottomSheetComponent
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.dapp.requests.common.models.BottomSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AnalysisDetailsBottomSheet(
    bottomSheetState: SheetState,
    config: BottomSheetContent.AnalysisBottomSheetContent,
    onDismiss: () -> Unit,
) {
    // Only the top corners are rounded, because the sheet rises from the bottom edge.
    val shape = DalledorShape.top(Corner.s)
    // The sheet's own surface takes the first gradient colour, so any area outside the gradient
    // Box starts from the same shade. first() throws NoSuchElementException if gradientBg is
    // empty, so callers must supply at least one colour.
    val containerColor = config.gradientBg.first().dalledorThemedColor()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = bottomSheetState,
        shape = shape,
        containerColor = containerColor,
        // The header below replaces the default drag handle
        dragHandle = {},
    ) {
        // The Box stacks its children in the order they are declared. The icon is drawn first and
        // the Column second, so the title and description paint on top of the icon where they
        // overlap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(
                        colors = config.gradientBg.map { bg -> bg.dalledorThemedColor() },
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 142dp icon is pinned to the top-end corner independently of the Column's
            // padding.
            DalledorSimpleIcon(
                modifier = Modifier
                    .size(142.dp)
                    .align(Alignment.TopEnd),
                icon = IconHolder.DrawableResIcon(config.icon),
                tint = config.iconTint.dalledorThemedColor(),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Gap.gap),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The right icon is null and onCloseClick does nothing, so the left back arrow is
                // the only active control in the header.
                HeaderBottomSheetComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Gap.gap),
                    title = "",
                    leftIcon = R.drawable.ic_arrow_back,
                    rightIcon = null,
                    onCloseClick = {},
                    onLeftIconClick = onDismiss,
                )
                Text(
                    modifier = Modifier
                        .padding(top = Gap.gap)
                        .fillMaxWidth(),
                    text = config.title,
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.titleAccent,
                )

                // The vertical Gap.l padding also leaves space below the description, which
                // becomes the bottom margin of the sheet's content.
                Text(
                    modifier = Modifier
                        .padding(vertical = Gap.l)
                        .fillMaxWidth(),
                    text = config.description,
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.smallRegular,
                )
            }
        }
    }
}

@Composable
@ComponentPreview
private fun AnalysisDetailsBottomSheetPreview() {
    DalledorTheme {
    }
}
