/*
 * Plain value holder pairing an account's email with its display name.
 */
package io.dalledor.android.domain.google.auth.models

data class GoogleAccountEntity(
    val email: String,
    val displayName: String
)
