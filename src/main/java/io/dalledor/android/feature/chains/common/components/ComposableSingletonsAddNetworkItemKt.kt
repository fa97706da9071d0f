/*
 * Keeps one composable lambda in an object field that draws AddNetworkItem with a fixed label, a
 * banner drawable and an empty click handler.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.chains.common.R
import io.dalledor.android.feature.chains.common.models.AddNetworkUIItem

internal object `ComposableSingletons$AddNetworkItemKt` {
    val `lambda-1`: @Composable () -> Unit = {
        AddNetworkItem(Modifier, AddNetworkUIItem("Add Network", R.drawable.ic_add_favorite_tokens_banner)) { }
    }
}
