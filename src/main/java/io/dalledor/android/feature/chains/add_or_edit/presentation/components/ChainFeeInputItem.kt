/*
 * Renders one chain form field as a DalledorInput with focus and keyboard handling. The field's id
 * picks the keyboard action, and each edit is passed back to the caller together with that id, so
 * the caller keeps the text state. The error string sets both the error flag and the message, so
 * any non-blank error marks the field. Focus moves down on Tab or on the Next action, and gaining
 * focus scrolls the field into view.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import io.dalledor.android.core.compose.base.components.inputs.DalledorInput
import io.dalledor.android.domain.chains.model.ChainInputType
import io.dalledor.android.feature.chains.add_or_edit.models.ChainFieldUIItem

import kotlinx.coroutines.launch

@OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
@Composable
fun ChainFieldInputItem(
    modifier: Modifier,
    networkFeeInput: ChainFieldUIItem.ChainInput,
    text: TextFieldValue,
    onValueChanged: (type: ChainInputType, value: TextFieldValue) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // This is remembered without a key, so the action is fixed by the id at first composition.
    // EXPLORER_URL gets Done, which hides the keyboard, and every other id gets Next.
    val imeAction = remember {
        if (networkFeeInput.id == ChainInputType.EXPLORER_URL) {
            ImeAction.Done
        } else {
            ImeAction.Next
        }
    }

    // The requester and the scope survive recomposition; bringIntoView is a suspend call, so it
    // has to run in a coroutine tied to this composable.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    DalledorInput(
        modifier = modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            // Tab key press moves focus to the next field
            .onPreviewKeyEvent {
                // Only ACTION_DOWN is handled, so one Tab press moves focus once rather than again
                // on key up. Returning true consumes the event, so the text field never receives
                // it.
                if (it.key == Key.Tab && it.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                    focusManager.moveFocus(FocusDirection.Down)
                    true
                } else {
                    false
                }
            }
            .onFocusEvent { fs ->
                if (fs.isFocused) {
                    // This runs on each focus gain; losing focus does nothing.
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            },
        value = text,
        onValueChange = { onValueChanged(networkFeeInput.id, it) },
        labelValue = networkFeeInput.labelText,
        trailingIcon = networkFeeInput.rightIcon,
        enabled = networkFeeInput.isEditable,
        isError = !networkFeeInput.error.isNullOrBlank(),
        errorText = networkFeeInput.error,
        keyboardOptions = KeyboardOptions(
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
            onDone = {
                keyboardController?.hide()
            }
        )
    )
}
