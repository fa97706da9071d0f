package io.dalledor.android.feature.user.mints.details.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.feature.user.mints.details.R

/**
 * The small glyphs the mint details screen puts beside its texts.
 */
enum class Symbol(@DrawableRes val icon: Int) {
    SHARE(R.drawable.ic_outline_share_24),
}

/**
 * One [Symbol] at text size, in the colour of the button text it sits beside.
 */
@Composable
fun DalledorSymbol(symbol: Symbol) {
    DalledorSimpleIcon(
        modifier = Modifier.size(16.dp),
        icon = IconHolder.DrawableResIcon(symbol.icon),
        tint = DalledorTheme.colors.onSurfaceSecondary
    )
}
