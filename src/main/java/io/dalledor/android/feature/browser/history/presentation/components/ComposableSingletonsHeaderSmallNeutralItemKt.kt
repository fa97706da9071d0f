/*
 * Holds three cached composable lambdas, each rendering a full-width HeaderSmallNeutralItem with
 * the bookmarks type and the same title. They differ only in the header's optional parts: an end
 * button text of Clear, the show-more flag, or the show-less flag. Every variant passes an empty
 * onEndButtonClick, so clicks have no effect.
 */
package io.dalledor.android.feature.browser.history.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import io.dalledor.android.ui.components.items.SiteItemUI

/**
 * Composable lambdas with sample data, created once through `composableLambdaInstance`
 * and reused by their key.
 */
object `ComposableSingletons$HeaderSmallNeutralItemKt` {
  /**
   * This is the only variant with a non-null endButtonText, and it is the one with both the
   * show-more and show-less flags false.
   */
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1943584773, false, @Composable {
      HeaderSmallNeutralItem(
        modifier = Modifier.fillMaxWidth(),
        item = SiteItemUI.HeaderSmallNeutralUI(
          type = SiteItemUI.HeaderSmallNeutralUI.Type.BOOKMARKS,
          title = "HeaderSmallNeutralItem",
          showMoreTextVisible = false,
          showLessTextVisible = false,
          endButtonText = "Clear",
        ),
        onEndButtonClick = { },
      )
  }) as Function2<Composer, Int, Unit>

  /**
   * Only showMoreTextVisible is true and endButtonText is null, so this covers the more toggle
   * without an end button label.
   */
  internal val `lambda-2`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1343985805, false, @Composable {
      HeaderSmallNeutralItem(
        modifier = Modifier.fillMaxWidth(),
        item = SiteItemUI.HeaderSmallNeutralUI(
          type = SiteItemUI.HeaderSmallNeutralUI.Type.BOOKMARKS,
          title = "HeaderSmallNeutralItem",
          showMoreTextVisible = true,
          showLessTextVisible = false,
          endButtonText = null,
        ),
        onEndButtonClick = { },
      )
  }) as Function2<Composer, Int, Unit>

  /**
   * Same as the previous lambda with the two flags swapped: showLessTextVisible is true and
   * showMoreTextVisible is false.
   */
  internal val `lambda-3`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(48633015, false, @Composable {
      HeaderSmallNeutralItem(
        modifier = Modifier.fillMaxWidth(),
        item = SiteItemUI.HeaderSmallNeutralUI(
          type = SiteItemUI.HeaderSmallNeutralUI.Type.BOOKMARKS,
          title = "HeaderSmallNeutralItem",
          showMoreTextVisible = false,
          showLessTextVisible = true,
          endButtonText = null,
        ),
        onEndButtonClick = { },
      )
  }) as Function2<Composer, Int, Unit>
}
