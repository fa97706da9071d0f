/*
 * Shows a reset button and a save button side by side in one row, each taking an equal share of
 * the width. Clicks go straight to the caller's lambdas, so this component holds no state of its
 * own. The caller decides through isSaveButtonAvailable whether save is enabled; reset is given no
 * such flag here.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton

@Composable
fun CustomAllowanceButtonsComponent(
    isSaveButtonAvailable: Boolean,
    modifier: Modifier = Modifier,
    onResetClicked: () -> Unit,
    onSaveClicked: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both buttons splits the width left after the spacer evenly. For example,
        // 300 units of remaining width gives each button 150.
        DalledorSecondaryButton(
            text = stringResource(R.string.reset),
            onClick = onResetClicked,
            modifier = Modifier.weight(1f)
        )

        // The spacer is empty, so its padding is its whole size: horizontal padding adds Gap.xxs
        // on each side, making the gap between the buttons twice Gap.xxs.
        Spacer(modifier = Modifier.padding(horizontal = Gap.xxs))

        DalledorPrimaryButton(
            text = stringResource(R.string.save),
            onClick = onSaveClicked,
            modifier = Modifier.weight(1f),
            isEnabled = isSaveButtonAvailable
        )
    }
}
