package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap

/**
 * Room after the last row, so it can scroll clear of the bottom bar.
 */
@Composable
internal fun VerticalSpacerView() {
    Spacer(Modifier.height(Gap.xxxl))
}
