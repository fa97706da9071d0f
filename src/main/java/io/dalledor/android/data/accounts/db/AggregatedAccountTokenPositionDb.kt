package io.dalledor.android.data.accounts.db

import androidx.room.Embedded
import androidx.room.Relation
import io.dalledor.android.data.accounts.db.tables.AccountTokenImplementationDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenPositionDb

/**
 * Room row pairing a token position with the implementations whose tokenId equals its own.
 */
class AggregatedAccountTokenPositionDb(
    @Embedded
    val position: AccountTokenPositionDb,
    @Relation(
        parentColumn = COLUMN_TOKEN_ID,
        entityColumn = COLUMN_TOKEN_ID,
        entity = AccountTokenImplementationDb::class,
    )
    val implementations: List<AccountTokenImplementationDb> = emptyList(),
)
