/*
 * Room access to chart points, written in batches and read or deleted per token and period.
 */
package io.dalledor.android.data.tokens.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.dalledor.android.data.tokens.db.COLUMN_PERIOD
import io.dalledor.android.data.tokens.db.COLUMN_TIMESTAMP
import io.dalledor.android.data.tokens.db.COLUMN_TOKEN_ID
import io.dalledor.android.data.tokens.db.TABLE_TOKEN_CHART_POINT
import io.dalledor.android.data.tokens.db.tables.TokenChartPointDb

@Dao
interface TokenChartDao {

    /**
     * REPLACE overwrites a point whose tokenId, period and timestamp already exist, so re-sending
     * a timestamp updates its value instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChartPoints(points: List<TokenChartPointDb>)

    /**
     * Retrieves chart points ordered by timestamp
     */
    @Query("SELECT * FROM $TABLE_TOKEN_CHART_POINT WHERE $COLUMN_TOKEN_ID = :tokenId AND $COLUMN_PERIOD = :periodApiValue ORDER BY $COLUMN_TIMESTAMP")
    fun getChartPoints(tokenId: String, periodApiValue: String): Flowable<List<TokenChartPointDb>>

    /**
     * Removes every timestamp of one token and period; REPLACE alone would leave points whose
     * timestamps are absent from a newer batch.
     */
    @Query("DELETE FROM $TABLE_TOKEN_CHART_POINT WHERE $COLUMN_TOKEN_ID = :tokenId AND $COLUMN_PERIOD = :periodApiValue")
    fun deleteChartPoints(tokenId: String, periodApiValue: String)
}
