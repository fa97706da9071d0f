/*
 * Holds one composable lambda that shows ChipsItem with one selected chip and an empty trailing
 * lambda, so chip clicks do nothing.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.ui.components.items.ChipUI
import io.dalledor.android.ui.components.items.ChipUIItem

object `ComposableSingletons$ChipsItemKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        ChipsItem(modifier = Modifier, chipUI = ChipUI(chips = listOf(ChipUIItem(id = "id", title = "dapps", isSelected = true)))) {
        }
    }
}
