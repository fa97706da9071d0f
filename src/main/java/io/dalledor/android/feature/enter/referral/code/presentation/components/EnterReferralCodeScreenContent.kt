/*
 * Renders the referral-code entry screen as a stateless composable. The field's value comes in as
 * text, and every user intent goes out through action as an EnterReferralCodeAction, so the caller
 * owns the value and must feed each OnCodeChanged result back in. Whether that text is empty sets
 * both controls at once. Empty text shows a scan icon and a Paste button, and any other text shows
 * a clear icon and a Continue button. The field is focused when the screen first appears, gaining
 * focus shows the soft keyboard, and loading and error values from EnterReferralUIState are only
 * displayed.
 */
package io.dalledor.android.feature.enter.referral.code.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.inputs.DalledorInput
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.ui.extensions.getPasteData
import io.dalledor.android.feature.enter.referral.code.R
import io.dalledor.android.feature.enter.referral.code.presentation.EnterReferralCodeAction
import io.dalledor.android.feature.enter.referral.code.state.EnterReferralUIState

/**
 * text is passed apart from state so the cursor selection travels with the value, and the input
 * shows only what is passed in here.
 */
@Composable
fun EnterReferralCodeScreenContent(
    modifier: Modifier = Modifier,
    state: EnterReferralUIState,
    action: (EnterReferralCodeAction) -> Unit,
    text: TextFieldValue,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // remember keeps one FocusRequester across recompositions, so the focusRequester modifier and
    // the LaunchedEffect refer to the same instance.
    val focusRequester = remember { FocusRequester() }
    // Context is read during composition because the paste handler runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // Keyed on Unit, so focus is requested once when the content enters composition and not again
    // on each text change.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Box(modifier) {
        DalledorInput(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // keyboard is null when no controller is available, and then nothing is shown.
                    if (it.isFocused) keyboard?.show()
                },
            value = text,
            onValueChange = { newText -> action(EnterReferralCodeAction.OnCodeChanged(newText)) },
            labelValue = stringResource(R.string.loyalty_invitation_enterCode),
            textStyle = DalledorTheme.typography.bodyRegular,
            trailingIconEndPadding = 0.dp,
            trailingIcon = IconHolder.ComposableIcon {
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterEnd) {
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .safeClick {
                                // The choice is made from text at click time. Empty text sends
                                // ScanClick, and anything else clears the field. For example,
                                // "AB12" sends an empty value, which switches the icon back to
                                // scan.
                                action(
                                    if (text.text.isEmpty()) {
                                        EnterReferralCodeAction.ScanClick
                                    } else {
                                        // Clearing goes through OnCodeChanged like typing does, so
                                        // the caller handles both the same way.
                                        EnterReferralCodeAction.OnCodeChanged(TextFieldValue(""))
                                    }
                                )
                            },
                        painter = painterResource(
                            id = if (text.text.isEmpty()) R.drawable.ic_scan else R.drawable.ic_clear_solid
                        ),
                        contentDescription = null
                    )
                }
            },
            isError = state.isError,
            errorText = state.errorText,
            placeholderValue = null,
            backgroundColor = DalledorTheme.colors.neutralBackground,
            shape = RoundedCornerShape(Corner.s)
        )
        // Aligned to the bottom of the shared Box while the input stays at its top.
        DalledorPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = Gap.gap),
            text = stringResource(
                id = if (text.text.isEmpty()) R.string.paste else R.string.continues
            ),
            onClick = {
                action(
                    if (text.text.isEmpty()) {
                        // A null clipboard falls back to an empty string, so pressing Paste with
                        // nothing to paste sends an empty value and the screen stays in paste
                        // mode.
                        val clipboardText = context.getPasteData()?.toString() ?: ""
                        // The selection at clipboardText.length puts the cursor after the pasted
                        // text. For example, "XYZ9" gives TextRange(4).
                        EnterReferralCodeAction.OnCodeChanged(
                            TextFieldValue(
                                text = clipboardText,
                                selection = TextRange(clipboardText.length)
                            )
                        )
                    } else {
                        // Continue carries no code, so the receiver must use the text it already
                        // holds.
                        EnterReferralCodeAction.ContinueClick
                    }
                )
            },
            isLoading = state.isLoading
        )
    }
}
