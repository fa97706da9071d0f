package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.add.wallet.R
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem
import io.dalledor.android.feature.add.wallet.presentation.model.InteractionOptionId

// Sample content: a track-wallet option with a no-op click handler.
internal val TrackWalletOptionSample: @Composable () -> Unit = {
  AddWalletOptionItem(Modifier.fillMaxWidth().wrapContentHeight(), AddWalletUIItem.AddWalletOptionUI("Use As A Track Wallet", R.drawable.ic_info_warning, 0, InteractionOptionId.USE_AS_A_TRACK_WALLET, null, null, null)) {
  }
}
