/*
 * Declares the Room database holding token details, token chart points and account positions. Room
 * generates the concrete class at build time, and callers reach the tables only through the three
 * DAO getters.
 */
package io.dalledor.android.data.db

import androidx.room.Database
import androidx.room.TypeConverters
import io.dalledor.android.data.accounts.db.daos.AccountPositionDao
import io.dalledor.android.data.accounts.db.tables.AccountDefiPositionDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenImplementationDb
import io.dalledor.android.data.accounts.db.tables.AccountTokenPositionDb
import io.dalledor.android.data.tokens.db.convertors.TokenDbTypeConverters
import io.dalledor.android.data.tokens.db.daos.TokenChartDao
import io.dalledor.android.data.tokens.db.daos.TokenDao
import io.dalledor.android.data.tokens.db.tables.TokenChartPointDb
import io.dalledor.android.data.tokens.db.tables.TokenImplementationDb
import io.dalledor.android.data.tokens.db.tables.TokenInfoDb
import io.dalledor.android.data.tokens.db.tables.TokenRelevantResourceDb
import io.dalledor.android.data.tokens.db.tables.TokenSocialLinkDb

/**
 * Every table Room manages here must be listed in entities. Room compares version 2 with the
 * number stored in the database file when it opens it, so changing any listed entity's columns
 * requires raising this number.
 */
@Database(
    entities = [
        TokenInfoDb::class,
        TokenImplementationDb::class,
        TokenSocialLinkDb::class,
        TokenRelevantResourceDb::class,
        TokenChartPointDb::class,
        AccountTokenPositionDb::class,
        AccountTokenImplementationDb::class,
        AccountDefiPositionDb::class,
    ],
    version = 2,
)
/**
 * Converters declared on the database apply to every entity and DAO in it. The superclass is
 * written fully qualified because this class reuses the name RoomDatabase.
 */
@TypeConverters(TokenDbTypeConverters::class)
abstract class RoomDatabase : androidx.room.RoomDatabase() {
    abstract fun tokenDao(): TokenDao
    abstract fun tokenChartDao(): TokenChartDao
    abstract fun accountPositionDao(): AccountPositionDao
}
