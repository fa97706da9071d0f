/*
 * No-op text field value callback; the received value is discarded unused.
 */
package io.dalledor.android.ui.components

import androidx.compose.ui.text.input.TextFieldValue

internal object SearchAppBarOnValueChange : Function1<TextFieldValue, Unit> {
    public override fun invoke(it: TextFieldValue) {
    }
}
