/*
 * Lays out the confirm and cancel buttons of the speed-up/cancel screen in one row. The optional
 * cancel button sits to the left of the confirm button, separated by a small spacer, and both
 * share the width equally. The confirm button shows a loader and ignores taps while
 * isLoadOnButtonVisible is true.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
fun SpeedUpOrCancelButtons(
    modifier: Modifier = Modifier,
    isLoadOnButtonVisible: Boolean,
    isCancelButtonVisible: Boolean,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // When this button is hidden, the spacer is dropped too, and the confirm button fills the
        // row by itself.
        if (isCancelButtonVisible) {
            DalledorSecondaryButton(
                text = stringResource(id = R.string.cancel),
                onClick = onCancel,
                modifier = Modifier.weight(1f)
            )
            Spacer(Modifier.padding(horizontal = Gap.xxs))
        }
        // Enabled is the inverse of loading, so a second tap cannot start another confirm while a
        // request runs. animateContentSize smooths the size change when the cancel button appears
        // or disappears.
        DalledorPrimaryButton(
            text = stringResource(id = R.string.confirm),
            onClick = onConfirm,
            modifier = Modifier
                .animateContentSize()
                .weight(1f),
            isLoading = isLoadOnButtonVisible,
            isEnabled = isLoadOnButtonVisible.not()
        )
    }
}
