/*
 * Caches one composable lambda that renders SiteSuggestionItem for one suggestion. Each text field
 * holds its own field name, and the click callback is empty.
 */
package io.dalledor.android.feature.browser.history.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import io.dalledor.android.ui.components.items.SiteItemUI

/**
 * Composable lambda with sample data, created once through `composableLambdaInstance`
 * and reused by its key.
 */
object `ComposableSingletons$SiteSuggestionItemKt` {
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(410850619, false, @Composable {
      // endDrawableRes is 0, which Android reserves as the null resource ID, so no real drawable
      // is passed.
      SiteSuggestionItem(
        item = SiteItemUI.SiteSuggestionUI(
          id = "id",
          realUrl = "realUrl",
          title = "title",
          subtitle = "subtitle",
          iconUrl = "iconUrl",
          endDrawableRes = 0,
        ),
      ) { }
  }) as Function2<Composer, Int, Unit>
}
