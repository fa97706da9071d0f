/*
 * Holds one shared composable lambda that draws NewDesignEmptyItem at full width and content
 * height, filled with the no-transactions string and drawable resources.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem

internal object ComposableSingletonsNewDesignEmptyItemKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    NewDesignEmptyItem(
        Modifier.fillMaxWidth().wrapContentHeight(),
        EmptyPlaceholderUIItem(R.string.no_transactions_yet, R.drawable.ic_no_transactions)
    )
  }
}
