/*
 * Renders the favorite dapps screen as four independent sections: a loading spinner, the dapp
 * list, an empty message and an error with retry. Each is wrapped in AnimatedItem with its own
 * Boolean passed as isVisible. The flags are never checked against each other here, so the caller
 * decides which combination is set, and if several are true, several sections are emitted one
 * after another into the caller's layout. The same modifier goes to every section's root.
 */
package io.dalledor.android.favorite.dapps.list.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.favorite.dapps.R
import io.dalledor.android.ui.components.compose.BrowserEmptyItem
import io.dalledor.android.ui.components.items.BrowserEmptyUI
import io.dalledor.android.ui.components.models.SiteInfoUI

/**
 * isEmpty defaults to false and onFavoriteClick to a no-op, so callers that omit them get no empty
 * section and ignore favorite taps.
 */
@Composable
fun DappsScreenContent(
    modifier: Modifier = Modifier,
    isContent: Boolean,
    isError: Boolean,
    isLoading: Boolean,
    isEmpty: Boolean = false,
    dapps: List<SiteInfoUI.DappUI>,
    onDappClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onFavoriteClick: (String) -> Unit = {},
) {
    AnimatedItem(
        isVisible = isLoading,
    ) {
        // The Box's TopStart alignment is overridden for the spinner by its own
        // align(Alignment.Center), so the 48dp indicator sits centered within whatever size the
        // modifier gives the Box.
        Box(modifier, contentAlignment = Alignment.TopStart) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center),
                strokeWidth = 1.dp,
                color = DalledorTheme.colors.primaryLight,
            )
        }
    }

    AnimatedItem(
        isVisible = isContent,
    ) {
        // dapps is passed through unchanged, even when empty; the empty message appears only if
        // the caller also sets isEmpty.
        DappsContentItem(
            modifier = modifier,
            dapps = dapps,
            onClick = onDappClick,
            onFavoriteClick = onFavoriteClick,
        )
    }

    AnimatedItem(
        isVisible = isEmpty,
    ) {
        Box(modifier, contentAlignment = Alignment.TopStart) {
            BrowserEmptyItem(
                Modifier
                    .padding(Gap.gap)
                    .fillMaxWidth(),
                BrowserEmptyUI(
                    title = stringResource(id = R.string.bookmarks_empty_title),
                    subtitle = stringResource(id = R.string.bookmarks_empty_subtitle),
                ),
            )
        }
    }

    AnimatedItem(
        isVisible = isError,
    ) {
        // The retry lambda forwards to onRetryClick, and the shared modifier is passed last as a
        // positional argument.
        DalledorErrorComponent(
            R.string.something_went_wrong,
            R.string.retry,
            R.drawable.ic_error_img,
            { onRetryClick() },
            modifier,
        )
    }
}

@ScreenContentPreview
@Composable
private fun FavoriteDappsScreenContentPreview() {
    DalledorTheme {
        Column(Modifier.fillMaxSize()) {
            // Only the content and empty flags come from FakeDataForPreviews; loading and error
            // are fixed to false, so this preview never shows the spinner or the error section.
            DappsScreenContent(
                isContent = FakeDataForPreviews.isContent,
                isError = false,
                isEmpty = FakeDataForPreviews.isEmpty,
                isLoading = false,
                dapps = FakeDataForPreviews.favoriteDappsFeed,
                onDappClick = {},
                onRetryClick = {},
                onFavoriteClick = {},
            )
        }
    }
}
