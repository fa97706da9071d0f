/*
 * Room table giving a token's address and decimals on each chain, one row per chain.
 */
package io.dalledor.android.data.accounts.db.tables

import androidx.room.Entity

@Entity(primaryKeys = ["tokenId", "chainSlug"])
class AccountTokenImplementationDb(
    val tokenId: String,
    val chainSlug: String,
    val address: String?,
    val decimals: Int
)
