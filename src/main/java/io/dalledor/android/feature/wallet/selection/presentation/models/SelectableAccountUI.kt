/*
 * Pairs an account summary with selection, eligibility, rewards and copy-button flags as one list
 * item.
 */
package io.dalledor.android.feature.wallet.selection.presentation.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountSummaryUIItem

data class SelectableAccountUI(
    val summary: AccountSummaryUIItem,
    val isSelectedAccount: Boolean,
    val ignoreIsAccountSelected: Boolean,
    val isEligibleForSelection: Boolean,
    val isEligibleForRewards: Boolean,
    val isCopyButtonVisible: Boolean = true
) : UIItem {

    /**
     * Computed on each read rather than stored, so it cannot drift and is left out of equals and
     * copy.
     */
    val isNotEligibleForSelection: Boolean get() = isEligibleForSelection.not()
}
