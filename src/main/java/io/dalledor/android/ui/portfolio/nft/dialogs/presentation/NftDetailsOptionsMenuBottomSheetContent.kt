/*
 * Renders the option list of an NFT details bottom sheet: a drag-handle bar, a gap, then up to
 * three full-width rows for setting the NFT as avatar, sharing and reporting the asset. Which rows
 * appear comes from the view model's UI state, collected with lifecycle awareness. Every click
 * goes straight to a callback supplied by the caller, so the only logic here is the visibility
 * check. A private row composable gives each option the same layout: label on the left, arrow icon
 * on the right.
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.ui.portfolio.nft.dialogs.state.NftDetailsOptionsMenuBottomSheetUIState

@Composable
fun NftDetailsOptionsMenuBottomSheetContent(
    modifier: Modifier,
    viewModel: NftDetailsOptionsMenuViewModel,
    onSetAsAvatarClick: () -> Unit,
    onShareClick: () -> Unit,
    onReportAssetClick: () -> Unit,
) {
    // Until the flow first emits, the default-constructed state is shown, so the first frame of
    // the avatar row follows that default; collection stops while the lifecycle is below STARTED
    // and resumes when it returns.
    val state by viewModel.uiState.collectAsStateWithLifecycle(
        initialValue = NftDetailsOptionsMenuBottomSheetUIState(),
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 36 by 4 dp bar that marks the sheet's handle, pushed down from the top edge by the
        // extra-small gap.
        DalledorDivider(
            height = 4.dp,
            width = 36.dp,
            modifier = Modifier.padding(top = Gap.xs),
        )

        Spacer(modifier = Modifier.height(Gap.s))

        // Only this row is conditional; share and report are always present, so the sheet shows
        // either two or three rows.
        if (state.setAsAvatarButtonVisible) {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Gap.gap)
                    .safeClick(ripple = DalledorRipple.Ripple(isBounded = true), onClick = onSetAsAvatarClick),
                text = stringResource(R.string.set_nft_as_avatar),
                textColor = DalledorTheme.colors.onSurfaceRegular,
            )
        }
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Gap.gap)
                .safeClick(ripple = DalledorRipple.Ripple(isBounded = true), onClick = onShareClick),
            text = stringResource(R.string.share),
            textColor = DalledorTheme.colors.onSurfaceRegular,
        )

        // Drawn in the theme's negative colour instead of the regular on-surface colour that the
        // other two rows use.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Gap.gap)
                .safeClick(ripple = DalledorRipple.Ripple(isBounded = true), onClick = onReportAssetClick),
            text = stringResource(R.string.report_asset),
            textColor = DalledorTheme.colors.negativeRegular,
        )
    }
}

/**
 * The caller's modifier supplies width, padding and the click handler, so the row gets its
 * clickability and size entirely from its call site.
 */
@Composable
private fun Button(
    modifier: Modifier,
    text: String,
    textColor: Color,
) {
    // TopStart puts the label at the top-left of the box; the icon below overrides this with its
    // own alignment.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = text,
            color = textColor,
            style = DalledorTheme.typography.bodyRegular,
            modifier = Modifier.wrapContentWidth(Alignment.Start),
        )

        // CenterEnd centres the 28 dp arrow vertically at the row's right edge, whatever the
        // label's height.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_next),
            contentDescription = "",
            modifier = Modifier
                .size(28.dp)
                .align(Alignment.CenterEnd),
        )
    }
}
