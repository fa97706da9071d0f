/*
 * UI model for one Google account: its email and display name.
 */
package io.dalledor.android.feature.gdrive.backup.common

import io.dalledor.android.ui.components.base.UIItem

data class GoogleAccountUiItem(
    val email: String,
    val displayName: String,
) : UIItem
