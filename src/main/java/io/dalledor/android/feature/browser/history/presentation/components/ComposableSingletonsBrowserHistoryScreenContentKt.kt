/*
 * Renders one fixed state of the browser history screen from a single cached composable lambda.
 * The lambda builds a list of UIItem values, wraps it in BrowserHistoryUIState and passes that to
 * BrowserHistoryScreenContent. Its callback to the screen is empty, so nothing happens on
 * interaction.
 */
package io.dalledor.android.feature.browser.history.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import io.dalledor.android.feature.browser.history.presentation.models.ShimmerSiteInfo
import io.dalledor.android.feature.browser.history.state.BrowserHistoryUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.SiteItemUI

/**
 * Composable lambdas with sample data, created once through `composableLambdaInstance`
 * and reused by their key.
 */
object `ComposableSingletons$BrowserHistoryScreenContentKt` {
  /**
   * The property is set once when the object is first used, so every reader gets the same lambda
   * instance.
   */
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1897105293, false, @Composable {
      // One suggestion, one bookmarks header and three ShimmerSiteInfo entries put all three
      // UIItem kinds in one list; ShimmerSiteInfo is named, not called, so the three entries are
      // the same value.
      val items: List<UIItem> = listOf(
          SiteItemUI.SiteSuggestionUI(
              id = "id",
              realUrl = "realUrl",
              title = "title",
              subtitle = "subtitle",
              iconUrl = "iconUrl",
              endDrawableRes = 0,
          ),
          SiteItemUI.HeaderSmallNeutralUI(
              type = SiteItemUI.HeaderSmallNeutralUI.Type.BOOKMARKS,
              title = "title",
              showMoreTextVisible = false,
              showLessTextVisible = false,
          ),
          ShimmerSiteInfo,
          ShimmerSiteInfo,
          ShimmerSiteInfo,
      )
      // The trailing lambda is left empty, so any event the screen reports through it is dropped.
      BrowserHistoryScreenContent(
        uiState = BrowserHistoryUIState(items),
      ) { }
  }) as Function2<Composer, Int, Unit>
}
