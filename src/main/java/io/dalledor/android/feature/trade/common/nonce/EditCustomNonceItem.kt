/*
 * Shows a panel for entering a custom nonce, with a title, a close icon, a numeric input, and
 * Reset and Save buttons. The field's text comes from textState, but edits are only reported
 * through onChanged. The caller must write them back into textState for the field to update, as
 * the preview does. Save passes the current text to save and is enabled only while
 * isSaveButtonEnabled accepts it against nodeNonce.
 */
package io.dalledor.android.feature.trade.common.nonce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.components.inputs.DalledorInput
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.ui.components.R
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun EditCustomNonceItem(
	modifier: Modifier,
	textState: MutableStateFlow<TextFieldValue>,
	initialNonce: String,
	nodeNonce: String,
	onChanged: (TextFieldValue) -> Unit,
	save: (String) -> Unit,
	close: () -> Unit,
) {
	// Collecting the flow as state makes the panel recompose on every value the caller pushes,
	// which also reruns Save's enabled check.
	val inputText by textState.collectAsStateWithLifecycle()
	Column(
		modifier = modifier
			.padding(
				vertical = Gap.gap,
				horizontal = Gap.gap
			),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Row(
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start
		) {
			Text(
				text = stringResource(id = R.string.settings_developerTools_customNonce),
				style = DalledorTheme.typography.bodyAccent,
				color = DalledorTheme.colors.onSurfaceRegular,
			)
			Spacer(modifier = Modifier.weight(1f))
			Icon(
				painter = painterResource(R.drawable.ic_close),
				contentDescription = null,
				modifier = Modifier
					.size(24.dp)
					.safeClick {
						// Dismissal is left entirely to the caller; nothing is saved or cleared
						// here.
						close()
					},
				tint = DalledorTheme.colors.onSurfaceRegular
			)
		}

		// The number keyboard only suggests digits, so any text the caller accepts can reach the
		// flow, and Save's check has to handle non-numeric input.
		DalledorInput(
			value = inputText,
			onValueChange = onChanged,
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = Gap.gap),
			labelValue = stringResource(R.string.global_nonce),
			placeholderValue = "1023",
			keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
		)

		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = Gap.gap),
			horizontalArrangement = Arrangement.spacedBy(Gap.xs),
			verticalAlignment = Alignment.Top,
		) {
			// Reset sends an empty TextFieldValue through onChanged instead of touching textState,
			// and the empty text then disables Save.
			DalledorSecondaryButton(
				modifier = Modifier.weight(0.5f),
				text = stringResource(id = R.string.reset),
				onClick = {
					onChanged(TextFieldValue())
				},
			)

			// Hands over the raw text as typed, not a parsed number.
			DalledorPrimaryButton(
				modifier = Modifier.weight(0.5f),
				text = stringResource(id = R.string.save),
				onClick = {
					save(inputText.text)
				},
				isEnabled = isSaveButtonEnabled(inputText.text, nodeNonce)
			)
		}
	}
}

// Saving needs a non-empty nonce that is not below the node's nonce.
private fun isSaveButtonEnabled(inputText: String, nodeNonce: String): Boolean {
	// Elvis binds tighter than >=, so each side is parsed to Int, with 0 on failure. Input "1200"
	// against node "1111" gives 1200 >= 1111, so Save is enabled. Input "abc" gives 0 >= 1111, so
	// it is disabled. An unparseable node nonce becomes 0, so any non-empty input passes.
	return (inputText.isNotEmpty() && inputText.toIntOrNull() ?: 0 >= nodeNonce.toIntOrNull() ?: 0)
}

@ScreenContentPreview
@Composable
private fun EditCustomNonceItemPreview() {
	DalledorTheme {
		// Starts at "10023", and onChanged writes each edit straight back into the flow, matching
		// the wiring a caller needs.
		val textState = MutableStateFlow<TextFieldValue>(
			value = TextFieldValue(
				text = "10023",
				selection = TextRange(10)
			)
		)
		EditCustomNonceItem(
			modifier = Modifier,
			textState = textState,
			initialNonce = "1111",
			nodeNonce = "1111",
			onChanged = { text ->
				textState.value = text
			}, {}, {}
		)
	}
}
