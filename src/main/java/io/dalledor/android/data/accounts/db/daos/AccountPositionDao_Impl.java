/*
 * Stores and reads an account's DeFi positions, token positions and token implementations in three
 * Room tables. Writes go through three insertion adapters and two reusable delete statements, and
 * each write runs in its own transaction on the shared database. The two list reads return
 * Flowables that re-run their query whenever one of their listed tables changes. Each run reads
 * the parent rows, collects their keys in a first cursor pass, and loads child rows with batched
 * IN queries. It then rewinds the cursor and pairs each parent row with its child list. The count
 * method runs once on the calling thread and returns a plain int.
 */
package io.dalledor.android.data.accounts.db.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.dalledor.android.data.accounts.db.AggregatedAccountDefiPositionDb;
import io.dalledor.android.data.accounts.db.AggregatedAccountTokenPositionDb;
import io.dalledor.android.data.accounts.db.tables.AccountDefiPositionDb;
import io.dalledor.android.data.accounts.db.tables.AccountTokenImplementationDb;
import io.dalledor.android.data.accounts.db.tables.AccountTokenPositionDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AccountPositionDao_Impl implements AccountPositionDao {
  /**
   * The one database handle that every adapter, shared statement, query and transaction in this
   * class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows to accountDefiPositionTable, and insertDefiPositions calls it inside a
   * transaction.
   */
  private final EntityInsertionAdapter<AccountDefiPositionDb> __insertionAdapterOfAccountDefiPositionDb;

  /**
   * Writes rows to accountTokenPositionTable, binding all twenty columns in the order its INSERT
   * lists them.
   */
  private final EntityInsertionAdapter<AccountTokenPositionDb> __insertionAdapterOfAccountTokenPositionDb;

  /**
   * Writes rows to accountTokenImplementationTable, and insertTokenImplementations calls it inside
   * a transaction.
   */
  private final EntityInsertionAdapter<AccountTokenImplementationDb> __insertionAdapterOfAccountTokenImplementationDb;

  /**
   * Holds one compiled DELETE for token positions, which acquire and release share across calls
   * instead of compiling it again each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTokenPositions;

  /**
   * Holds the compiled DELETE for DeFi positions and is shared in the same way as the
   * token-position statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDefiPositions;

  /**
   * Builds every adapter and shared statement up front, but each one only compiles its SQL when it
   * is first used. In each bind method the parameter indexes must follow the column order of its
   * INSERT, because a shifted index writes a value into the wrong column.
   */
  public AccountPositionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountDefiPositionDb = new EntityInsertionAdapter<AccountDefiPositionDb>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an incoming row that breaks a primary key or unique constraint deletes
        // the stored row and takes its place, so inserting the same position twice leaves one row
        // and not an error.
        return "INSERT OR REPLACE INTO `accountDefiPositionTable` (`id`,`accountAddress`,`name`,`iconUrl`,`url`,`percentageAllocation`,`value`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AccountDefiPositionDb value) {
        // Each nullable String is written as SQL NULL when absent. Calling bindString with null is
        // never attempted here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccountAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        // Primitive doubles can't be null, so they are bound with no null check.
        stmt.bindDouble(6, value.getPercentageAllocation());
        stmt.bindDouble(7, value.getValue());
      }
    };
    this.__insertionAdapterOfAccountTokenPositionDb = new EntityInsertionAdapter<AccountTokenPositionDb>(__db) {
      @Override
      protected String createQuery() {
        // Twenty placeholders match twenty columns one to one. Adding a column means adding a
        // placeholder, a bind call with the next index, and matching reads in the two
        // token-position readers below.
        return "INSERT OR REPLACE INTO `accountTokenPositionTable` (`id`,`accountAddress`,`defiPositionId`,`convertedQuantity`,`type`,`value`,`isDisplayable`,`updatedAt`,`updatedAtBlock`,`relativeChange24h`,`absoluteChange24h`,`tokenId`,`tokenName`,`tokenSymbol`,`tokenIconUrl`,`tokenIsDisplayable`,`tokenIsVerified`,`tokenPriceValue`,`tokenPriceRelativeChange24h`,`tokenPriceChangedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AccountTokenPositionDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccountAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountAddress());
        }
        // A token position's defiPositionId links it to a DeFi position, and the readers below
        // treat an empty string there as not belonging to any DeFi position.
        if (value.getDefiPositionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefiPositionId());
        }
        stmt.bindDouble(4, value.getConvertedQuantity());
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindDouble(6, value.getValue());
        // Booleans are stored as integers, 1 for true and 0 for false. The readers turn them back
        // with != 0, so any nonzero stored value reads as true.
        final int _tmp = value.isDisplayable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedAt());
        }
        if (value.getUpdatedAtBlock() == null) {
          stmt.bindNull(9);
        } else {
          // The nullable Integer is widened to long for binding, and a null block number is stored
          // as NULL and not as 0.
          stmt.bindLong(9, (long) value.getUpdatedAtBlock());
        }
        if (value.getRelativeChange24h() == null) {
          stmt.bindNull(10);
        } else {
          // The 24h changes are nullable Doubles, so a missing change stays NULL. That NULL makes
          // the row fail the >= filter in countHotInPortfolioTokenPositions.
          stmt.bindDouble(10, value.getRelativeChange24h());
        }
        if (value.getAbsoluteChange24h() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getAbsoluteChange24h());
        }
        if (value.getTokenId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTokenId());
        }
        if (value.getTokenName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTokenName());
        }
        if (value.getTokenSymbol() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTokenSymbol());
        }
        if (value.getTokenIconUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTokenIconUrl());
        }
        // The token flags are primitives and are always written as 0 or 1, never as NULL.
        final int _tmp_1 = value.getTokenIsDisplayable() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2 = value.getTokenIsVerified() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getTokenPriceValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getTokenPriceValue());
        }
        if (value.getTokenPriceRelativeChange24h() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getTokenPriceRelativeChange24h());
        }
        if (value.getTokenPriceChangedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTokenPriceChangedAt());
        }
      }
    };
    this.__insertionAdapterOfAccountTokenImplementationDb = new EntityInsertionAdapter<AccountTokenImplementationDb>(__db) {
      @Override
      protected String createQuery() {
        // Implementation rows are keyed by the tokenId column that the relation fetch matches on,
        // and each one also carries a chain slug, an address and a decimals count.
        return "INSERT OR REPLACE INTO `accountTokenImplementationTable` (`tokenId`,`chainSlug`,`address`,`decimals`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final AccountTokenImplementationDb value) {
        if (value.getTokenId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTokenId());
        }
        if (value.getChainSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChainSlug());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        // The int decimals value is bound as a long and read back with getInt.
        stmt.bindLong(4, value.getDecimals());
      }
    };
    this.__preparedStmtOfDeleteAllTokenPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every token position of one account, including those linked to a DeFi position.
        final String _query = "DELETE FROM accountTokenPositionTable WHERE accountAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDefiPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the account's DeFi position rows. Their token positions stay until
        // deleteAllTokenPositions is also called.
        final String _query = "DELETE FROM accountDefiPositionTable WHERE accountAddress = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDefiPositions(final List<AccountDefiPositionDb> defiPositions) {
    // Room throws here if the call is made inside a coroutine-based transaction, where this
    // blocking path is not allowed.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so either every element lands or, if one
    // insert throws, none do.
    __db.beginTransaction();
    try {
      // The adapter inserts the list elements one after another with one reused statement, and an
      // empty list writes nothing but still commits.
      __insertionAdapterOfAccountDefiPositionDb.insert(defiPositions);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, and otherwise it
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertTokenPositions(final List<AccountTokenPositionDb> tokenPositions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as the DeFi insert: one transaction around the whole list.
      __insertionAdapterOfAccountTokenPositionDb.insert(tokenPositions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTokenImplementations(
      final List<AccountTokenImplementationDb> tokenImplementations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern again: the whole list of implementation rows is written in one transaction.
      __insertionAdapterOfAccountTokenImplementationDb.insert(tokenImplementations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTokenPositions(final String accountAddress) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must go back through release in the outer finally, or the shared copy
    // stays marked as in use and later calls compile new ones.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTokenPositions.acquire();
    int _argIndex = 1;
    // A null address binds SQL NULL, and "accountAddress = NULL" is never true, so a null argument
    // deletes nothing.
    if (accountAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountAddress);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is dropped, so deleting for an account with no rows is a
        // silent no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release runs even if the delete throws, which keeps the shared statement reusable.
      __preparedStmtOfDeleteAllTokenPositions.release(_stmt);
    }
  }

  @Override
  public void deleteAllDefiPositions(final String accountAddress) {
    __db.assertNotSuspendingTransaction();
    // Mirrors deleteAllTokenPositions against the DeFi position table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDefiPositions.acquire();
    int _argIndex = 1;
    if (accountAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountAddress);
    }
    try {
      __db.beginTransaction();
      try {
        // Deleting DeFi rows does not touch token positions that point at them through
        // defiPositionId.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDefiPositions.release(_stmt);
    }
  }

  @Override
  public Flowable<List<AggregatedAccountTokenPositionDb>> getTokenNonDefiPositions(
      final String accountAddress) {
    // Only rows whose defiPositionId equals the empty string match. A row with NULL there is
    // excluded, because a comparison with NULL is never true.
    final String _sql = "SELECT * FROM accountTokenPositionTable WHERE accountAddress = ? AND defiPositionId = ''";
    // The pooled query object lives as long as the Flowable and is rebound only once, here. Each
    // re-run reuses it with the same address.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountAddress);
    }
    // The Flowable runs the Callable on subscription and again each time Room reports a change to
    // either listed table. The implementation table is listed because the implementation lists
    // come from it, and true runs each read in a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"accountTokenImplementationTable",
        "accountTokenPositionTable"}, new Callable<List<AggregatedAccountTokenPositionDb>>() {
      @Override
      public List<AggregatedAccountTokenPositionDb> call() throws Exception {
        // The parent query and the relation fetch share this transaction, so positions and
        // implementations come from one consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column lookups by name throw if the table lacks a column, instead of reading a wrong
            // index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddress");
            final int _cursorIndexOfDefiPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "defiPositionId");
            final int _cursorIndexOfConvertedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedQuantity");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfIsDisplayable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayable");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfUpdatedAtBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtBlock");
            final int _cursorIndexOfRelativeChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeChange24h");
            final int _cursorIndexOfAbsoluteChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteChange24h");
            final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
            final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
            final int _cursorIndexOfTokenSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenSymbol");
            final int _cursorIndexOfTokenIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIconUrl");
            final int _cursorIndexOfTokenIsDisplayable = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIsDisplayable");
            final int _cursorIndexOfTokenIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIsVerified");
            final int _cursorIndexOfTokenPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPriceValue");
            final int _cursorIndexOfTokenPriceRelativeChange24h = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPriceRelativeChange24h");
            final int _cursorIndexOfTokenPriceChangedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPriceChangedAt");
            // This maps each token id to its implementation list. The relation is keyed on the
            // position's tokenId column, and the fetch matches it against
            // accountTokenImplementationTable.tokenId.
            final ArrayMap<String, ArrayList<AccountTokenImplementationDb>> _collectionTokenImplementations = new ArrayMap<String, ArrayList<AccountTokenImplementationDb>>();
            // The first pass only collects distinct tokenIds. For example, three rows with
            // tokenIds A, A and B yield map keys A and B, each with an empty list.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfTokenId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfTokenId);
              }
              // Rows with a null tokenId get no map entry. They receive a new empty list in the
              // second pass.
              if (_tmpKey != null) {
                if (!_collectionTokenImplementations.containsKey(_tmpKey)) {
                  _collectionTokenImplementations.put(_tmpKey, new ArrayList<AccountTokenImplementationDb>());
                }
              }
            }
            // Rewinds to before the first row so the second loop walks every row again from the
            // start.
            _cursor.moveToPosition(-1);
            // This fills the map's lists in place, and it must run before the second pass reads
            // them.
            __fetchRelationshipaccountTokenImplementationTableAsioDalledorAndroidDataAccountsDbTablesAccountTokenImplementationDb(_collectionTokenImplementations);
            // The result is sized to the row count, because each cursor row yields exactly one
            // aggregated item.
            final List<AggregatedAccountTokenPositionDb> _result = new ArrayList<AggregatedAccountTokenPositionDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AccountTokenPositionDb _tmpTokenPosition;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpAccountAddress;
              if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
                _tmpAccountAddress = null;
              } else {
                _tmpAccountAddress = _cursor.getString(_cursorIndexOfAccountAddress);
              }
              final String _tmpDefiPositionId;
              if (_cursor.isNull(_cursorIndexOfDefiPositionId)) {
                _tmpDefiPositionId = null;
              } else {
                _tmpDefiPositionId = _cursor.getString(_cursorIndexOfDefiPositionId);
              }
              final double _tmpConvertedQuantity;
              // Non-null double columns are read straight into primitives without an isNull check.
              _tmpConvertedQuantity = _cursor.getDouble(_cursorIndexOfConvertedQuantity);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final double _tmpValue;
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              final boolean _tmpIsDisplayable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDisplayable);
              _tmpIsDisplayable = _tmp != 0;
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final Integer _tmpUpdatedAtBlock;
              if (_cursor.isNull(_cursorIndexOfUpdatedAtBlock)) {
                _tmpUpdatedAtBlock = null;
              } else {
                // The block number is read with getInt, so a NULL column stays a null Integer
                // while other values are unboxed from int.
                _tmpUpdatedAtBlock = _cursor.getInt(_cursorIndexOfUpdatedAtBlock);
              }
              final Double _tmpRelativeChange24h;
              if (_cursor.isNull(_cursorIndexOfRelativeChange24h)) {
                _tmpRelativeChange24h = null;
              } else {
                _tmpRelativeChange24h = _cursor.getDouble(_cursorIndexOfRelativeChange24h);
              }
              final Double _tmpAbsoluteChange24h;
              if (_cursor.isNull(_cursorIndexOfAbsoluteChange24h)) {
                _tmpAbsoluteChange24h = null;
              } else {
                _tmpAbsoluteChange24h = _cursor.getDouble(_cursorIndexOfAbsoluteChange24h);
              }
              final String _tmpTokenId;
              if (_cursor.isNull(_cursorIndexOfTokenId)) {
                _tmpTokenId = null;
              } else {
                _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
              }
              final String _tmpTokenName;
              if (_cursor.isNull(_cursorIndexOfTokenName)) {
                _tmpTokenName = null;
              } else {
                _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
              }
              final String _tmpTokenSymbol;
              if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
                _tmpTokenSymbol = null;
              } else {
                _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
              }
              final String _tmpTokenIconUrl;
              if (_cursor.isNull(_cursorIndexOfTokenIconUrl)) {
                _tmpTokenIconUrl = null;
              } else {
                _tmpTokenIconUrl = _cursor.getString(_cursorIndexOfTokenIconUrl);
              }
              final boolean _tmpTokenIsDisplayable;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfTokenIsDisplayable);
              _tmpTokenIsDisplayable = _tmp_1 != 0;
              final boolean _tmpTokenIsVerified;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfTokenIsVerified);
              _tmpTokenIsVerified = _tmp_2 != 0;
              final Double _tmpTokenPriceValue;
              if (_cursor.isNull(_cursorIndexOfTokenPriceValue)) {
                _tmpTokenPriceValue = null;
              } else {
                _tmpTokenPriceValue = _cursor.getDouble(_cursorIndexOfTokenPriceValue);
              }
              final Double _tmpTokenPriceRelativeChange24h;
              if (_cursor.isNull(_cursorIndexOfTokenPriceRelativeChange24h)) {
                _tmpTokenPriceRelativeChange24h = null;
              } else {
                _tmpTokenPriceRelativeChange24h = _cursor.getDouble(_cursorIndexOfTokenPriceRelativeChange24h);
              }
              final String _tmpTokenPriceChangedAt;
              if (_cursor.isNull(_cursorIndexOfTokenPriceChangedAt)) {
                _tmpTokenPriceChangedAt = null;
              } else {
                _tmpTokenPriceChangedAt = _cursor.getString(_cursorIndexOfTokenPriceChangedAt);
              }
              // Constructor arguments follow the entity's declared field order, which is the same
              // order the insert adapter binds.
              _tmpTokenPosition = new AccountTokenPositionDb(_tmpId,_tmpAccountAddress,_tmpDefiPositionId,_tmpConvertedQuantity,_tmpType,_tmpValue,_tmpIsDisplayable,_tmpUpdatedAt,_tmpUpdatedAtBlock,_tmpRelativeChange24h,_tmpAbsoluteChange24h,_tmpTokenId,_tmpTokenName,_tmpTokenSymbol,_tmpTokenIconUrl,_tmpTokenIsDisplayable,_tmpTokenIsVerified,_tmpTokenPriceValue,_tmpTokenPriceRelativeChange24h,_tmpTokenPriceChangedAt);
              final ArrayList<AccountTokenImplementationDb> _tmpImplementationsCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfTokenId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfTokenId);
              }
              if (_tmpKey_1 != null) {
                // The tokenId was added to the map in the first pass, so get returns a list here. That
                // list may be empty when no implementation matches.
                _tmpImplementationsCollection = _collectionTokenImplementations.get(_tmpKey_1);
              } else {
                _tmpImplementationsCollection = new ArrayList<AccountTokenImplementationDb>();
              }
              // Positions that share a tokenId receive the same list object from the map, so
              // changing one position's implementations changes the other's too.
              _result.add(new AggregatedAccountTokenPositionDb(_tmpTokenPosition,_tmpImplementationsCollection));
            }
            __db.setTransactionSuccessful();
            // Committing before return is what lets endTransaction finish without a rollback for
            // this read-only run.
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the Callable is garbage collected, because every
        // re-run of the Flowable still needs its bound arguments.
        _statement.release();
      }
    });
  }

  @Override
  public int countHotInPortfolioTokenPositions(final String accountAddress, final long minRelativeChange24h,
      final long minFiatHoldings) {
    // For example, with 5 and 100 a position counts only if relativeChange24h is at least 5, value
    // is at least 100, and defiPositionId is the empty string. A NULL relativeChange24h never
    // counts.
    final String _sql = "SELECT COUNT(*) FROM accountTokenPositionTable WHERE accountAddress = ? AND relativeChange24h >= ? AND value >= ? AND defiPositionId = ''";
    // Three arguments are bound in placeholder order: address, change threshold, then value
    // threshold.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (accountAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountAddress);
    }
    _argIndex = 2;
    // The thresholds are whole numbers bound as longs, and SQLite compares them numerically
    // against the REAL columns.
    _statement.bindLong(_argIndex, minRelativeChange24h);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minFiatHoldings);
    // The check comes after binding but before any database work, so a call from a coroutine
    // transaction fails before the query runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // COUNT(*) always yields one row, and the moveToFirst fallback to 0 only covers an empty
        // cursor.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This query is one-shot, so unlike the Flowable reads its pooled statement is released as
        // soon as the cursor closes.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<AggregatedAccountDefiPositionDb>> getDefiPositions(
      final String accountAddress) {
    // Selects every DeFi position of the account, with no filter on value or allocation.
    final String _sql = "SELECT * FROM accountDefiPositionTable WHERE accountAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountAddress);
    }
    // All three tables are observed, because each emitted item includes rows from the
    // token-position and implementation tables as well.
    return RxRoom.createFlowable(__db, true, new String[]{"accountTokenPositionTable",
        "accountTokenImplementationTable",
        "accountDefiPositionTable"}, new Callable<List<AggregatedAccountDefiPositionDb>>() {
      @Override
      public List<AggregatedAccountDefiPositionDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "accountAddress");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfPercentageAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageAllocation");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // Both maps are keyed by the DeFi position's id, and each gets an entry for every
            // distinct non-null id.
            final ArrayMap<String, ArrayList<AccountTokenPositionDb>> _collectionTokenPositions = new ArrayMap<String, ArrayList<AccountTokenPositionDb>>();
            final ArrayMap<String, ArrayList<AccountTokenImplementationDb>> _collectionImplementations = new ArrayMap<String, ArrayList<AccountTokenImplementationDb>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionTokenPositions.containsKey(_tmpKey)) {
                  _collectionTokenPositions.put(_tmpKey, new ArrayList<AccountTokenPositionDb>());
                }
              }
              // The id is read a second time for the implementations map, and it yields the same
              // key as the token-positions map uses.
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionImplementations.containsKey(_tmpKey_1)) {
                  _collectionImplementations.put(_tmpKey_1, new ArrayList<AccountTokenImplementationDb>());
                }
              }
            }
            // Rewinding must happen after both maps hold every key, so the fetches below see the
            // full key set.
            _cursor.moveToPosition(-1);
            // Token positions are matched to a DeFi position where their defiPositionId equals the
            // position's id.
            __fetchRelationshipaccountTokenPositionTableAsioDalledorAndroidDataAccountsDbTablesAccountTokenPositionDb(_collectionTokenPositions);
            // The implementations map keys are DeFi position ids, and this fetch selects
            // implementation rows whose tokenId is in that set.
            __fetchRelationshipaccountTokenImplementationTableAsioDalledorAndroidDataAccountsDbTablesAccountTokenImplementationDb(_collectionImplementations);
            // The result is sized to the row count, since each DeFi row becomes one aggregated
            // item.
            final List<AggregatedAccountDefiPositionDb> _result = new ArrayList<AggregatedAccountDefiPositionDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AccountDefiPositionDb _tmpDefiPosition;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpAccountAddress;
              if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
                _tmpAccountAddress = null;
              } else {
                _tmpAccountAddress = _cursor.getString(_cursorIndexOfAccountAddress);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final double _tmpPercentageAllocation;
              _tmpPercentageAllocation = _cursor.getDouble(_cursorIndexOfPercentageAllocation);
              final double _tmpValue;
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              // The DeFi entity is built from its seven columns in the order the insert adapter
              // binds them.
              _tmpDefiPosition = new AccountDefiPositionDb(_tmpId,_tmpAccountAddress,_tmpName,_tmpIconUrl,_tmpUrl,_tmpPercentageAllocation,_tmpValue);
              final ArrayList<AccountTokenPositionDb> _tmpTokenPositionsCollection;
              final String _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              }
              // A non-null id was put in the map in the first pass, so get returns a list, which
              // is empty when no token position points at this id.
              if (_tmpKey_2 != null) {
                _tmpTokenPositionsCollection = _collectionTokenPositions.get(_tmpKey_2);
              } else {
                _tmpTokenPositionsCollection = new ArrayList<AccountTokenPositionDb>();
              }
              final ArrayList<AccountTokenImplementationDb> _tmpImplementationsCollection;
              final String _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              }
              // A null id gets a new empty list here and never a list shared with another
              // position.
              if (_tmpKey_3 != null) {
                _tmpImplementationsCollection = _collectionImplementations.get(_tmpKey_3);
              } else {
                _tmpImplementationsCollection = new ArrayList<AccountTokenImplementationDb>();
              }
              // Each aggregate carries the DeFi position and the two lists gathered for its id.
              _result.add(new AggregatedAccountDefiPositionDb(_tmpDefiPosition,_tmpTokenPositionsCollection,_tmpImplementationsCollection));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No queries in this class need custom type converters, since every column maps to a String,
    // number or boolean.
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the implementation rows whose tokenId equals that list's key.
   * It runs no transaction of its own and relies on the caller's, and keys with no matching rows
   * keep an empty list.
   */
  private void __fetchRelationshipaccountTokenImplementationTableAsioDalledorAndroidDataAccountsDbTablesAccountTokenImplementationDb(
      final ArrayMap<String, ArrayList<AccountTokenImplementationDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means no parent had a usable key, so no query is sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys would exceed SQLite's bind-parameter limit. The map is then split into smaller
    // sub-maps, and this method runs once for each, filling the same lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipaccountTokenImplementationTableAsioDalledorAndroidDataAccountsDbTablesAccountTokenImplementationDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tokenId`,`chainSlug`,`address`,`decimals` FROM `accountTokenImplementationTable` WHERE `tokenId` IN (");
    final int _inputSize = __mapKeySet.size();
    // The placeholders are appended as a comma-separated list, so two keys give "IN (?,?)" and one
    // key gives "IN (?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because the IN list is the only place with
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order, and each key takes the next index starting from 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Passing false here means the cursor is read directly as SQLite returns it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tokenId");
      // If the tokenId column is not in the result, no row can be matched to a key, so every list
      // stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes are used because the SELECT names its four columns explicitly in this order.
      final int _cursorIndexOfTokenId = 0;
      final int _cursorIndexOfChainSlug = 1;
      final int _cursorIndexOfAddress = 2;
      final int _cursorIndexOfDecimals = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A row whose key is not in this map is skipped. That can happen with the sub-maps
          // passed in when the key set is split.
          final ArrayList<AccountTokenImplementationDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AccountTokenImplementationDb _item_1;
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final String _tmpChainSlug;
            if (_cursor.isNull(_cursorIndexOfChainSlug)) {
              _tmpChainSlug = null;
            } else {
              _tmpChainSlug = _cursor.getString(_cursorIndexOfChainSlug);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final int _tmpDecimals;
            // decimals is a non-null int column, so it is read with no null check.
            _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
            _item_1 = new AccountTokenImplementationDb(_tmpTokenId,_tmpChainSlug,_tmpAddress,_tmpDecimals);
            // Rows are appended in cursor order, and several rows with the same tokenId all land
            // in the same list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even on the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Fills each list with the token positions whose defiPositionId equals that list's key. It works
   * like the implementation fetch, including the empty-set return and the split for large key
   * sets.
   */
  private void __fetchRelationshipaccountTokenPositionTableAsioDalledorAndroidDataAccountsDbTablesAccountTokenPositionDb(
      final ArrayMap<String, ArrayList<AccountTokenPositionDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipaccountTokenPositionTableAsioDalledorAndroidDataAccountsDbTablesAccountTokenPositionDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT names all twenty columns in table order, which the fixed indexes below depend on,
    // and it filters on defiPositionId and not on the account address.
    _stringBuilder.append("SELECT `id`,`accountAddress`,`defiPositionId`,`convertedQuantity`,`type`,`value`,`isDisplayable`,`updatedAt`,`updatedAtBlock`,`relativeChange24h`,`absoluteChange24h`,`tokenId`,`tokenName`,`tokenSymbol`,`tokenIconUrl`,`tokenIsDisplayable`,`tokenIsVerified`,`tokenPriceValue`,`tokenPriceRelativeChange24h`,`tokenPriceChangedAt` FROM `accountTokenPositionTable` WHERE `defiPositionId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is defiPositionId, so each token position joins the list of the DeFi
      // position it points at.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "defiPositionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes match the SELECT column order above, and reordering that column list means
      // renumbering all of them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccountAddress = 1;
      final int _cursorIndexOfDefiPositionId = 2;
      final int _cursorIndexOfConvertedQuantity = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfValue = 5;
      final int _cursorIndexOfIsDisplayable = 6;
      final int _cursorIndexOfUpdatedAt = 7;
      final int _cursorIndexOfUpdatedAtBlock = 8;
      final int _cursorIndexOfRelativeChange24h = 9;
      final int _cursorIndexOfAbsoluteChange24h = 10;
      final int _cursorIndexOfTokenId = 11;
      final int _cursorIndexOfTokenName = 12;
      final int _cursorIndexOfTokenSymbol = 13;
      final int _cursorIndexOfTokenIconUrl = 14;
      final int _cursorIndexOfTokenIsDisplayable = 15;
      final int _cursorIndexOfTokenIsVerified = 16;
      final int _cursorIndexOfTokenPriceValue = 17;
      final int _cursorIndexOfTokenPriceRelativeChange24h = 18;
      final int _cursorIndexOfTokenPriceChangedAt = 19;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A defiPositionId that is not a key in this map leaves the row unused.
          final ArrayList<AccountTokenPositionDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AccountTokenPositionDb _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAccountAddress;
            if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
              _tmpAccountAddress = null;
            } else {
              _tmpAccountAddress = _cursor.getString(_cursorIndexOfAccountAddress);
            }
            final String _tmpDefiPositionId;
            if (_cursor.isNull(_cursorIndexOfDefiPositionId)) {
              _tmpDefiPositionId = null;
            } else {
              _tmpDefiPositionId = _cursor.getString(_cursorIndexOfDefiPositionId);
            }
            final double _tmpConvertedQuantity;
            _tmpConvertedQuantity = _cursor.getDouble(_cursorIndexOfConvertedQuantity);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final double _tmpValue;
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            final boolean _tmpIsDisplayable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisplayable);
            _tmpIsDisplayable = _tmp != 0;
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Integer _tmpUpdatedAtBlock;
            if (_cursor.isNull(_cursorIndexOfUpdatedAtBlock)) {
              _tmpUpdatedAtBlock = null;
            } else {
              _tmpUpdatedAtBlock = _cursor.getInt(_cursorIndexOfUpdatedAtBlock);
            }
            final Double _tmpRelativeChange24h;
            if (_cursor.isNull(_cursorIndexOfRelativeChange24h)) {
              _tmpRelativeChange24h = null;
            } else {
              _tmpRelativeChange24h = _cursor.getDouble(_cursorIndexOfRelativeChange24h);
            }
            final Double _tmpAbsoluteChange24h;
            if (_cursor.isNull(_cursorIndexOfAbsoluteChange24h)) {
              _tmpAbsoluteChange24h = null;
            } else {
              _tmpAbsoluteChange24h = _cursor.getDouble(_cursorIndexOfAbsoluteChange24h);
            }
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenSymbol;
            if (_cursor.isNull(_cursorIndexOfTokenSymbol)) {
              _tmpTokenSymbol = null;
            } else {
              _tmpTokenSymbol = _cursor.getString(_cursorIndexOfTokenSymbol);
            }
            final String _tmpTokenIconUrl;
            if (_cursor.isNull(_cursorIndexOfTokenIconUrl)) {
              _tmpTokenIconUrl = null;
            } else {
              _tmpTokenIconUrl = _cursor.getString(_cursorIndexOfTokenIconUrl);
            }
            final boolean _tmpTokenIsDisplayable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTokenIsDisplayable);
            _tmpTokenIsDisplayable = _tmp_1 != 0;
            final boolean _tmpTokenIsVerified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTokenIsVerified);
            _tmpTokenIsVerified = _tmp_2 != 0;
            final Double _tmpTokenPriceValue;
            if (_cursor.isNull(_cursorIndexOfTokenPriceValue)) {
              _tmpTokenPriceValue = null;
            } else {
              _tmpTokenPriceValue = _cursor.getDouble(_cursorIndexOfTokenPriceValue);
            }
            final Double _tmpTokenPriceRelativeChange24h;
            if (_cursor.isNull(_cursorIndexOfTokenPriceRelativeChange24h)) {
              _tmpTokenPriceRelativeChange24h = null;
            } else {
              _tmpTokenPriceRelativeChange24h = _cursor.getDouble(_cursorIndexOfTokenPriceRelativeChange24h);
            }
            final String _tmpTokenPriceChangedAt;
            if (_cursor.isNull(_cursorIndexOfTokenPriceChangedAt)) {
              _tmpTokenPriceChangedAt = null;
            } else {
              _tmpTokenPriceChangedAt = _cursor.getString(_cursorIndexOfTokenPriceChangedAt);
            }
            // The entity is built exactly as in getTokenNonDefiPositions, so the two readers must
            // change together if the entity's constructor changes.
            _item_1 = new AccountTokenPositionDb(_tmpId,_tmpAccountAddress,_tmpDefiPositionId,_tmpConvertedQuantity,_tmpType,_tmpValue,_tmpIsDisplayable,_tmpUpdatedAt,_tmpUpdatedAtBlock,_tmpRelativeChange24h,_tmpAbsoluteChange24h,_tmpTokenId,_tmpTokenName,_tmpTokenSymbol,_tmpTokenIconUrl,_tmpTokenIsDisplayable,_tmpTokenIsVerified,_tmpTokenPriceValue,_tmpTokenPriceRelativeChange24h,_tmpTokenPriceChangedAt);
            // Each matching row is appended once, so a DeFi position's list holds all of its token
            // positions in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally so it does not leak if reading a row throws.
      _cursor.close();
    }
  }
}
