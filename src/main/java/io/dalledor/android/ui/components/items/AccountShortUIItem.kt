/*
 * Parcelable list item that holds an account's name, address and avatar.
 */
package io.dalledor.android.ui.components.items

import android.os.Parcelable
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountShortUIItem(
    val name: String,
    val address: String,
    val dtoUi: AvatarUI,
    val derivationPath: String = "",
    val totalValue: CharSequence = ""
) : Parcelable, UIItem
