/*
 * A composable that wraps screen content in a pull-to-refresh Box and shows the content, a loading
 * view or an error view according to the flags in contentStatusUI, each fading in and out through
 * AnimatedItem. An optional close icon in the top-end corner calls onBack. Because Box stacks its
 * children in declaration order, the close icon and the refresh indicator are drawn above the
 * status layers.
 */
package io.dalledor.android.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.base.components.LoadingComponent
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.utils.AnimatedItem

@Composable
fun AnimatedContentWrapper(
    modifier: Modifier = Modifier,
    contentStatusUI: ContentStatusUI,
    content: @Composable () -> Unit,
    withCloseIcon: Boolean = false,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onBack: () -> Unit
) {
    // The refreshing value is read from contentStatusUI on every recomposition, so the indicator
    // keeps spinning until the caller clears isRefreshing after onRefresh runs.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = contentStatusUI.isRefreshing,
        onRefresh = onRefresh
    )
    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState)
    ) {
        // Each of the three layers checks its own flag, so more than one can be visible at once if
        // several flags are true together.
        AnimatedItem(
            isVisible = contentStatusUI.isContent
        ) {
            content()
        }

        AnimatedItem(
            modifier = Modifier.align(Alignment.Center),
            isVisible = contentStatusUI.isLoading
        ) {
            LoadingComponent(title = "")
        }

        AnimatedItem(
            modifier = Modifier.align(Alignment.Center),
            isVisible = contentStatusUI.isError
        ) {
            AnimatedItem(
                isVisible = contentStatusUI.isError
            ) {
                // onRetry goes straight to the error button, while onRefresh is reached only
                // through the pull gesture.
                DalledorErrorComponent(
                    title = R.string.something_went_wrong,
                    button = R.string.retry,
                    img = R.drawable.ic_error_img,
                    action = onRetry
                )
            }
        }

        // Declared after the status layers, so it is drawn above content, loading and error alike
        // and stays tappable over each of them.
        if (withCloseIcon) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = Gap.gap, end = Gap.gap)
                    .size(24.dp)
                    .safeClick(onClick = { onBack() }),
                tint = DalledorTheme.colors.onSurfaceRegular
            )
        }
        // Declared last so it is drawn above every other child; it reads the same state object
        // that the pullRefresh modifier updates while the user drags.
        PullRefreshIndicator(
            contentStatusUI.isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}
