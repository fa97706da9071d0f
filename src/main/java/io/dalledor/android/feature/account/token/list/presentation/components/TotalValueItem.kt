/*
 * Renders a total value as one h2 line, passing the optional colorized part as a separate string
 * with its own colour, and turns on the chequered modifier when isBalanceHidden is true.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.buildAnnotatedStringWithColors
import io.dalledor.android.feature.account.token.list.presentation.models.TotalValueUIItem

@Composable
fun TotalValueItem(modifier: Modifier, uiItem: TotalValueUIItem) {
    // A blank colorized part yields an empty second string; otherwise a dot is prefixed, so a part
    // of "12" is passed as ".12".
    Text(
        buildAnnotatedStringWithColors(
            uiItem.formattedValue,
            if (uiItem.formattedValueColorizedPart.isNotBlank()) ".${uiItem.formattedValueColorizedPart}" else "",
            DalledorTheme.colors.onSurfaceRegular,
            DalledorTheme.colors.neutralTertiery
        ),
        style = DalledorTheme.typography.h2,
        modifier = modifier.chequered(isVisible = uiItem.isBalanceHidden)
    )
}

@ComponentPreview
@Composable
private fun TotalValueItemPreview() {
    DalledorTheme {
        TotalValueItem(
            modifier = Modifier,
            uiItem = TotalValueUIItem(
                formattedValue = "$123.12",
                isBalanceHidden = false
            )
        )
    }
}
