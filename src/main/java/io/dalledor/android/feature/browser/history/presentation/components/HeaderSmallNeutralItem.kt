/*
 * Draws a compact header row for a site list: a title, an optional end button and an optional show
 * more or show less toggle. Both click handlers are optional lambdas, and the caller owns all
 * state, since the row only reads flags from the item. The three previews cover the toggle's
 * hidden, show more and show less states.
 */
package io.dalledor.android.feature.browser.history.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.browser.history.R
import io.dalledor.android.ui.components.items.SiteItemUI

@Composable
fun HeaderSmallNeutralItem(
    modifier: Modifier = Modifier,
    item: SiteItemUI.HeaderSmallNeutralUI,
    onEndButtonClick: (() -> Unit)? = null,
    onShowMoreButtonClick: ((SiteItemUI.HeaderSmallNeutralUI.Type) -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the title all width left over after the trailing texts are measured, so
        // those texts sit at the right edge.
        Text(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = item.title,
            style = DalledorTheme.typography.smallAccent,
            color = DalledorTheme.colors.neutralTertiery
        )
        // The end button is drawn only when endButtonText is non-null. With a null
        // onEndButtonClick, a tap does nothing because the call goes through ?.invoke.
        item.endButtonText?.let { text ->
            Text(
                modifier = Modifier
                    .padding(horizontal = Gap.xs)
                    .safeClick { onEndButtonClick?.invoke() },
                text = text,
                style = DalledorTheme.typography.smallAccent,
                color = DalledorTheme.colors.neutralTertiery
            )
        }
        // The toggle appears if either flag is true. If both are true, the label is show more. The
        // callback gets item.type in both states, so the caller must flip the flags itself. The
        // primaryRegular colour sets the toggle apart from the tertiary-coloured texts.
        if (item.showMoreTextVisible || item.showLessTextVisible) {
            Text(
                modifier = Modifier
                    .padding(horizontal = Gap.xs)
                    .safeClick { onShowMoreButtonClick?.invoke(item.type) },
                text = (if (item.showMoreTextVisible) R.string.show_more  else R.string.show_less).let { stringResource(it).capitalizeWords() },
                style = DalledorTheme.typography.smallAccent,
                color = DalledorTheme.colors.primaryRegular
            )
        }
    }
}

/**
 * With both flags false and no endButtonText, only the title is drawn.
 */
@ComponentPreview
@Composable
private fun HeaderSmallNeutralItemPreview() {
    DalledorTheme {
        HeaderSmallNeutralItem(
            item = SiteItemUI.HeaderSmallNeutralUI(
                title = stringResource(R.string.header),
                showMoreTextVisible = false,
                showLessTextVisible = false,
                type = SiteItemUI.HeaderSmallNeutralUI.Type.BOOKMARKS
            )
        )
    }
}

/**
 * showMoreTextVisible true yields the show more label.
 */
@ComponentPreview
@Composable
private fun HeaderSmallNeutralItemWithShowMorePreview() {
    DalledorTheme {
        HeaderSmallNeutralItem(
            item = SiteItemUI.HeaderSmallNeutralUI(
                title = stringResource(R.string.header),
                showMoreTextVisible = true,
                showLessTextVisible = false,
                type = SiteItemUI.HeaderSmallNeutralUI.Type.BOOKMARKS
            )
        )
    }
}

/**
 * showLessTextVisible true with show more off yields the show less label.
 */
@ComponentPreview
@Composable
private fun HeaderSmallNeutralItemWithShowLessPreview() {
    DalledorTheme {
        HeaderSmallNeutralItem(
            item = SiteItemUI.HeaderSmallNeutralUI(
                title = stringResource(R.string.header),
                showLessTextVisible = true,
                showMoreTextVisible = false,
                type = SiteItemUI.HeaderSmallNeutralUI.Type.BOOKMARKS
            )
        )
    }
}
