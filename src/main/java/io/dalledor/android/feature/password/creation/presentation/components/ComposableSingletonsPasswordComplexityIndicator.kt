package io.dalledor.android.feature.password.creation.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme

// Sample indicator with two of three segments filled.
internal val lambda1: @Composable () -> Unit = {
    PasswordComplexityIndicator(
        modifier = Modifier.padding(Gap.gap),
        indicatorSize = 3,
        filledIndicatorSize = 2,
        filledIndicatorColor = DalledorTheme.colors.primaryRegular,
        unFilledIndicatorColor = DalledorTheme.colors.neutralSecondary
    )
}
