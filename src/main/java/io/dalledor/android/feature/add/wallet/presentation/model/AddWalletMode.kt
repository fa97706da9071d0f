/*
 * Maps each navigation add-wallet mode to the step of the same name.
 */
package io.dalledor.android.feature.add.wallet.presentation.model

import io.dalledor.android.navigation.models.AddWalletMode

internal fun AddWalletMode.mapToStep(): AddWalletStep {
    // With no else branch, any new mode must be mapped here before this compiles.
    return when (this) {
        AddWalletMode.NA -> AddWalletStep.NA
        AddWalletMode.SELECT_FLOW -> AddWalletStep.SELECT_FLOW
        AddWalletMode.ADD_WALLET -> AddWalletStep.ADD_WALLET
        AddWalletMode.RESTORE_EXISTING_WALLET -> AddWalletStep.RESTORE_EXISTING_WALLET
    }
}
