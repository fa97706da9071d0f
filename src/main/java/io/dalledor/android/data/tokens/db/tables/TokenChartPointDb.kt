package io.dalledor.android.data.tokens.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import io.dalledor.android.data.tokens.db.COLUMN_PERIOD
import io.dalledor.android.data.tokens.db.COLUMN_TIMESTAMP
import io.dalledor.android.data.tokens.db.COLUMN_TOKEN_ID
import io.dalledor.android.data.tokens.db.TABLE_TOKEN_CHART_POINT

/**
 * Chart points are keyed by (tokenId, periodApiValue, timestamp).
 */
@Entity(tableName = TABLE_TOKEN_CHART_POINT, primaryKeys = [COLUMN_TOKEN_ID, COLUMN_PERIOD, COLUMN_TIMESTAMP])
class TokenChartPointDb(
    @ColumnInfo(name = COLUMN_TOKEN_ID) val tokenId: String,
    @ColumnInfo(name = COLUMN_PERIOD) val periodApiValue: String,
    @ColumnInfo(name = COLUMN_TIMESTAMP) val timestamp: Long,
    val value: Double,
)
