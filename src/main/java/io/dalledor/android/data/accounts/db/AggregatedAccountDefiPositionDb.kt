package io.dalledor.android.data.accounts.db

import androidx.room.Embedded
import androidx.room.Relation
import io.dalledor.android.data.accounts.db.tables.AccountDefiPositionDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenImplementationDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenPositionDb

/**
 * Room row pairing a defi position with its token positions and implementations, each matched
 * where their id equals the position's defiPositionId.
 */
data class AggregatedAccountDefiPositionDb(
    @Embedded val defiPosition: AccountDefiPositionDb,
    @Relation(
        parentColumn = COLUMN_DEFI_POSITION_ID,
        entityColumn = COLUMN_ID,
        entity = AccountTokenPositionDb::class,
    )
    val tokenPositions: List<AccountTokenPositionDb> = emptyList(),
    @Relation(
        parentColumn = COLUMN_DEFI_POSITION_ID,
        entityColumn = COLUMN_ID,
        entity = AccountTokenImplementationDb::class,
    )
    val tokenImplementations: List<AccountTokenImplementationDb> = emptyList(),
)
