/*
 * Shows the error text in the negative colour, cut to one line, only while isError is true; when
 * it is false nothing is composed, so it takes no layout space.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme

@Composable
internal fun SpeedUpOrCancelError(modifier: Modifier, isError: Boolean, error: String) {
    if (isError) {
        Text(
            text = error,
            modifier = modifier,
            color = DalledorTheme.colors.negativeRegular,
            maxLines = 1,
            style = DalledorTheme.typography.bodyRegular,
        )
    }
}
