package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem

// Sample content: a title with subtitle item.
internal val AddWalletTitleWithSubtitleItemSample: @Composable () -> Unit = {
  AddWalletTitleWithSubtitleItem(Modifier, AddWalletUIItem.TitleWithSubtitleUI("Create a new wallet", "Create a new wallet subtitle", true))
}
