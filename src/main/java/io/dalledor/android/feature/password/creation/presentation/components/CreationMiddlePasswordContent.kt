/*
 * Renders the middle of the password-creation screen as children of the caller's Column, driven by
 * a CreationPasswordUIState snapshot. Each block (complexity bar, validation chips, warning,
 * policy checkbox row) sits in an AnimatedItem whose visibility follows one state field. The only
 * way back to the state holder is the checkbox, which sends PolicyWarningChecked through the
 * action callback. The checkbox shows whatever isPolicyWarningChecked the next state carries.
 */
package io.dalledor.android.feature.password.creation.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorCheckbox
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.password.creation.R
import io.dalledor.android.feature.password.creation.presentation.CreationPasswordAction
import io.dalledor.android.feature.password.creation.state.CreationPasswordUIState
import io.dalledor.android.ui.components.WarningComponent

@Composable
fun ColumnScope.CreationMiddlePasswordContent(
    uiState: CreationPasswordUIState,
    action: (CreationPasswordAction) -> Unit
) {
    // The content lambda reads passwordComplexityUI again and guards null itself rather than
    // relying on the isVisible check.
    AnimatedItem(isVisible = uiState.passwordComplexityUI != null) {
        uiState.passwordComplexityUI?.also { passwordComplexity ->
            PasswordComplexityIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Gap.gap, top = Gap.xs, end = Gap.gap),
                filledIndicatorSize = passwordComplexity.filledIndicatorSize,
                filledIndicatorColor = colorResource(id = passwordComplexity.filledColorRes),
                unFilledIndicatorColor = DalledorTheme.colors.neutralDividers
            )
        }
    }

    // An empty list hides the whole block, so no padded empty row is left behind.
    AnimatedItem(isVisible = uiState.validationUIItems.isNotEmpty()) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Gap.s),
            horizontalArrangement = Arrangement.spacedBy(Gap.xxs),
            verticalArrangement = Arrangement.Top,
        ) {
            // One chip per item, in list order; showSuccess picks the chip's passed or pending
            // look.
            uiState.validationUIItems.forEach { item ->
                ValidationChipItem(
                    modifier = Modifier.padding(top = Gap.xxs),
                    text = item.title,
                    showSuccess = item.showSuccess
                )
            }
        }
    }

    AnimatedItem(isVisible = uiState.warningUI != null) {
        uiState.warningUI?.also { uiModel ->
            WarningComponent(
                modifier = Modifier.fillMaxWidth(),
                item = uiModel,
                paddingValues = PaddingValues(Gap.xs),
                titleStyle = DalledorTheme.typography.smallAccent
            )
        }
    }

    // Takes all leftover height in the parent Column, pushing the policy row below it to the
    // bottom.
    Spacer(modifier = Modifier.weight(1f))

    AnimatedItem(isVisible = uiState.isPolicyWarningVisible) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Gap.gap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox holds no state of its own: a tap only emits the action, and the tick
            // changes once uiState comes back with the new value.
            DalledorCheckbox(
                checked = uiState.isPolicyWarningChecked,
                onCheckedChange = { action(CreationPasswordAction.PolicyWarningChecked(it)) }
            )
            // weight(1f) gives the text the width left after the checkbox, so long text wraps
            // instead of pushing the checkbox aside.
            Text(
                text = stringResource(id = R.string.backup_policy_warning),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Gap.s),
                color = DalledorTheme.colors.neutralSecondary,
                style = DalledorTheme.typography.caption
            )
        }
    }
}
