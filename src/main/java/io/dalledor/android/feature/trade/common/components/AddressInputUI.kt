/*
 * Renders an address entry field by unpacking an AddressInputUIItem into AddressInputComponent.
 * The caller keeps the text, the focus requester and all callbacks. The field is controlled: each
 * onValueChange result must be passed back as text, or typing has no visible effect. Two previews
 * render it inside the theme with identical sample items that differ only in title.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.compose.AddressInputComponent

/**
 * item supplies the static display data, while text is the only source of the typed value.
 * onFocusChanged defaults to a no-op for callers that ignore focus.
 */
@Composable
fun AddressInputUI(
    modifier: Modifier = Modifier,
    item: TradeFormCommonUIItems.AddressInputUIItem,
    text: TextFieldValue,
    focusRequester: FocusRequester,
    onClearClick: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusChanged: (isFocusedOnTextField: Boolean) -> Unit = {},
) {
    // item.address is passed as the description rather than the value, and placeHolder is
    // forwarded as placeholder.
    AddressInputComponent(
        modifier = modifier,
        title = item.title,
        addressImage = item.addressImage,
        clearButton = item.clearButton,
        description = item.address,
        isAddressOrIdentity = item.isAddressOrIdentity,
        placeholder = item.placeHolder,
        focusRequester = focusRequester,
        value = text,
        paddingVertical = item.paddingVertical,
        minHeight = item.minHeight,
        onClearClick = onClearClick,
        onValueChange = onValueChange,
        onFocusChanged = onFocusChanged,
    )
}

@ComponentPreview
@Composable
private fun AddressInputComponentPreview() {
    DalledorTheme {
        // Sample item with no clear button, shown with empty text, so the preview renders the
        // field before any input.
        val item = TradeFormCommonUIItems.AddressInputUIItem(
            address = "0x1111111111111111111111111111111111111111",
            addressImage = "",
            clearButton = null,
            placeHolder = "0x1111111111111111111111111111111111111111",
            title = "Receiver address",
        )
        // modifier and onFocusChanged stay at their defaults, and the callbacks are empty because
        // a preview has no state to update.
        AddressInputUI(
            item = item,
            focusRequester = FocusRequester(),
            text = TextFieldValue(""),
            onClearClick = {},
            onValueChange = {},
        )
    }
}

@ComponentPreview
@Composable
private fun TokenInputComponentPreview() {
    DalledorTheme {
        // Same sample data as the preview above, with only the title changed.
        val item = TradeFormCommonUIItems.AddressInputUIItem(
            address = "0x1111111111111111111111111111111111111111",
            addressImage = "",
            clearButton = null,
            placeHolder = "0x1111111111111111111111111111111111111111",
            title = "Swap to address",
        )
        AddressInputUI(
            item = item,
            focusRequester = FocusRequester(),
            text = TextFieldValue(""),
            onClearClick = {},
            onValueChange = {},
        )
    }
}
