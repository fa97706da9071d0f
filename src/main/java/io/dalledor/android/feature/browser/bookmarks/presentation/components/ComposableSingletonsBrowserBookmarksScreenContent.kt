/*
 * Keeps two composable lambdas as vals of one object, so each is built once and reused. The first
 * draws the empty-bookmarks placeholder, padded by Gap.gap and filling the width, with title and
 * subtitle read from string resources when it is composed. The second renders
 * BrowserBookmarksScreenContent with three sample suggestion items and an action handler that does
 * nothing.
 */
package io.dalledor.android.feature.browser.bookmarks.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.browser.bookmarks.R
import io.dalledor.android.feature.browser.bookmarks.state.BrowserBookmarksUIState
import io.dalledor.android.ui.components.compose.BrowserEmptyItem
import io.dalledor.android.ui.components.items.BrowserEmptyUI
import io.dalledor.android.ui.components.items.SiteItemUI

/**
 * Internal, so only this module can reference these lambdas. The sample items share one URL; they
 * differ in id and favicon, and the first has a null favicon URL.
 */
internal object ComposableSingletonsBrowserBookmarksScreenContentKt {
	// Empty state shown when there are no bookmarks
	internal val `lambda-1`: @Composable () -> Unit = {
		BrowserEmptyItem(
			modifier = Modifier.padding(Gap.gap).fillMaxWidth(),
			item = BrowserEmptyUI(
				title = stringResource(R.string.bookmarks_empty_title),
				subtitle = stringResource(R.string.bookmarks_empty_subtitle),
				icon = R.drawable.ic_favourites_empty,
			),
		)
	}

	// Preview content with sample site suggestions
	internal val `lambda-2`: @Composable () -> Unit = {
		BrowserBookmarksScreenContent(
			uiState = BrowserBookmarksUIState(
				items = listOf(
					SiteItemUI.SiteSuggestionUI(
						"1",
						"https://site.example",
						"Example Site",
						"https://site.example",
						null,
						R.drawable.ic_chevron_left,
					),
					SiteItemUI.SiteSuggestionUI(
						"2",
						"https://site.example",
						"Example Site",
						"https://site.example",
						"https://site.example/favicon.ico",
						R.drawable.ic_chevron_left,
					),
					SiteItemUI.SiteSuggestionUI(
						"3",
						"https://site.example",
						"Example Site",
						"https://site.example",
						"https://site.example/favicon.ico",
						R.drawable.ic_chevron_left,
					),
				),
			),
			action = {},
		)
	}
}
