/*
 * The field is controlled: it always shows item.value, so the caller must write each reported edit
 * back into the item, or the typed text will not appear. The border colour is derived from the
 * item's flags on each recomposition. focusRequester lets the parent move focus here, and that
 * focus in turn selects the custom type.
 */
package io.dalledor.android.feature.trx.settings.slippage.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.trx.settings.slippage.models.EditSlippageUIItem

/**
 * The custom slippage chip: a decimal field that selects the custom type when focused and reports
 * each edit without its "%" suffix; the border turns to the notice colour when the value is too high.
 */
@Composable
internal fun EditSlippageCustomAmountItem(
    modifier: Modifier,
    item: EditSlippageUIItem.EditSlippageCustomUIItem,
    focusRequester: FocusRequester,
    onSelect: () -> Unit,
    onCustomAmountChanged: (String) -> Unit,
) {
    // The order sets precedence: a chip that is both selected and too high gets the notice colour,
    // not the primary one.
    val borderColor = when {
        item.isSlippageTooHigh -> DalledorTheme.colors.noticeRegular
        item.isSelected -> DalledorTheme.colors.primaryRegular
        else -> DalledorTheme.colors.neutralBorders
    }
    BasicTextField(
        value = item.value,
        onValueChange = { onCustomAmountChanged(it.removeSuffix("%")) },
        modifier = modifier
            .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(Gap.xs))
            .background(color = DalledorTheme.colors.surface, shape = RoundedCornerShape(Gap.xs))
            .padding(horizontal = Gap.xl, vertical = Gap.s)
            .focusRequester(focusRequester)
            .onFocusChanged { if (it.isFocused && !item.isSelected) onSelect() },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        textStyle = DalledorTheme.typography.smallAccent.copy(
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
        ),
    )
}
