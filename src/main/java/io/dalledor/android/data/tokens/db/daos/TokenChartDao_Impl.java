/*
 * Room DAO implementation for tokenChartPointTable, the stored chart points for a token and
 * period. All three operations share the one RoomDatabase: inserts and deletes each run in their
 * own transaction, and the query returns a Flowable that re-reads the table whenever it changes.
 * Writes made through insertChartPoints or deleteChartPoints therefore show up as new emissions
 * from getChartPoints.
 */
package io.dalledor.android.data.tokens.db.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.dalledor.android.data.tokens.db.tables.TokenChartPointDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TokenChartDao_Impl implements TokenChartDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a point that clashes with an existing key overwrites that row instead
   * of failing the insert.
   */
  private final EntityInsertionAdapter<TokenChartPointDb> __insertionAdapterOfTokenChartPointDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChartPoints;

  public TokenChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenChartPointDb = new EntityInsertionAdapter<TokenChartPointDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tokenChartPointTable` (`tokenId`,`periodApiValue`,`timestamp`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TokenChartPointDb value) {
        // Null strings are bound as SQL NULL; timestamp and value are primitives and are always
        // bound directly.
        if (value.getTokenId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTokenId());
        }
        if (value.getPeriodApiValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPeriodApiValue());
        }
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindDouble(4, value.getValue());
      }
    };
    // The delete statement is compiled once and shared; callers must acquire it and release it
    // after use.
    this.__preparedStmtOfDeleteChartPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tokenChartPointTable WHERE tokenId = ? AND periodApiValue = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertChartPoints(final List<TokenChartPointDb> data) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so if any row throws, endTransaction runs without
    // the success mark and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenChartPointDb.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChartPoints(final String tokenId, final String periodApiValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChartPoints.acquire();
    int _argIndex = 1;
    // Because the SQL compares with =, a null tokenId or periodApiValue matches no rows, so the
    // delete removes nothing for null input.
    if (tokenId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tokenId);
    }
    _argIndex = 2;
    if (periodApiValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, periodApiValue);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in finally returns the shared statement for reuse even if the delete throws.
      __preparedStmtOfDeleteChartPoints.release(_stmt);
    }
  }

  @Override
  public Flowable<List<TokenChartPointDb>> getChartPoints(final String tokenId,
      final String periodApiValue) {
    final String _sql = "SELECT * FROM tokenChartPointTable WHERE tokenId = ? AND periodApiValue = ? ORDER BY timestamp";
    // The second argument is the number of ? placeholders, here 2; a null argument again matches
    // nothing and yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tokenId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenId);
    }
    _argIndex = 2;
    if (periodApiValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, periodApiValue);
    }
    // RxRoom re-runs the callable each time tokenChartPointTable is invalidated, including by
    // writes for other tokens, and the true flag makes it run inside a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"tokenChartPointTable"}, new Callable<List<TokenChartPointDb>>() {
      @Override
      public List<TokenChartPointDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once, before the loop, and the lookup throws if
            // a column is missing.
            final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
            final int _cursorIndexOfPeriodApiValue = CursorUtil.getColumnIndexOrThrow(_cursor, "periodApiValue");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // The list is sized from the row count, so an empty result gives an empty list, not
            // null.
            final List<TokenChartPointDb> _result = new ArrayList<TokenChartPointDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TokenChartPointDb _item;
              final String _tmpTokenId;
              if (_cursor.isNull(_cursorIndexOfTokenId)) {
                _tmpTokenId = null;
              } else {
                _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
              }
              final String _tmpPeriodApiValue;
              if (_cursor.isNull(_cursorIndexOfPeriodApiValue)) {
                _tmpPeriodApiValue = null;
              } else {
                _tmpPeriodApiValue = _cursor.getString(_cursorIndexOfPeriodApiValue);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final double _tmpValue;
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              _item = new TokenChartPointDb(_tmpTokenId,_tmpPeriodApiValue,_tmpTimestamp,_tmpValue);
              _result.add(_item);
            }
            // The read is marked successful only after every row has been mapped; a failure while
            // mapping ends the transaction without it.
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
        // The query object is reused for every re-run of the callable, so it is released only when
        // the callable itself is finalized.
        _statement.release();
      }
    });
  }

  /**
   * The DAO uses no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
