/*
 * Describes one backup chooser row: its kind, its string and drawable resource ids, an optional
 * Google account, and flags for arrow, completed mark and spinner. Loading has no default.
 */
package io.dalledor.android.feature.wallet.backup.choose.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.feature.gdrive.backup.common.GoogleAccountUiItem
import io.dalledor.android.ui.components.base.UIItem

data class BackupOptionUIItem(
    val type: Type,
    @StringRes val title: Int,
    @StringRes val subtitle: Int?,
    @DrawableRes val icon: Int,
    val isArrowVisible: Boolean = true,
    val googleAccount: GoogleAccountUiItem? = null,
    val showCompleted: Boolean = false,
    val showLoading: Boolean,
) : UIItem {
    enum class Type { GOOGLE_DRIVE, MANUAL }
}
