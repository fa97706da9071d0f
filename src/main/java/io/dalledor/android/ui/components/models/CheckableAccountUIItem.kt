/*
 * Pairs an account summary with its derivation path and flags for one row of a selectable account
 * list.
 */
package io.dalledor.android.ui.components.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountSummaryUIItem

/**
 * isSelected is a var in a data class, so toggling it changes the instance's equality and hash.
 */
data class CheckableAccountUIItem(
    val accountSummaryUIItem: AccountSummaryUIItem,
    val derivationPath: String,
    val wasAlreadyAdded: Boolean,
    val isActiveAddress: Boolean? = null,
    var isSelected: Boolean = false, //UI checkbox
) : UIItem
