/*
 * Caches one composable lambda that renders ShimmerSiteSuggestionItem with no arguments other than
 * a modifier.
 */
package io.dalledor.android.feature.browser.history.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap

/**
 * Composable lambda with sample data, created once through `composableLambdaInstance`
 * and reused by its key.
 */
object `ComposableSingletons$ShimmerSiteSuggestionKt` {
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1880420342, false, @Composable {
      // Gap.gap is added only on the left and right sides; no vertical padding is set here.
      ShimmerSiteSuggestionItem(
        modifier = Modifier.padding(
          horizontal = Gap.gap,
        ),
      )
  }) as Function2<Composer, Int, Unit>
}
