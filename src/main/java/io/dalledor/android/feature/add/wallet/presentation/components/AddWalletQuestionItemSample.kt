package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.add.wallet.R
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem

// Sample content: a question item with placeholder title and description.
internal val AddWalletQuestionItemSample: @Composable () -> Unit = {
  AddWalletQuestionItem(Modifier.fillMaxWidth(), AddWalletUIItem.QuestionSection("Title", "Description", R.drawable.ic_google_drive, null, null))
}
