package io.dalledor.android.feature.send.asset.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme

/**
 * Fills the space of an image that has not loaded yet with the neutral background.
 */
@Composable
internal fun AlphaFilledColor() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DalledorTheme.colors.neutralBackground),
    )
}
