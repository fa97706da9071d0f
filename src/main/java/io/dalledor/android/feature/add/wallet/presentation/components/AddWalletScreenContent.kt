/*
 * Turns AddWalletUIState into one vertical column by walking state.items in order and choosing a
 * composable for each item's type. Every interactive row turns its clicks into an AddWalletAction
 * and passes it to the single action callback. The screen therefore holds no state and leaves
 * every decision to the action handler. The list mixes AddWalletUIItem types with
 * WalletUI.MnemonicWalletUI and SpaceUIItem. The mnemonic row passes its own click value on inside
 * WalletContainerGroupSelected.
 */
package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.add.wallet.R
import io.dalledor.android.feature.add.wallet.presentation.AddWalletAction
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem
import io.dalledor.android.feature.add.wallet.state.AddWalletUIState
import io.dalledor.android.ui.components.compose.MnemonicWalletItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.models.WalletUI

/**
 * Draws the sheet's rows in the order the mapper lists them, each row sending its action.
 */
@Composable
fun AddWalletScreenContent(
    modifier: Modifier,
    state: AddWalletUIState,
    action: (AddWalletAction) -> Unit
) {
    // Arrangement.Top adds no spacing, so the only gaps between rows come from SpaceUIItem entries
    // in the list.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items are drawn in list order, so order and spacing are decided entirely by whoever
        // builds state.items. An item that matches none of the branches draws nothing.
        state.items.forEach { item ->
            when (item) {
                is AddWalletUIItem.ToolbarUI -> AddWalletUIItemToolbar(
                    modifier = Modifier.fillMaxWidth(),
                    toolbar = item,
                    onBackClick = { action(AddWalletAction.Back) },
                    onCloseClick = { action(AddWalletAction.Dismiss) },
                    onIconAfterTitleClick = { action(AddWalletAction.ClickOnIconAfterTitle) },
                    onQuestionClick = { action(AddWalletAction.QuestionClicked) }
                )
                is AddWalletUIItem.TitleWithSubtitleUI -> AddWalletTitleWithSubtitleItem(
                    modifier = Modifier.fillMaxWidth(),
                    titleWithSubtitle = item
                )
                is AddWalletUIItem.QuestionSection -> AddWalletQuestionItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = item
                )
                is AddWalletUIItem.AddWalletOptionUI -> AddWalletOptionItem(
                    modifier = Modifier.fillMaxWidth(),
                    addWalletOption = item,
                    onClick = { action(AddWalletAction.OptionClick(item.id)) }
                )
                // The two button items are matched by equality, not by type, because each is a
                // single object. Their labels are read from resources and capitalised word by word
                // each time they are drawn.
                AddWalletUIItem.CreateWalletButtonUI -> DalledorPrimaryButton(
                    text = stringResource(R.string.create_new_wallet).capitalizeWords(),
                    onClick = { action(AddWalletAction.CreateWallet) },
                    modifier = Modifier.fillMaxWidth()
                )
                // This button sends AddWallet, which carries no option id, unlike the option rows
                // that send OptionClick with item.id.
                AddWalletUIItem.AddExistingWalletButtonUI -> DalledorSecondaryButton(
                    text = stringResource(R.string.add_existing_wallet).capitalizeWords(),
                    onClick = { action(AddWalletAction.AddWallet) },
                    modifier = Modifier.fillMaxWidth()
                )
                is WalletUI.MnemonicWalletUI -> MnemonicWalletItem(
                    modifier = Modifier.fillMaxWidth(),
                    mnemonicWalletUI = item,
                    onClick = { action(AddWalletAction.WalletContainerGroupSelected(it)) }
                )
                is SpaceUIItem -> Spacer(modifier = Modifier.height(item.height))
            }
        }
    }
}
