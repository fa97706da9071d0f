/*
 * Room table holding one DeFi position per id and account, with its value and allocation share.
 */
package io.dalledor.android.data.accounts.db.tables

import androidx.room.Entity

@Entity(primaryKeys = ["id", "accountAddress"])
data class AccountDefiPositionDb(
    val id: String,
    val accountAddress: String,
    val name: String,
    val iconUrl: String?,
    val url: String?,
    val percentageAllocation: Double,
    val value: Double
)
