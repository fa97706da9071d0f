package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.add.wallet.R
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem
import io.dalledor.android.feature.add.wallet.presentation.model.InteractionOptionId
import io.dalledor.android.feature.add.wallet.state.AddWalletUIState

// Sample content: the full screen with one item of each kind and a no-op action handler.
internal val AddWalletScreenContentSample: @Composable () -> Unit = {
  AddWalletScreenContent(Modifier, AddWalletUIState(listOf(AddWalletUIItem.ToolbarUI("Create a new wallet", true, true), AddWalletUIItem.TitleWithSubtitleUI("Create a new wallet", "Create a new wallet subtitle"), AddWalletUIItem.CreateWalletButtonUI, AddWalletUIItem.AddExistingWalletButtonUI, AddWalletUIItem.AddWalletOptionUI("Create a new wallet", R.drawable.ic_wallet, 0, InteractionOptionId.CONNECT_WALLET, null, null, null)))) {
  }
}
