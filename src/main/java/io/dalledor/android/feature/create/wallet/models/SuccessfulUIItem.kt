/*
 * A UIItem carrying a title and a list of AccountShortUIItem entries.
 */
package io.dalledor.android.feature.create.wallet.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountShortUIItem

data class SuccessfulUIItem(
    val title: String,
    val accounts: List<AccountShortUIItem>,
    val referralUIItem: ReferralUIItem? = null,
) : UIItem
