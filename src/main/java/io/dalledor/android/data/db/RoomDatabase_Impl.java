/*
 * Defines the Room database: eight entity tables for token info, token implementations, social
 * links, relevant resources, chart points, account token positions, account token implementations
 * and account DeFi positions, plus three lazily built DAOs. Room calls createOpenHelper to get a
 * RoomOpenHelper whose delegate creates, drops, opens and validates that schema at version 2. It
 * calls createInvalidationTracker to learn which tables observers may watch. Each DAO
 * implementation is constructed with this database instance and cached in a volatile field.
 * clearAllTables empties every entity table in one transaction, then checkpoints the write-ahead
 * log and vacuums the file.
 */
package io.dalledor.android.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.dalledor.android.data.accounts.db.daos.AccountPositionDao;
import io.dalledor.android.data.accounts.db.daos.AccountPositionDao_Impl;
import io.dalledor.android.data.tokens.db.daos.TokenChartDao;
import io.dalledor.android.data.tokens.db.daos.TokenChartDao_Impl;
import io.dalledor.android.data.tokens.db.daos.TokenDao;
import io.dalledor.android.data.tokens.db.daos.TokenDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked and deprecation warnings are suppressed for the raw generic maps and the older
 * Room helper APIs used below; no behaviour depends on the annotation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabase_Impl extends RoomDatabase {
  // Holds the token DAO once tokenDao has built it; it stays null until the first call. It is
  // volatile so a thread reading it outside the lock sees a fully constructed instance.
  private volatile TokenDao _tokenDao;

  // Cached chart DAO, filled on first call to tokenChartDao under the same double-checked lock as
  // the other DAO fields.
  private volatile TokenChartDao _tokenChartDao;

  // Cached account position DAO, filled on first call to accountPositionDao.
  private volatile AccountPositionDao _accountPositionDao;

  // Wraps the schema delegate in a RoomOpenHelper callback, then asks the configured factory for
  // the actual SQLite helper, so opening the database runs create, migrate, validate and open
  // through the delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The two trailing strings are the identity hash and legacy hash
    // that RoomOpenHelper checks against the stored row in room_master_table. The first must stay
    // identical to the value inserted in createAllTables, or every open fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Parent table for the three child tables below; id is a text primary key, and nullable
        // REAL and INTEGER columns map to optional values. Booleans such as verified and isNew are
        // stored as INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tokenInfoTable` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `iconUrl` TEXT, `verified` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `circulatingSupply` REAL, `totalSupply` REAL, `price` REAL, `marketCap` REAL, `fullyDilutedValuation` REAL, `relativeChange1d` REAL, `relativeChange30d` REAL, `relativeChange90d` REAL, `relativeChange365d` REAL, `description` TEXT, `volume24h` REAL, `liquidity` REAL, `holders` INTEGER, `top10` REAL, `createdAt` TEXT, `mainChain` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a tokenInfoTable row cascades to its implementation rows, but only while
        // foreign keys are enabled, which onOpen turns on. The AUTOINCREMENT id means inserted
        // rows get new ids and never reuse deleted ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tokenImplementationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokenId` TEXT NOT NULL, `chainSlug` TEXT NOT NULL, `address` TEXT, `decimal` INTEGER NOT NULL, FOREIGN KEY(`tokenId`) REFERENCES `tokenInfoTable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign key column so cascading deletes and lookups by tokenId avoid a full
        // table scan; validation expects exactly this name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tokenImplementationTable_tokenId` ON `tokenImplementationTable` (`tokenId`)");
        // Same cascade rule as tokenImplementationTable: social links go away with their parent
        // token.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tokenSocialLinkTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokenId` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT, FOREIGN KEY(`tokenId`) REFERENCES `tokenInfoTable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tokenSocialLinkTable_tokenId` ON `tokenSocialLinkTable` (`tokenId`)");
        // Third child of tokenInfoTable with the same cascade and tokenId index; all descriptive
        // columns are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tokenRelevantResourceTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokenId` TEXT NOT NULL, `name` TEXT, `displayableName` TEXT, `iconUrl` TEXT, `url` TEXT, FOREIGN KEY(`tokenId`) REFERENCES `tokenInfoTable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tokenRelevantResourceTable_tokenId` ON `tokenRelevantResourceTable` (`tokenId`)");
        // Chart points have no foreign key to tokenInfoTable, so they survive deletion of the
        // token. The composite key allows one value per token, period and timestamp; inserting the
        // same triple again conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tokenChartPointTable` (`tokenId` TEXT NOT NULL, `periodApiValue` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`tokenId`, `periodApiValue`, `timestamp`))");
        // The position key combines id, accountAddress and defiPositionId, so the same position id
        // may appear under different accounts or DeFi positions. Token fields are copied into each
        // row instead of referencing tokenInfoTable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accountTokenPositionTable` (`id` TEXT NOT NULL, `accountAddress` TEXT NOT NULL, `defiPositionId` TEXT NOT NULL, `convertedQuantity` REAL NOT NULL, `type` TEXT NOT NULL, `value` REAL NOT NULL, `isDisplayable` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `updatedAtBlock` INTEGER, `relativeChange24h` REAL, `absoluteChange24h` REAL, `tokenId` TEXT NOT NULL, `tokenName` TEXT, `tokenSymbol` TEXT, `tokenIconUrl` TEXT, `tokenIsDisplayable` INTEGER NOT NULL, `tokenIsVerified` INTEGER NOT NULL, `tokenPriceValue` REAL, `tokenPriceRelativeChange24h` REAL, `tokenPriceChangedAt` TEXT, PRIMARY KEY(`id`, `accountAddress`, `defiPositionId`))");
        // Keyed by token and chain pair; note this table names its column decimals while
        // tokenImplementationTable uses decimal.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accountTokenImplementationTable` (`tokenId` TEXT NOT NULL, `chainSlug` TEXT NOT NULL, `address` TEXT, `decimals` INTEGER NOT NULL, PRIMARY KEY(`tokenId`, `chainSlug`))");
        // Keyed by id and accountAddress; there is no foreign key linking it to
        // accountTokenPositionTable.defiPositionId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accountDefiPositionTable` (`id` TEXT NOT NULL, `accountAddress` TEXT NOT NULL, `name` TEXT NOT NULL, `iconUrl` TEXT, `url` TEXT, `percentageAllocation` REAL NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`id`, `accountAddress`))");
        // Room's bookkeeping table, created last so the identity row is written only after all
        // entity tables exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that id, overwriting any earlier hash; the hash
        // text has to equal the identity hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '762b81a4ea02756ae83fab073097edaa')");
      }

      // Used by Room for destructive migration: drops every entity table, then notifies registered
      // callbacks. It does not drop room_master_table, and the list must be extended whenever a
      // table is added.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tokenInfoTable`");
        db.execSQL("DROP TABLE IF EXISTS `tokenImplementationTable`");
        db.execSQL("DROP TABLE IF EXISTS `tokenSocialLinkTable`");
        db.execSQL("DROP TABLE IF EXISTS `tokenRelevantResourceTable`");
        db.execSQL("DROP TABLE IF EXISTS `tokenChartPointTable`");
        db.execSQL("DROP TABLE IF EXISTS `accountTokenPositionTable`");
        db.execSQL("DROP TABLE IF EXISTS `accountTokenImplementationTable`");
        db.execSQL("DROP TABLE IF EXISTS `accountDefiPositionTable`");
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables are first created; it only forwards to registered callbacks, in
      // registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Order matters: mDatabase must be set before the invalidation tracker is initialised, and
      // callbacks run last so they see a fully prepared connection.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker on this connection so writes to the tables listed in
        // createInvalidationTracker can notify observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before migrations run; removes any full-text search sync triggers so migration
      // statements do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected shape of each entity table and compares it with what TableInfo.read
      // finds in the file. Tables are checked in creation order, and the first mismatch returns a
      // failed result naming the table and entity class with both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity matches the 22 columns declared for tokenInfoTable.
        final HashMap<String, TableInfo.Column> _columnsTokenInfoTable = new HashMap<String, TableInfo.Column>(22);
        // The fourth argument is the position in the primary key, 1 based, with 0 meaning not part
        // of the key; here id alone forms the key. The third argument is NOT NULL.
        _columnsTokenInfoTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("circulatingSupply", new TableInfo.Column("circulatingSupply", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("totalSupply", new TableInfo.Column("totalSupply", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("marketCap", new TableInfo.Column("marketCap", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("fullyDilutedValuation", new TableInfo.Column("fullyDilutedValuation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("relativeChange1d", new TableInfo.Column("relativeChange1d", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("relativeChange30d", new TableInfo.Column("relativeChange30d", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("relativeChange90d", new TableInfo.Column("relativeChange90d", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("relativeChange365d", new TableInfo.Column("relativeChange365d", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("volume24h", new TableInfo.Column("volume24h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("liquidity", new TableInfo.Column("liquidity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("holders", new TableInfo.Column("holders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("top10", new TableInfo.Column("top10", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenInfoTable.put("mainChain", new TableInfo.Column("mainChain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices; adding either to the
        // live table without updating this code makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenInfoTable = new TableInfo("tokenInfoTable", _columnsTokenInfoTable, _foreignKeysTokenInfoTable, _indicesTokenInfoTable);
        final TableInfo _existingTokenInfoTable = TableInfo.read(db, "tokenInfoTable");
        // TableInfo equality compares name, columns, foreign keys and indices; a missing table or
        // a changed nullability is a mismatch.
        if (!_infoTokenInfoTable.equals(_existingTokenInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tokenInfoTable(io.dalledor.android.data.tokens.db.tables.TokenInfoDb).\n"
                  + " Expected:\n" + _infoTokenInfoTable + "\n"
                  + " Found:\n" + _existingTokenInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTokenImplementationTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTokenImplementationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenImplementationTable.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenImplementationTable.put("chainSlug", new TableInfo.Column("chainSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenImplementationTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenImplementationTable.put("decimal", new TableInfo.Column("decimal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenImplementationTable = new HashSet<TableInfo.ForeignKey>(1);
        // Argument order is referenced table, on delete action, on update action, local columns,
        // referenced columns, matching the CASCADE and NO ACTION in the create statement.
        _foreignKeysTokenImplementationTable.add(new TableInfo.ForeignKey("tokenInfoTable", "CASCADE", "NO ACTION", Arrays.asList("tokenId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTokenImplementationTable = new HashSet<TableInfo.Index>(1);
        // Non-unique index on tokenId in ascending order, matching the CREATE INDEX statement.
        _indicesTokenImplementationTable.add(new TableInfo.Index("index_tokenImplementationTable_tokenId", false, Arrays.asList("tokenId"), Arrays.asList("ASC")));
        final TableInfo _infoTokenImplementationTable = new TableInfo("tokenImplementationTable", _columnsTokenImplementationTable, _foreignKeysTokenImplementationTable, _indicesTokenImplementationTable);
        final TableInfo _existingTokenImplementationTable = TableInfo.read(db, "tokenImplementationTable");
        if (!_infoTokenImplementationTable.equals(_existingTokenImplementationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tokenImplementationTable(io.dalledor.android.data.tokens.db.tables.TokenImplementationDb).\n"
                  + " Expected:\n" + _infoTokenImplementationTable + "\n"
                  + " Found:\n" + _existingTokenImplementationTable);
        }
        // Capacity 4 matches the social link columns id, tokenId, type and url.
        final HashMap<String, TableInfo.Column> _columnsTokenSocialLinkTable = new HashMap<String, TableInfo.Column>(4);
        _columnsTokenSocialLinkTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenSocialLinkTable.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenSocialLinkTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenSocialLinkTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenSocialLinkTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTokenSocialLinkTable.add(new TableInfo.ForeignKey("tokenInfoTable", "CASCADE", "NO ACTION", Arrays.asList("tokenId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTokenSocialLinkTable = new HashSet<TableInfo.Index>(1);
        _indicesTokenSocialLinkTable.add(new TableInfo.Index("index_tokenSocialLinkTable_tokenId", false, Arrays.asList("tokenId"), Arrays.asList("ASC")));
        final TableInfo _infoTokenSocialLinkTable = new TableInfo("tokenSocialLinkTable", _columnsTokenSocialLinkTable, _foreignKeysTokenSocialLinkTable, _indicesTokenSocialLinkTable);
        final TableInfo _existingTokenSocialLinkTable = TableInfo.read(db, "tokenSocialLinkTable");
        if (!_infoTokenSocialLinkTable.equals(_existingTokenSocialLinkTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tokenSocialLinkTable(io.dalledor.android.data.tokens.db.tables.TokenSocialLinkDb).\n"
                  + " Expected:\n" + _infoTokenSocialLinkTable + "\n"
                  + " Found:\n" + _existingTokenSocialLinkTable);
        }
        // Same pattern with six columns; only id and tokenId are required.
        final HashMap<String, TableInfo.Column> _columnsTokenRelevantResourceTable = new HashMap<String, TableInfo.Column>(6);
        _columnsTokenRelevantResourceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRelevantResourceTable.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRelevantResourceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRelevantResourceTable.put("displayableName", new TableInfo.Column("displayableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRelevantResourceTable.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenRelevantResourceTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenRelevantResourceTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTokenRelevantResourceTable.add(new TableInfo.ForeignKey("tokenInfoTable", "CASCADE", "NO ACTION", Arrays.asList("tokenId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTokenRelevantResourceTable = new HashSet<TableInfo.Index>(1);
        _indicesTokenRelevantResourceTable.add(new TableInfo.Index("index_tokenRelevantResourceTable_tokenId", false, Arrays.asList("tokenId"), Arrays.asList("ASC")));
        final TableInfo _infoTokenRelevantResourceTable = new TableInfo("tokenRelevantResourceTable", _columnsTokenRelevantResourceTable, _foreignKeysTokenRelevantResourceTable, _indicesTokenRelevantResourceTable);
        final TableInfo _existingTokenRelevantResourceTable = TableInfo.read(db, "tokenRelevantResourceTable");
        if (!_infoTokenRelevantResourceTable.equals(_existingTokenRelevantResourceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tokenRelevantResourceTable(io.dalledor.android.data.tokens.db.tables.TokenRelevantResourceDb).\n"
                  + " Expected:\n" + _infoTokenRelevantResourceTable + "\n"
                  + " Found:\n" + _existingTokenRelevantResourceTable);
        }
        // Chart point table has no foreign key or index, only the composite key checked below.
        final HashMap<String, TableInfo.Column> _columnsTokenChartPointTable = new HashMap<String, TableInfo.Column>(4);
        // Key positions 1, 2 and 3 must follow the order in PRIMARY KEY(tokenId, periodApiValue,
        // timestamp); swapping them is a mismatch.
        _columnsTokenChartPointTable.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenChartPointTable.put("periodApiValue", new TableInfo.Column("periodApiValue", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenChartPointTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenChartPointTable.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenChartPointTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenChartPointTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenChartPointTable = new TableInfo("tokenChartPointTable", _columnsTokenChartPointTable, _foreignKeysTokenChartPointTable, _indicesTokenChartPointTable);
        final TableInfo _existingTokenChartPointTable = TableInfo.read(db, "tokenChartPointTable");
        if (!_infoTokenChartPointTable.equals(_existingTokenChartPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tokenChartPointTable(io.dalledor.android.data.tokens.db.tables.TokenChartPointDb).\n"
                  + " Expected:\n" + _infoTokenChartPointTable + "\n"
                  + " Found:\n" + _existingTokenChartPointTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountTokenPositionTable = new HashMap<String, TableInfo.Column>(20);
        // Positions 1 to 3 mirror PRIMARY KEY(id, accountAddress, defiPositionId).
        _columnsAccountTokenPositionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("accountAddress", new TableInfo.Column("accountAddress", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("defiPositionId", new TableInfo.Column("defiPositionId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("convertedQuantity", new TableInfo.Column("convertedQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("isDisplayable", new TableInfo.Column("isDisplayable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("updatedAtBlock", new TableInfo.Column("updatedAtBlock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("relativeChange24h", new TableInfo.Column("relativeChange24h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("absoluteChange24h", new TableInfo.Column("absoluteChange24h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("tokenName", new TableInfo.Column("tokenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("tokenSymbol", new TableInfo.Column("tokenSymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("tokenIconUrl", new TableInfo.Column("tokenIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("tokenIsDisplayable", new TableInfo.Column("tokenIsDisplayable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("tokenIsVerified", new TableInfo.Column("tokenIsVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("tokenPriceValue", new TableInfo.Column("tokenPriceValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("tokenPriceRelativeChange24h", new TableInfo.Column("tokenPriceRelativeChange24h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenPositionTable.put("tokenPriceChangedAt", new TableInfo.Column("tokenPriceChangedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountTokenPositionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountTokenPositionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountTokenPositionTable = new TableInfo("accountTokenPositionTable", _columnsAccountTokenPositionTable, _foreignKeysAccountTokenPositionTable, _indicesAccountTokenPositionTable);
        final TableInfo _existingAccountTokenPositionTable = TableInfo.read(db, "accountTokenPositionTable");
        if (!_infoAccountTokenPositionTable.equals(_existingAccountTokenPositionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "accountTokenPositionTable(io.dalledor.android.data.accounts.db.tables.AccountTokenPositionDb).\n"
                  + " Expected:\n" + _infoAccountTokenPositionTable + "\n"
                  + " Found:\n" + _existingAccountTokenPositionTable);
        }
        // tokenId and chainSlug take key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsAccountTokenImplementationTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountTokenImplementationTable.put("tokenId", new TableInfo.Column("tokenId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenImplementationTable.put("chainSlug", new TableInfo.Column("chainSlug", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenImplementationTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTokenImplementationTable.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountTokenImplementationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountTokenImplementationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountTokenImplementationTable = new TableInfo("accountTokenImplementationTable", _columnsAccountTokenImplementationTable, _foreignKeysAccountTokenImplementationTable, _indicesAccountTokenImplementationTable);
        final TableInfo _existingAccountTokenImplementationTable = TableInfo.read(db, "accountTokenImplementationTable");
        if (!_infoAccountTokenImplementationTable.equals(_existingAccountTokenImplementationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "accountTokenImplementationTable(io.dalledor.android.data.accounts.db.tables.AccountTokenImplementationDb).\n"
                  + " Expected:\n" + _infoAccountTokenImplementationTable + "\n"
                  + " Found:\n" + _existingAccountTokenImplementationTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAccountDefiPositionTable = new HashMap<String, TableInfo.Column>(7);
        // id and accountAddress form the two part key of the DeFi position table.
        _columnsAccountDefiPositionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDefiPositionTable.put("accountAddress", new TableInfo.Column("accountAddress", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDefiPositionTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDefiPositionTable.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDefiPositionTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDefiPositionTable.put("percentageAllocation", new TableInfo.Column("percentageAllocation", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDefiPositionTable.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountDefiPositionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountDefiPositionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountDefiPositionTable = new TableInfo("accountDefiPositionTable", _columnsAccountDefiPositionTable, _foreignKeysAccountDefiPositionTable, _indicesAccountDefiPositionTable);
        final TableInfo _existingAccountDefiPositionTable = TableInfo.read(db, "accountDefiPositionTable");
        if (!_infoAccountDefiPositionTable.equals(_existingAccountDefiPositionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "accountDefiPositionTable(io.dalledor.android.data.accounts.db.tables.AccountDefiPositionDb).\n"
                  + " Expected:\n" + _infoAccountDefiPositionTable + "\n"
                  + " Found:\n" + _existingAccountDefiPositionTable);
        }
        // Reached only when all eight tables matched; null message means no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "762b81a4ea02756ae83fab073097edaa", "859e83fcf280dc601385f262413cda3d");
    // Uses the context and file name from Room's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so callers can supply a different SQLite helper
    // implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables and no views are declared, so the tracker watches just the eight entity
  // tables by name; a table missing from this list would never notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tokenInfoTable","tokenImplementationTable","tokenSocialLinkTable","tokenRelevantResourceTable","tokenChartPointTable","accountTokenPositionTable","accountTokenImplementationTable","accountDefiPositionTable");
  }

  // Deletes every row of every entity table while keeping the schema.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key violation checks until commit, so rows can be deleted in this order
      // without intermediate constraint errors; cascades from tokenInfoTable still remove child
      // rows.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `tokenInfoTable`");
      _db.execSQL("DELETE FROM `tokenImplementationTable`");
      _db.execSQL("DELETE FROM `tokenSocialLinkTable`");
      _db.execSQL("DELETE FROM `tokenRelevantResourceTable`");
      _db.execSQL("DELETE FROM `tokenChartPointTable`");
      _db.execSQL("DELETE FROM `accountTokenPositionTable`");
      _db.execSQL("DELETE FROM `accountTokenImplementationTable`");
      _db.execSQL("DELETE FROM `accountDefiPositionTable`");
      // Without this mark, endTransaction rolls back and no rows are removed.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so a failed DELETE still closes the transaction before the
      // cleanup steps.
      super.endTransaction();
      // Full checkpoint writes the WAL content back into the main file; the returned cursor is
      // closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped if an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, letting Room verify
  // they were supplied in the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenChartDao.class, TokenChartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountPositionDao.class, AccountPositionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no auto migrations; version upgrades rely on migrations given to the builder or on
  // destructive migration.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking: the unsynchronised read serves the common case, and the second null
  // check inside the lock prevents two threads from each building an instance. Every caller gets
  // the same TokenDao_Impl.
  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  // Same double-checked pattern as tokenDao, locking on this database instance.
  @Override
  public TokenChartDao tokenChartDao() {
    if (_tokenChartDao != null) {
      return _tokenChartDao;
    } else {
      synchronized(this) {
        if(_tokenChartDao == null) {
          _tokenChartDao = new TokenChartDao_Impl(this);
        }
        return _tokenChartDao;
      }
    }
  }

  // Same double-checked pattern; the first caller builds the AccountPositionDao_Impl and later
  // callers reuse it.
  @Override
  public AccountPositionDao accountPositionDao() {
    if (_accountPositionDao != null) {
      return _accountPositionDao;
    } else {
      synchronized(this) {
        if(_accountPositionDao == null) {
          _accountPositionDao = new AccountPositionDao_Impl(this);
        }
        return _accountPositionDao;
      }
    }
  }
}
