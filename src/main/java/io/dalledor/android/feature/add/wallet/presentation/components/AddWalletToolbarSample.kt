package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem

// Sample content: a toolbar with no-op button handlers.
internal val AddWalletToolbarSample: @Composable () -> Unit = {
  AddWalletUIItemToolbar(Modifier, AddWalletUIItem.ToolbarUI("Create a new wallet", true, true), {
  }, {
  })
}
