package io.dalledor.android.data.db

import io.dalledor.android.data.accounts.db.daos.AccountPositionDao
import io.dalledor.android.data.tokens.db.daos.TokenChartDao
import io.dalledor.android.data.tokens.db.daos.TokenDao

/**
 * Room generates the implementation; every DAO that callers need must be declared here as an
 * abstract getter.
 */
abstract class RoomDatabase : androidx.room.RoomDatabase() {
    abstract fun tokenDao(): TokenDao
    abstract fun tokenChartDao(): TokenChartDao
    abstract fun accountPositionDao(): AccountPositionDao
}
