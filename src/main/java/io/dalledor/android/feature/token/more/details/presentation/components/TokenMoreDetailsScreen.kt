/*
 * Shows the token's more-details screen: a top bar with a close icon, the token image and a title,
 * over a body drawn by TokenMoreDetailsScreenContent. The state comes from the view model, and
 * every user event goes back to it through one action callback. The title row and the body both
 * read the same state snapshot.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.presentation.TokenMoreDetailsAction
import io.dalledor.android.feature.token.more.details.presentation.TokenMoreDetailsViewModel
import io.dalledor.android.ui.components.compose.AssetImageItem

@Composable
internal fun TokenMoreDetailsScreen(
    modifier: Modifier = Modifier,
    viewModel: TokenMoreDetailsViewModel,
) {
    // The same callback goes to the top bar's close icon and to the body content, so all events
    // from this screen reach the view model the same way.
    val onAction: (TokenMoreDetailsAction) -> Unit = viewModel.rememberAction()
    // State is read through property delegation, so each use of state below reads the current
    // value, and a new value recomposes the parts that read it.
    val state by viewModel.collectUIStateWithLifecycle()

    // The body receives the Scaffold's inner padding and applies it, which keeps the content from
    // being drawn under the top bar. The container and content colors are both set to the surface
    // color.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = IconHolder.DrawableResIcon(R.drawable.ic_close),
                onNavigationIconClicked = { onAction.invoke(TokenMoreDetailsAction.BackButtonClick) },
                titleComponent = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The Row aligns children to the top, so the image and the text each
                        // center themselves vertically with align. The image is 24 dp and starts
                        // after a fixed 72 dp.
                        AssetImageItem(
                            modifier = Modifier
                                .padding(start = 72.dp)
                                .size(24.dp)
                                .align(Alignment.CenterVertically),
                            imageUI = state.tokenImage,
                        )

                        // The title follows the image after a Gap.xs space.
                        Text(
                            modifier = Modifier
                                .padding(start = Gap.xs)
                                .align(Alignment.CenterVertically),
                            text = state.screenTitle,
                            color = DalledorTheme.colors.onSurfaceRegular,
                            style = DalledorTheme.typography.bodyAccent,
                        )
                    }
                },
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
        content = {
            TokenMoreDetailsScreenContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = it),
                state = state,
                action = onAction,
            )
        },
    )
}
