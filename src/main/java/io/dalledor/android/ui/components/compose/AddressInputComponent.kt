/*
 * Builds a recipient input as a column: a title, a row holding an optional image and the text
 * field, then an optional line below. The caller owns all of the state: the TextFieldValue, the
 * focus requester and whether the text counts as an address or identity. This composable only
 * reports edits, clear taps and focus changes back through its callbacks. isAddressOrIdentity
 * controls both the image and the description line, so neither appears for text that is not
 * recognised.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.inputs.DalledorInput
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize

/**
 * The recipient field of a transfer form: a title over the typed address or name, with the
 * recipient's image once the text is a known address or identity, the resolved address under it,
 * and a clear icon while there is text.
 */
@Composable
fun AddressInputComponent(
    modifier: Modifier = Modifier,
    title: String,
    addressImage: String,
    clearButton: Int?,
    description: String,
    isAddressOrIdentity: Boolean,
    placeholder: String,
    focusRequester: FocusRequester,
    value: TextFieldValue,
    paddingVertical: Dp? = null,
    minHeight: Dp? = null,
    onClearClick: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusChanged: (Boolean) -> Unit = {},
) = Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
    // The title has no bottom padding, so it sits directly on top of the input row.
    Text(
        text = title,
        modifier = Modifier.padding(top = Gap.gap, start = Gap.gap, end = Gap.gap),
        color = DalledorTheme.colors.onSurfaceRegular,
        style = DalledorTheme.typography.smallRegular,
    )
    // The row pads only its start, so the field can reach the column's end edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = Gap.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isAddressOrIdentity) {
            // The letter placeholder is the first character of the typed text. For example,
            // "vitalik.eth" gives "v".
            DalledorImage(
                modifier = Modifier.size(24.dp),
                model = addressImage,
                size = DalledorImageSize.SMALL,
                placeholder = DalledorImagePlaceHolder.LetterPlaceholder(value.text.take(1)),
            )
        }
        // weight(1f, true) gives the field all the width left over after the optional 24 dp image.
        // The trailing icon exists only when clearButton is non-null and the text is not empty, so
        // clearing the text also hides the icon. The corners are square so the field sits flush in
        // the column, and ImeAction.Done sets the keyboard's action key.
        DalledorInput(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f, true)
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChanged(it.isFocused) },
            textStyle = DalledorTheme.typography.h3,
            placeholderValue = placeholder,
            trailingIcon = clearButton?.takeIf { value.text.isNotEmpty() }?.let { IconHolder.DrawableResIcon(it) },
            trailingIconClick = onClearClick,
            shape = RoundedCornerShape(0.dp),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            minHeight = minHeight,
            paddingVertical = paddingVertical,
        )
    }
    // The line is shown only when the description is non-empty, so an empty description leaves no
    // blank line.
    if (isAddressOrIdentity && description.isNotEmpty()) {
        // One line with MiddleEllipsis keeps both ends of a long resolved address visible, with
        // the middle replaced by an ellipsis.
        Text(
            text = description,
            modifier = Modifier.padding(start = Gap.gap, end = Gap.gap, bottom = Gap.xs),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.smallRegular,
            overflow = TextOverflow.MiddleEllipsis,
            maxLines = 1,
        )
    }
}
