/*
 * Room table of an account's token positions, keyed by id and account so the same id can exist for
 * different accounts. Token and price details are copied into each row, yet the position DAO reads
 * symbol, icon and name from the joined token table.
 */
package io.dalledor.android.data.accounts.db.tables

import androidx.room.Entity

@Entity(primaryKeys = ["id", "accountAddress"])
data class AccountTokenPositionDb(
    val id: String,
    val accountAddress: String,
    val defiPositionId: String,
    val convertedQuantity: Double,
    val type: String,
    val value: Double,
    val isDisplayable: Boolean,
    val updatedAt: String,
    val updatedAtBlock: Int?,

    // Token position details
    val relativeChange24h: Double?,
    val absoluteChange24h: Double?,

    // Token details
    val tokenId: String,
    val tokenName: String?,
    val tokenSymbol: String?,
    val tokenIconUrl: String?,
    val tokenIsDisplayable: Boolean,
    val tokenIsVerified: Boolean,

    // Token price details
    val tokenPriceValue: Double?,
    val tokenPriceRelativeChange24h: Double?,
    val tokenPriceChangedAt: String?
)
