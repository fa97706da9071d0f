/*
 * Converts a Google sign-in account into the app's own account entity.
 */
package io.dalledor.android.feature.google.auth.mapper

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.dalledor.android.domain.google.auth.models.GoogleAccountEntity

internal object GoogleAccountMapper {

    fun map(account: GoogleSignInAccount): GoogleAccountEntity {
        // Null email becomes fixed text and null display name becomes an empty string, so neither
        // entity field is null.
        return GoogleAccountEntity(
            email = account.email ?: "Unknown email",
            displayName = account.displayName ?: ""
        )
    }
}
