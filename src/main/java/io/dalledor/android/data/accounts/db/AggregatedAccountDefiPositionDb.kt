package io.dalledor.android.data.accounts.db

import androidx.room.Embedded
import androidx.room.Relation
import io.dalledor.android.data.accounts.db.tables.AccountDefiPositionDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenImplementationDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenPositionDb

/**
 * Room row pairing a defi position with its token positions, matched where their defiPositionId
 * equals the position's id, and its implementations, matched where their tokenId does.
 */
data class AggregatedAccountDefiPositionDb(
    @Embedded val defiPosition: AccountDefiPositionDb,
    @Relation(
        parentColumn = COLUMN_ID,
        entityColumn = COLUMN_DEFI_POSITION_ID,
        entity = AccountTokenPositionDb::class,
    )
    val tokenPositions: List<AccountTokenPositionDb> = emptyList(),
    @Relation(
        parentColumn = COLUMN_ID,
        entityColumn = COLUMN_TOKEN_ID,
        entity = AccountTokenImplementationDb::class,
    )
    val tokenImplementations: List<AccountTokenImplementationDb> = emptyList(),
)
