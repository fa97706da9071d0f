/*
 * A UIItem holding a title and two optional Int icon values, both null by default.
 */
package io.dalledor.android.feature.create.wallet.models

import io.dalledor.android.ui.components.base.UIItem

data class WalletHeaderUIItem(
    val title: String,
    val icon: Int? = null,
    val hintIcon: Int? = null,
) : UIItem
