/*
 * Turns a domain Google account into the UI item shown on screen, copying its email and display
 * name unchanged.
 */
package io.dalledor.android.feature.gdrive.backup.common.mapper

import io.dalledor.android.domain.google.auth.models.GoogleAccountEntity
import io.dalledor.android.feature.gdrive.backup.common.GoogleAccountUiItem

internal object GoogleAccountMapper {
    fun map(account: GoogleAccountEntity?): GoogleAccountUiItem? {
        // let runs only for a non-null account, so a null input returns null and builds no item.
        return account?.let { accountNotNull ->
            GoogleAccountUiItem(
                email = accountNotNull.email,
                displayName = accountNotNull.displayName
            )
        }
    }
}
