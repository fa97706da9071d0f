package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.add.wallet.R
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem
import io.dalledor.android.feature.add.wallet.presentation.model.InteractionOptionId

// Sample content: a Google Drive restore option with a no-op click handler.
internal val GoogleDriveRestoreOptionSample: @Composable () -> Unit = {
  AddWalletOptionItem(Modifier.fillMaxWidth().wrapContentHeight(), AddWalletUIItem.AddWalletOptionUI("Google Drive", R.drawable.ic_google_drive, 0, InteractionOptionId.RESTORE_FROM_GOOGLE_DRIVE, null, null, null)) {
  }
}
