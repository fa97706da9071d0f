/*
 * Creates three tables to move a Room database from version 1 to version 2, and is registered on
 * the builder through addListMigrations. Every statement uses IF NOT EXISTS, so a table that
 * already exists is left untouched rather than failing the migration.
 */
package io.dalledor.android.data.db.roomMigrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RoomMigrationTo2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Room checks the tables against its expected schema once migrations finish, so column
        // names, types and NOT NULL flags here must match it exactly or opening the database
        // fails.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS accountDefiPositionTable (
                id TEXT NOT NULL,
                accountAddress TEXT NOT NULL,
                name TEXT NOT NULL,
                iconUrl TEXT,
                url TEXT,
                percentageAllocation REAL NOT NULL,
                value REAL NOT NULL,
                PRIMARY KEY(id, accountAddress)
            )
            """,
        )

        // The key on tokenId and chainSlug allows at most one row per token per chain, and address
        // may be null.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS accountTokenImplementationTable (
                tokenId TEXT NOT NULL,
                chainSlug TEXT NOT NULL,
                address TEXT,
                decimals INTEGER NOT NULL,
                PRIMARY KEY(tokenId, chainSlug)
            )
            """,
        )

        // The three-part key lets one id appear once for each accountAddress and defiPositionId
        // pair.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS accountTokenPositionTable (
                id TEXT NOT NULL,
                accountAddress TEXT NOT NULL,
                defiPositionId TEXT NOT NULL,
                convertedQuantity REAL NOT NULL,
                type TEXT NOT NULL,
                value REAL NOT NULL,
                isDisplayable INTEGER NOT NULL,
                updatedAt TEXT NOT NULL,
                updatedAtBlock INTEGER,
                relativeChange24h REAL,
                absoluteChange24h REAL,
                tokenId TEXT NOT NULL,
                tokenName TEXT,
                tokenSymbol TEXT,
                tokenIconUrl TEXT,
                tokenIsDisplayable INTEGER NOT NULL,
                tokenIsVerified INTEGER NOT NULL,
                tokenPriceValue REAL,
                tokenPriceRelativeChange24h REAL,
                tokenPriceChangedAt TEXT,
                PRIMARY KEY(id, accountAddress, defiPositionId)
            )
            """,
        )
    }
}
