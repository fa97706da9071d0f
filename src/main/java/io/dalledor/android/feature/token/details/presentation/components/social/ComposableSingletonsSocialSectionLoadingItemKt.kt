/*
 * Holds one reassignable composable lambda that draws SocialSectionLoadingItem at full width,
 * passing no other arguments.
 */
package io.dalledor.android.feature.token.details.presentation.components.social

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SocialSectionLoadingItemSingletons {
  internal var lambda_1: @Composable () -> Unit = {
    SocialSectionLoadingItem(Modifier.fillMaxWidth())
  }
}
