/*
 * Renders the top-level screen for an expanded token list. The top bar shows the token's icon,
 * title and formatted allocation percentage, and the body is handed to
 * AccountExpandedTokenListScreenContent. The view model supplies both the UI state and the action
 * handler. Back clicks in the bar and everything the body emits go through the same onAction, and
 * both bar and body read from the same state holder.
 */
package io.dalledor.android.feature.account.expanded.token.list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.feature.account.expanded.token.list.presentation.AccountExpandedTokenListAction
import io.dalledor.android.feature.account.expanded.token.list.presentation.AccountExpandedTokenListViewModel
import io.dalledor.android.feature.account.token.list.R

@Composable
fun AccountExpandedTokenListScreen(viewModel: AccountExpandedTokenListViewModel) {
    // A single action callback is built once here and shared by the top bar's back button and the
    // content, so every user event reaches the view model through one path.
    val onAction = rememberAction(viewModel)
    // The collected state is read through .value at each use site rather than unwrapped once, so
    // each slot reads the current value when it is composed.
    val state = viewModel.collectUIStateWithLifecycle()

    // Scaffold passes its inner padding to the content lambda as it, and that padding is applied
    // to the body so the list is laid out below the top bar.
    Scaffold(
        topBar = {
            DefaultTopAppBar(
                navigationIcon = IconHolder.DrawableResIcon(icon = R.drawable.ic_arrow_back),
                backgroundColor = DalledorTheme.colors.surface,
                onNavigationIconClicked = {
                    onAction(AccountExpandedTokenListAction.OnBackClick)
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The row is pushed 56.dp in from the start of the bar. Its verticalAlignment is
                // Top, so each child centres itself with align(Alignment.CenterVertically)
                // instead.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 56.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Exactly one leading icon is drawn, because both branches test the same
                    // iconUrl. A non-null URL loads a remote image, which falls back to a letter
                    // placeholder built from the title. A null URL skips this block and shows the
                    // wallet icon below.
                    state.value.iconUrl?.let {
                        DalledorImage(
                            Modifier
                                .size(24.dp)
                                .clip(RoundedCornerShape(Corner.middleXs))
                                .align(Alignment.CenterVertically),
                            it,
                            size = DalledorImageSize.SMALL,
                            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(state.value.title),
                        )
                    }
                    // Fallback wallet icon when the token has no image
                    if (state.value.iconUrl == null) {
                        // The wallet icon uses the same 24.dp size and corner clip as the remote
                        // image, so the title starts at the same x position in both cases. Only
                        // this variant fills a background colour.
                        DalledorSimpleIcon(
                            icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_wallet),
                            modifier = Modifier
                                .size(24.dp)
                                .clip(RoundedCornerShape(Corner.middleXs))
                                .background(DalledorTheme.colors.background)
                                .align(Alignment.CenterVertically),
                        )
                    }
                    // The title gets an extra Gap.xs start gap after the icon.
                    Text(
                        state.value.title,
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.bodyAccent,
                        modifier = Modifier
                            .padding(start = Gap.xs)
                            .align(Alignment.CenterVertically)
                    )
                    // Modifier order shapes the badge. The outer start padding leaves a gap
                    // outside the clipped background, while the trailing Gap.xxs padding sits
                    // inside it and insets the text within the chip. Moving the background before
                    // the first padding would paint the gap as well.
                    Text(
                        text = state.value.formattedPercentageAllocation,
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.caption,
                        modifier = Modifier
                            .padding(start = Gap.s)
                            .align(Alignment.CenterVertically)
                            .clip(RoundedCornerShape(Corner.middleXs))
                            .background(DalledorTheme.colors.neutralBackground)
                            .padding(Gap.xxs)
                    )
                }
            }
        },
        modifier = Modifier,
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
        content = {
            AccountExpandedTokenListScreenContent(
                state = state.value,
                onAction = onAction,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
            )
        },
    )
}
