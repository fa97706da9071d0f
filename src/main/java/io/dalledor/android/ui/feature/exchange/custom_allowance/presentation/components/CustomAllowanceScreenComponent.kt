/*
 * Chooses what the custom allowance screen shows from the UI state: either an error view or the
 * editable content filled with the current text field value. The error check comes first, so it
 * wins when both flags are set. Nothing is drawn when neither flag is set.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceAction
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceUIState

@Composable
fun CustomAllowanceScreenComponent(
    state: CustomAllowanceUIState,
    textState: State<TextFieldValue>,
    action: (CustomAllowanceAction) -> Unit,
    modifier: Modifier
) {
    when {
        state.isError -> {
            // Retry sends CustomAllowanceAction.Load through the same action callback that the
            // content uses.
            DalledorErrorComponent(
                title = R.string.something_went_wrong,
                button = R.string.retry,
                img = R.drawable.ic_error_img,
                action = { action(CustomAllowanceAction.Load) },
                modifier = modifier
            )
        }

        state.isContent -> {
            // textState.value is read only in this branch, so the content gets a plain
            // TextFieldValue and never sees the State wrapper.
            CustomAllowanceScreenContent(
                state = state,
                action = action,
                modifier = modifier,
                text = textState.value
            )
        }
    }
}
