/*
 * Shows an avatar bottom sheet with a drag handle and two tappable rows, each sending an
 * EditAvatarBottomSheetAction to the view model through the remembered action dispatcher. The
 * screen reads its state from the view model's flow, and the remove row's clickability follows
 * that state. Cell draws each row as a rounded surface box with left-aligned text and an optional
 * trailing arrow.
 */
package io.dalledor.android.ui.portfolio.avatar.edit.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.R
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.ui.portfolio.avatar.edit.state.EditAvatarBottomSheetUIState

@Composable
fun EditAvatarBottomSheetScreen(
    modifier: Modifier,
    viewModel: EditAvatarViewModel,
) {
    // A default EditAvatarBottomSheetUIState is shown until the flow emits, and collection pauses
    // while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle(EditAvatarBottomSheetUIState()).value
    val action = viewModel.rememberAction()

    Box(modifier = modifier) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {

            // handle
            DalledorDivider(
                height = 4.dp,
                width = 36.dp,
                modifier = Modifier.padding(top = Gap.xs),
            )

            // This row has no enabled flag, so its tap always dispatches the set action, with a
            // ripple clipped to the row's bounds.
            Cell(
                modifier = Modifier
                    .padding(top = Gap.s)
                    .safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                    ) { action(EditAvatarBottomSheetAction.SetNewNftAsAvatarButtonClicked) },
                text = stringResource(id = R.string.set_new_nft_as_avatar),
                textColor = DalledorTheme.colors.onSurfaceRegular,
            )

            // When removeButtonEnabled is false, taps are ignored, but Cell still draws the row in
            // the same colors.
            Cell(
                modifier = Modifier
                    .clickable(uiState.removeButtonEnabled) {
                        action(EditAvatarBottomSheetAction.RemoveNftAsAvatarButtonClicked)
                    },
                text = stringResource(id = R.string.remove_nft_as_avatar),
                textColor = DalledorTheme.colors.negativeRegular,
                arrowVisible = false,
            )
        }
    }
}

@Composable
fun Cell(
    modifier: Modifier,
    text: String,
    textColor: Color,
    arrowVisible: Boolean = true,
) {
    // The caller's modifier comes first, so the click area also covers the outer padding. That
    // first padding sits outside the background and acts as a margin; for example, bottom = Gap.s
    // spaces consecutive rows apart. The padding after the background insets the text inside the
    // rounded surface.
    Box(
        modifier = modifier
            .padding(start = Gap.gap, end = Gap.gap, bottom = Gap.s)
            .fillMaxWidth()
            .background(DalledorTheme.colors.surface, RoundedCornerShape(8.dp))
            .padding(Gap.gap),
    ) {
        Text(
            text = text,
            modifier = Modifier.wrapContentWidth(Alignment.Start),
            color = textColor,
            style = DalledorTheme.typography.bodyRegular,
        )

        // The arrow is aligned to the center end of the Box, so it is laid out on top of the row
        // rather than after the text.
        if (arrowVisible) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_next),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterEnd),
                colorFilter = ColorFilter.tint(DalledorTheme.colors.neutralTertiery),
            )
        }
    }
}
