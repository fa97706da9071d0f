/*
 * Implements TokenDao on top of Room. Insert-or-replace adapters bind each entity's fields to SQL
 * parameters, and a delete adapter removes a token info row by id. Two queries turn tokenInfoTable
 * rows into TokenDb values with three child lists, using two passes over one cursor. The first
 * pass collects the distinct token ids as map keys with empty lists. Then one IN query per child
 * table fills those lists in place. Only after that are the info rows built and paired with their
 * lists. Each query object is kept until its Flowable's callable is finalized.
 */
package io.dalledor.android.data.tokens.db.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.dalledor.android.data.tokens.db.TokenDb;
import io.dalledor.android.data.tokens.db.convertors.TokenDbTypeConverters;
import io.dalledor.android.data.tokens.db.tables.SocialLinkTypeDb;
import io.dalledor.android.data.tokens.db.tables.TokenImplementationDb;
import io.dalledor.android.data.tokens.db.tables.TokenInfoDb;
import io.dalledor.android.data.tokens.db.tables.TokenRelevantResourceDb;
import io.dalledor.android.data.tokens.db.tables.TokenSocialLinkDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Room DAO for tokens: the info row and its implementations, social links and relevant resources.
 * Every write runs in its own transaction; the reads load the three relations in the same
 * transaction as the info rows and emit again when any of the four tables changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  // The database that every adapter, query and transaction in this class uses; it is set once in
  // the constructor.
  private final RoomDatabase __db;

  // Writes a whole tokenInfoTable row; because of INSERT OR REPLACE, inserting an id that is
  // already stored replaces that row instead of failing.
  private final EntityInsertionAdapter<TokenInfoDb> __insertionAdapterOfTokenInfoDb;

  // Each of the three child adapters binds its id as a plain number, and the SQL decides whether
  // that id is kept or a new one is picked.
  private final EntityInsertionAdapter<TokenImplementationDb> __insertionAdapterOfTokenImplementationDb;

  /**
   * The social link type is stored as its name through the database's type converter.
   */
  private final TokenDbTypeConverters __tokenDbTypeConverters = new TokenDbTypeConverters();

  // Binds the social link type through __tokenDbTypeConverters, so it needs the converter field
  // above to be initialised first.
  private final EntityInsertionAdapter<TokenSocialLinkDb> __insertionAdapterOfTokenSocialLinkDb;

  private final EntityInsertionAdapter<TokenRelevantResourceDb> __insertionAdapterOfTokenRelevantResourceDb;

  // Deletes by id alone; no other field of the passed object is used.
  private final EntityDeletionOrUpdateAdapter<TokenInfoDb> __deletionAdapterOfTokenInfoDb;

  // Builds all five adapters up front, and they are reused for every call on this instance. Each
  // adapter's SQL and bind method must agree on column order and parameter count.
  public TokenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenInfoDb = new EntityInsertionAdapter<TokenInfoDb>(__db) {
      @Override
      protected String createQuery() {
        // The 22 columns are listed in the same order as bind indexes 1 to 22 below. Adding a
        // column means changing this list, the placeholder count and the bind calls together.
        return "INSERT OR REPLACE INTO `tokenInfoTable` (`id`,`name`,`symbol`,`iconUrl`,`verified`,`isNew`,`circulatingSupply`,`totalSupply`,`price`,`marketCap`,`fullyDilutedValuation`,`relativeChange1d`,`relativeChange30d`,`relativeChange90d`,`relativeChange365d`,`description`,`volume24h`,`liquidity`,`holders`,`top10`,`createdAt`,`mainChain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TokenInfoDb value) {
        // Each nullable field is bound as SQL NULL when absent, and otherwise with the binder that
        // matches its column type. The same pattern repeats for every nullable field below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSymbol());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers turn any
        // non-zero value back into true.
        final int _tmp = value.getVerified() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isNew() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getCirculatingSupply() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getCirculatingSupply());
        }
        if (value.getTotalSupply() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getTotalSupply());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPrice());
        }
        if (value.getMarketCap() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getMarketCap());
        }
        if (value.getFullyDilutedValuation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getFullyDilutedValuation());
        }
        if (value.getRelativeChange1d() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getRelativeChange1d());
        }
        if (value.getRelativeChange30d() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getRelativeChange30d());
        }
        if (value.getRelativeChange90d() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRelativeChange90d());
        }
        if (value.getRelativeChange365d() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getRelativeChange365d());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getVolume24h() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getVolume24h());
        }
        if (value.getLiquidity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLiquidity());
        }
        // holders is the only numeric field bound with bindLong, matching the Long that the
        // readers build with getLong.
        if (value.getHolders() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getHolders());
        }
        if (value.getTop10() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getTop10());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreatedAt());
        }
        if (value.getMainChain() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMainChain());
        }
      }
    };
    this.__insertionAdapterOfTokenImplementationDb = new EntityInsertionAdapter<TokenImplementationDb>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?,0) lets an id of 0 through as NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR REPLACE INTO `tokenImplementationTable` (`id`,`tokenId`,`chainSlug`,`address`,`decimal`) VALUES (nullif(?,0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TokenImplementationDb value) {
        // The id is a primitive with no null case. An id of 0 reaches the nullif in the SQL, while
        // any other value is written as given and so replaces a stored row with that id.
        stmt.bindLong(1, value.getId());
        if (value.getTokenId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTokenId());
        }
        if (value.getChainSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChainSlug());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        // decimal is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(5, value.getDecimal());
      }
    };
    this.__insertionAdapterOfTokenSocialLinkDb = new EntityInsertionAdapter<TokenSocialLinkDb>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?,0) lets an id of 0 through as NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR REPLACE INTO `tokenSocialLinkTable` (`id`,`tokenId`,`type`,`url`) VALUES (nullif(?,0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TokenSocialLinkDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getTokenId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTokenId());
        }
        // The enum goes through the converter before binding, and a null from the converter is
        // stored as NULL. On read, a stored type that the converter turns into null makes the
        // social link reader throw.
        final String _tmp = __tokenDbTypeConverters.fromSocialLinkType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
      }
    };
    this.__insertionAdapterOfTokenRelevantResourceDb = new EntityInsertionAdapter<TokenRelevantResourceDb>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?,0) lets an id of 0 through as NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR REPLACE INTO `tokenRelevantResourceTable` (`id`,`tokenId`,`name`,`displayableName`,`iconUrl`,`url`) VALUES (nullif(?,0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TokenRelevantResourceDb value) {
        // Same id rule as the other child adapters: 0 lets SQLite pick the id, and a non-zero id
        // replaces the row that has it.
        stmt.bindLong(1, value.getId());
        if (value.getTokenId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTokenId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDisplayableName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayableName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
      }
    };
    // Only the id is bound, so a TokenInfoDb whose other fields are stale still deletes the
    // matching row.
    this.__deletionAdapterOfTokenInfoDb = new EntityDeletionOrUpdateAdapter<TokenInfoDb>(__db) {
      @Override
      protected String createQuery() {
        // With foreign keys on, the token's implementations, links and resources go with it.
        return "DELETE FROM `tokenInfoTable` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TokenInfoDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // Writes only the info row, in its own transaction. Child rows come from the list inserts or
  // from the TokenDb overload.
  @Override
  public void insertToken(final TokenInfoDb token) {
    // Room throws here if this thread is inside a suspending transaction, which this blocking
    // write cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenInfoDb.insert(token);
      // This line is reached only if the insert did not throw. endTransaction in the finally block
      // then commits, or rolls back after an exception.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImplementations(final List<TokenImplementationDb> implementations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows in the list are written in one transaction, so if one row fails, none of them is
      // kept. An empty list writes nothing, but still opens and commits a transaction.
      __insertionAdapterOfTokenImplementationDb.insert(implementations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSocialLinks(final List<TokenSocialLinkDb> links) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction rule as the implementation insert; each link's type passes through
      // the converter as it is bound.
      __insertionAdapterOfTokenSocialLinkDb.insert(links);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRelevantResources(final List<TokenRelevantResourceDb> resources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction rule as the other list inserts.
      __insertionAdapterOfTokenRelevantResourceDb.insert(resources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteToken(final TokenInfoDb token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, and that count is dropped here. An id that is
      // not stored deletes nothing and raises no error.
      __deletionAdapterOfTokenInfoDb.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The interface's own body does the four inserts; this wraps them in one transaction.
   */
  @Override
  public void insertToken(final TokenDb token) {
    // Each insert called from the interface body begins a nested transaction on this same
    // connection, so nothing is committed until this outer endTransaction. If any inner write
    // throws, all four writes for the token are rolled back together.
    __db.beginTransaction();
    try {
      TokenDao.super.insertToken(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every stored token, each with its three child lists. An empty tokenInfoTable gives an
  // empty list, not an error.
  @Override
  public Flowable<List<TokenDb>> getAllTokens() {
    final String _sql = "SELECT * FROM tokenInfoTable";
    // The query is acquired once for each call of getAllTokens and reused on every rerun of the
    // callable. It goes back to Room only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because child tables are in this list, adding or removing a single social link re-emits the
    // whole token list.
    return RxRoom.createFlowable(__db, true, new String[]{"tokenImplementationTable","tokenSocialLinkTable","tokenRelevantResourceTable","tokenInfoTable"}, new Callable<List<TokenDb>>() {
      @Override
      public List<TokenDb> call() throws Exception {
        // The id pass, the three child queries and the row pass all run in this one transaction,
        // so every TokenDb in an emission is built from a single consistent view of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are looked up by name once and reused for every row.
            // getColumnIndexOrThrow fails the read if SELECT * lacks any mapped column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfCirculatingSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "circulatingSupply");
            final int _cursorIndexOfTotalSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSupply");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "marketCap");
            final int _cursorIndexOfFullyDilutedValuation = CursorUtil.getColumnIndexOrThrow(_cursor, "fullyDilutedValuation");
            final int _cursorIndexOfRelativeChange1d = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeChange1d");
            final int _cursorIndexOfRelativeChange30d = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeChange30d");
            final int _cursorIndexOfRelativeChange90d = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeChange90d");
            final int _cursorIndexOfRelativeChange365d = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeChange365d");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfVolume24h = CursorUtil.getColumnIndexOrThrow(_cursor, "volume24h");
            final int _cursorIndexOfLiquidity = CursorUtil.getColumnIndexOrThrow(_cursor, "liquidity");
            final int _cursorIndexOfHolders = CursorUtil.getColumnIndexOrThrow(_cursor, "holders");
            final int _cursorIndexOfTop10 = CursorUtil.getColumnIndexOrThrow(_cursor, "top10");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfMainChain = CursorUtil.getColumnIndexOrThrow(_cursor, "mainChain");
            // There is one map per child table, keyed by token id. The list stored for a key is
            // the same list that ends up inside that token's TokenDb, filled in place by the fetch
            // helpers.
            final ArrayMap<String, ArrayList<TokenImplementationDb>> _collectionImplementations = new ArrayMap<String, ArrayList<TokenImplementationDb>>();
            final ArrayMap<String, ArrayList<TokenSocialLinkDb>> _collectionSocialLinks = new ArrayMap<String, ArrayList<TokenSocialLinkDb>>();
            final ArrayMap<String, ArrayList<TokenRelevantResourceDb>> _collectionRelevantResources = new ArrayMap<String, ArrayList<TokenRelevantResourceDb>>();
            // The first pass only registers keys. Each non-null id gets an empty list in all three
            // maps, and an id seen again keeps the list it was first given.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionImplementations.containsKey(_tmpKey)) {
                  _collectionImplementations.put(_tmpKey, new ArrayList<TokenImplementationDb>());
                }
              }
              if (_tmpKey != null) {
                if (!_collectionSocialLinks.containsKey(_tmpKey)) {
                  _collectionSocialLinks.put(_tmpKey, new ArrayList<TokenSocialLinkDb>());
                }
              }
              if (_tmpKey != null) {
                if (!_collectionRelevantResources.containsKey(_tmpKey)) {
                  _collectionRelevantResources.put(_tmpKey, new ArrayList<TokenRelevantResourceDb>());
                }
              }
            }
            // Rewinds to before the first row so that the second pass can start with moveToNext.
            _cursor.moveToPosition(-1);
            // The three fetches can run in any order, since each one touches only its own map.
            // After them, every key's list holds that token's children, or stays empty if it has
            // none.
            __fetchRelationshiptokenImplementationTableAsTokenImplementationDb(_collectionImplementations);
            __fetchRelationshiptokenSocialLinkTableAsTokenSocialLinkDb(_collectionSocialLinks);
            __fetchRelationshiptokenRelevantResourceTableAsTokenRelevantResourceDb(_collectionRelevantResources);
            // Sized to the row count, since the second pass adds exactly one TokenDb per info row.
            final List<TokenDb> _result = new ArrayList<TokenDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final boolean _tmpVerified;
              // Any non-zero integer reads as true, matching the 1 and 0 the insert adapter binds.
              _tmpVerified = _cursor.getInt(_cursorIndexOfVerified) != 0;
              final boolean _tmpIsNew;
              _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
              final Double _tmpCirculatingSupply;
              if (_cursor.isNull(_cursorIndexOfCirculatingSupply)) {
                _tmpCirculatingSupply = null;
              } else {
                _tmpCirculatingSupply = _cursor.getDouble(_cursorIndexOfCirculatingSupply);
              }
              final Double _tmpTotalSupply;
              if (_cursor.isNull(_cursorIndexOfTotalSupply)) {
                _tmpTotalSupply = null;
              } else {
                _tmpTotalSupply = _cursor.getDouble(_cursorIndexOfTotalSupply);
              }
              final Double _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              }
              final Double _tmpMarketCap;
              if (_cursor.isNull(_cursorIndexOfMarketCap)) {
                _tmpMarketCap = null;
              } else {
                _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
              }
              final Double _tmpFullyDilutedValuation;
              if (_cursor.isNull(_cursorIndexOfFullyDilutedValuation)) {
                _tmpFullyDilutedValuation = null;
              } else {
                _tmpFullyDilutedValuation = _cursor.getDouble(_cursorIndexOfFullyDilutedValuation);
              }
              final Double _tmpRelativeChange1d;
              if (_cursor.isNull(_cursorIndexOfRelativeChange1d)) {
                _tmpRelativeChange1d = null;
              } else {
                _tmpRelativeChange1d = _cursor.getDouble(_cursorIndexOfRelativeChange1d);
              }
              final Double _tmpRelativeChange30d;
              if (_cursor.isNull(_cursorIndexOfRelativeChange30d)) {
                _tmpRelativeChange30d = null;
              } else {
                _tmpRelativeChange30d = _cursor.getDouble(_cursorIndexOfRelativeChange30d);
              }
              final Double _tmpRelativeChange90d;
              if (_cursor.isNull(_cursorIndexOfRelativeChange90d)) {
                _tmpRelativeChange90d = null;
              } else {
                _tmpRelativeChange90d = _cursor.getDouble(_cursorIndexOfRelativeChange90d);
              }
              final Double _tmpRelativeChange365d;
              if (_cursor.isNull(_cursorIndexOfRelativeChange365d)) {
                _tmpRelativeChange365d = null;
              } else {
                _tmpRelativeChange365d = _cursor.getDouble(_cursorIndexOfRelativeChange365d);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final Double _tmpVolume24h;
              if (_cursor.isNull(_cursorIndexOfVolume24h)) {
                _tmpVolume24h = null;
              } else {
                _tmpVolume24h = _cursor.getDouble(_cursorIndexOfVolume24h);
              }
              final Double _tmpLiquidity;
              if (_cursor.isNull(_cursorIndexOfLiquidity)) {
                _tmpLiquidity = null;
              } else {
                _tmpLiquidity = _cursor.getDouble(_cursorIndexOfLiquidity);
              }
              // Reading holders with getLong keeps counts above the int range intact.
              final Long _tmpHolders;
              if (_cursor.isNull(_cursorIndexOfHolders)) {
                _tmpHolders = null;
              } else {
                _tmpHolders = _cursor.getLong(_cursorIndexOfHolders);
              }
              final Double _tmpTop10;
              if (_cursor.isNull(_cursorIndexOfTop10)) {
                _tmpTop10 = null;
              } else {
                _tmpTop10 = _cursor.getDouble(_cursorIndexOfTop10);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpMainChain;
              if (_cursor.isNull(_cursorIndexOfMainChain)) {
                _tmpMainChain = null;
              } else {
                _tmpMainChain = _cursor.getString(_cursorIndexOfMainChain);
              }
              // The arguments follow the TokenInfoDb constructor's parameter order. Swapping two
              // arguments of the same type would still compile and would mix up the fields.
              final TokenInfoDb _tmpInfo = new TokenInfoDb(_tmpId,_tmpName,_tmpSymbol,_tmpIconUrl,_tmpVerified,_tmpIsNew,_tmpCirculatingSupply,_tmpTotalSupply,_tmpPrice,_tmpMarketCap,_tmpFullyDilutedValuation,_tmpRelativeChange1d,_tmpRelativeChange30d,_tmpRelativeChange90d,_tmpRelativeChange365d,_tmpDescription,_tmpVolume24h,_tmpLiquidity,_tmpHolders,_tmpTop10,_tmpCreatedAt,_tmpMainChain);
              // The id is read again to serve as the map key. For a non-null id it equals the
              // first pass's key, so the lookups below return the lists that the fetches filled.
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              // A row with a null id was never put into the maps, so it gets new empty lists
              // instead of a lookup.
              final ArrayList<TokenImplementationDb> _tmpImplementationsCollection;
              if (_tmpKey_1 != null) {
                _tmpImplementationsCollection = _collectionImplementations.get(_tmpKey_1);
              } else {
                _tmpImplementationsCollection = new ArrayList<TokenImplementationDb>();
              }
              final ArrayList<TokenSocialLinkDb> _tmpSocialLinksCollection;
              if (_tmpKey_1 != null) {
                _tmpSocialLinksCollection = _collectionSocialLinks.get(_tmpKey_1);
              } else {
                _tmpSocialLinksCollection = new ArrayList<TokenSocialLinkDb>();
              }
              final ArrayList<TokenRelevantResourceDb> _tmpRelevantResourcesCollection;
              if (_tmpKey_1 != null) {
                _tmpRelevantResourcesCollection = _collectionRelevantResources.get(_tmpKey_1);
              } else {
                _tmpRelevantResourcesCollection = new ArrayList<TokenRelevantResourceDb>();
              }
              // The lists passed in are the map's own lists, not copies.
              _result.add(new TokenDb(_tmpInfo,_tmpImplementationsCollection,_tmpSocialLinksCollection,_tmpRelevantResourcesCollection));
            }
            // The read is marked successful only after every row is built. An exception thrown
            // before this point leaves the transaction unmarked and errors the Flowable.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The nested finally blocks close the cursor first and end the transaction after it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room once the callable is finalized, so the bound statement stays
        // usable for every rerun while the Flowable is alive.
        _statement.release();
      }
    });
  }

  // Follows the same two-pass read as getAllTokens, narrowed to one id. Every matched row carries
  // that id, so each map gets at most one key.
  @Override
  public Flowable<TokenDb> getToken(final String tokenId) {
    final String _sql = "SELECT * FROM tokenInfoTable WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tokenId binds NULL, and id = NULL matches no row in SQL, so such a query never finds
    // a token.
    if (tokenId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenId);
    }
    // A token that is not stored emits nothing until it is inserted.
    return RxRoom.createFlowable(__db, true, new String[]{"tokenImplementationTable","tokenSocialLinkTable","tokenRelevantResourceTable","tokenInfoTable"}, new Callable<TokenDb>() {
      @Override
      public TokenDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfCirculatingSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "circulatingSupply");
            final int _cursorIndexOfTotalSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSupply");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "marketCap");
            final int _cursorIndexOfFullyDilutedValuation = CursorUtil.getColumnIndexOrThrow(_cursor, "fullyDilutedValuation");
            final int _cursorIndexOfRelativeChange1d = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeChange1d");
            final int _cursorIndexOfRelativeChange30d = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeChange30d");
            final int _cursorIndexOfRelativeChange90d = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeChange90d");
            final int _cursorIndexOfRelativeChange365d = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeChange365d");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfVolume24h = CursorUtil.getColumnIndexOrThrow(_cursor, "volume24h");
            final int _cursorIndexOfLiquidity = CursorUtil.getColumnIndexOrThrow(_cursor, "liquidity");
            final int _cursorIndexOfHolders = CursorUtil.getColumnIndexOrThrow(_cursor, "holders");
            final int _cursorIndexOfTop10 = CursorUtil.getColumnIndexOrThrow(_cursor, "top10");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfMainChain = CursorUtil.getColumnIndexOrThrow(_cursor, "mainChain");
            final ArrayMap<String, ArrayList<TokenImplementationDb>> _collectionImplementations = new ArrayMap<String, ArrayList<TokenImplementationDb>>();
            final ArrayMap<String, ArrayList<TokenSocialLinkDb>> _collectionSocialLinks = new ArrayMap<String, ArrayList<TokenSocialLinkDb>>();
            final ArrayMap<String, ArrayList<TokenRelevantResourceDb>> _collectionRelevantResources = new ArrayMap<String, ArrayList<TokenRelevantResourceDb>>();
            // With at most one key, each IN query in the fetch helpers gets a single placeholder.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionImplementations.containsKey(_tmpKey)) {
                  _collectionImplementations.put(_tmpKey, new ArrayList<TokenImplementationDb>());
                }
              }
              if (_tmpKey != null) {
                if (!_collectionSocialLinks.containsKey(_tmpKey)) {
                  _collectionSocialLinks.put(_tmpKey, new ArrayList<TokenSocialLinkDb>());
                }
              }
              if (_tmpKey != null) {
                if (!_collectionRelevantResources.containsKey(_tmpKey)) {
                  _collectionRelevantResources.put(_tmpKey, new ArrayList<TokenRelevantResourceDb>());
                }
              }
            }
            // Rewinds so that moveToFirst below starts from the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptokenImplementationTableAsTokenImplementationDb(_collectionImplementations);
            __fetchRelationshiptokenSocialLinkTableAsTokenSocialLinkDb(_collectionSocialLinks);
            __fetchRelationshiptokenRelevantResourceTableAsTokenRelevantResourceDb(_collectionRelevantResources);
            final TokenDb _result;
            // Only the first matching row is built. Any further row would carry the same id and
            // map to the same lists.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final boolean _tmpVerified;
              // Any non-zero integer reads as true, as in getAllTokens.
              _tmpVerified = _cursor.getInt(_cursorIndexOfVerified) != 0;
              final boolean _tmpIsNew;
              _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
              final Double _tmpCirculatingSupply;
              if (_cursor.isNull(_cursorIndexOfCirculatingSupply)) {
                _tmpCirculatingSupply = null;
              } else {
                _tmpCirculatingSupply = _cursor.getDouble(_cursorIndexOfCirculatingSupply);
              }
              final Double _tmpTotalSupply;
              if (_cursor.isNull(_cursorIndexOfTotalSupply)) {
                _tmpTotalSupply = null;
              } else {
                _tmpTotalSupply = _cursor.getDouble(_cursorIndexOfTotalSupply);
              }
              final Double _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              }
              final Double _tmpMarketCap;
              if (_cursor.isNull(_cursorIndexOfMarketCap)) {
                _tmpMarketCap = null;
              } else {
                _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
              }
              final Double _tmpFullyDilutedValuation;
              if (_cursor.isNull(_cursorIndexOfFullyDilutedValuation)) {
                _tmpFullyDilutedValuation = null;
              } else {
                _tmpFullyDilutedValuation = _cursor.getDouble(_cursorIndexOfFullyDilutedValuation);
              }
              final Double _tmpRelativeChange1d;
              if (_cursor.isNull(_cursorIndexOfRelativeChange1d)) {
                _tmpRelativeChange1d = null;
              } else {
                _tmpRelativeChange1d = _cursor.getDouble(_cursorIndexOfRelativeChange1d);
              }
              final Double _tmpRelativeChange30d;
              if (_cursor.isNull(_cursorIndexOfRelativeChange30d)) {
                _tmpRelativeChange30d = null;
              } else {
                _tmpRelativeChange30d = _cursor.getDouble(_cursorIndexOfRelativeChange30d);
              }
              final Double _tmpRelativeChange90d;
              if (_cursor.isNull(_cursorIndexOfRelativeChange90d)) {
                _tmpRelativeChange90d = null;
              } else {
                _tmpRelativeChange90d = _cursor.getDouble(_cursorIndexOfRelativeChange90d);
              }
              final Double _tmpRelativeChange365d;
              if (_cursor.isNull(_cursorIndexOfRelativeChange365d)) {
                _tmpRelativeChange365d = null;
              } else {
                _tmpRelativeChange365d = _cursor.getDouble(_cursorIndexOfRelativeChange365d);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final Double _tmpVolume24h;
              if (_cursor.isNull(_cursorIndexOfVolume24h)) {
                _tmpVolume24h = null;
              } else {
                _tmpVolume24h = _cursor.getDouble(_cursorIndexOfVolume24h);
              }
              final Double _tmpLiquidity;
              if (_cursor.isNull(_cursorIndexOfLiquidity)) {
                _tmpLiquidity = null;
              } else {
                _tmpLiquidity = _cursor.getDouble(_cursorIndexOfLiquidity);
              }
              final Long _tmpHolders;
              if (_cursor.isNull(_cursorIndexOfHolders)) {
                _tmpHolders = null;
              } else {
                // Read with getLong, like the holders field in getAllTokens.
                _tmpHolders = _cursor.getLong(_cursorIndexOfHolders);
              }
              final Double _tmpTop10;
              if (_cursor.isNull(_cursorIndexOfTop10)) {
                _tmpTop10 = null;
              } else {
                _tmpTop10 = _cursor.getDouble(_cursorIndexOfTop10);
              }
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpMainChain;
              if (_cursor.isNull(_cursorIndexOfMainChain)) {
                _tmpMainChain = null;
              } else {
                _tmpMainChain = _cursor.getString(_cursorIndexOfMainChain);
              }
              // Same argument order as the TokenInfoDb built in getAllTokens.
              final TokenInfoDb _tmpInfo = new TokenInfoDb(_tmpId,_tmpName,_tmpSymbol,_tmpIconUrl,_tmpVerified,_tmpIsNew,_tmpCirculatingSupply,_tmpTotalSupply,_tmpPrice,_tmpMarketCap,_tmpFullyDilutedValuation,_tmpRelativeChange1d,_tmpRelativeChange30d,_tmpRelativeChange90d,_tmpRelativeChange365d,_tmpDescription,_tmpVolume24h,_tmpLiquidity,_tmpHolders,_tmpTop10,_tmpCreatedAt,_tmpMainChain);
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              final ArrayList<TokenImplementationDb> _tmpImplementationsCollection;
              if (_tmpKey_1 != null) {
                _tmpImplementationsCollection = _collectionImplementations.get(_tmpKey_1);
              } else {
                _tmpImplementationsCollection = new ArrayList<TokenImplementationDb>();
              }
              final ArrayList<TokenSocialLinkDb> _tmpSocialLinksCollection;
              if (_tmpKey_1 != null) {
                _tmpSocialLinksCollection = _collectionSocialLinks.get(_tmpKey_1);
              } else {
                _tmpSocialLinksCollection = new ArrayList<TokenSocialLinkDb>();
              }
              final ArrayList<TokenRelevantResourceDb> _tmpRelevantResourcesCollection;
              if (_tmpKey_1 != null) {
                _tmpRelevantResourcesCollection = _collectionRelevantResources.get(_tmpKey_1);
              } else {
                _tmpRelevantResourcesCollection = new ArrayList<TokenRelevantResourceDb>();
              }
              // The child lists are the ones the fetch helpers filled for this id.
              _result = new TokenDb(_tmpInfo,_tmpImplementationsCollection,_tmpSocialLinksCollection,_tmpRelevantResourcesCollection);
            } else {
              // No matching row leaves the result null, and the read still commits below.
              _result = null;
            }
            // Marked successful only after the row, if any, is fully built.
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
        // Releases the bound query once the callable is finalized, as in getAllTokens.
        _statement.release();
      }
    });
  }

  /**
   * The type converter is made here, not provided by the builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    // An empty list tells Room this DAO takes no converter from the database builder.
    return Collections.emptyList();
  }

  /**
   * Fills each token's list with the tokenImplementationTable rows whose tokenId equals the map key. Tokens without
   * rows keep their empty list.
   */
  private void __fetchRelationshiptokenImplementationTableAsTokenImplementationDb(
      final ArrayMap<String, ArrayList<TokenImplementationDb>> _map) {
    // The map's keys drive the query, and its values receive the rows. The lists are filled in
    // place and nothing is returned.
    final Set<String> __mapKeySet = _map.keySet();
    // With no tokens, no query is run at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters in a statement. Above
    // RoomDatabase.MAX_BIND_PARAMETER_CNT keys, recursiveFetchArrayMap splits the map into smaller
    // maps and calls this method on each one, so every query stays within the cap.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptokenImplementationTableAsTokenImplementationDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built on each call because the placeholder count equals the key count. For
    // example, three token ids give IN (?,?,?).
    _stringBuilder.append("SELECT `id`,`tokenId`,`chainSlug`,`address`,`decimal` FROM `tokenImplementationTable` WHERE `tokenId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the key count, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, one per placeholder starting at index 1;
    // the order does not matter for IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query is not observed on its own. The Flowable that calls this helper already lists
    // tokenImplementationTable among its watched tables.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tokenId");
      // Without a tokenId column no row could be matched to a token, so the method returns with
      // every list left empty. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit column order of the SELECT above, so changing that
      // list means changing them too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTokenId = 1;
      final int _cursorIndexOfChainSlug = 2;
      final int _cursorIndexOfAddress = 3;
      final int _cursorIndexOfDecimal = 4;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // A row whose tokenId has no list in the map is skipped rather than added anywhere.
          final ArrayList<TokenImplementationDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final int _tmpId;
            // id and decimal are read with getInt and have no null branch, because their fields
            // are primitive.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final int _tmpDecimal;
            _tmpDecimal = _cursor.getInt(_cursorIndexOfDecimal);
            final TokenImplementationDb _item_1 = new TokenImplementationDb(_tmpId,_tmpTokenId,_tmpChainSlug,_tmpAddress,_tmpDecimal);
            // Rows are appended in the order the cursor returns them. The query has no ORDER BY,
            // so that order is whatever SQLite yields.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  /**
   * Fills each token's list with the tokenSocialLinkTable rows whose tokenId equals the map key. Tokens without
   * rows keep their empty list.
   */
  private void __fetchRelationshiptokenSocialLinkTableAsTokenSocialLinkDb(
      final ArrayMap<String, ArrayList<TokenSocialLinkDb>> _map) {
    // Same flow as the implementation fetch, for tokenSocialLinkTable: an empty map returns at
    // once, an oversized map is chunked, and one IN query fills the lists.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Oversized maps are split and handled in chunks here, just as in the implementation fetch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptokenSocialLinkTableAsTokenSocialLinkDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the four columns in the order that fixed indexes 0 to 3 below assume.
    _stringBuilder.append("SELECT `id`,`tokenId`,`type`,`url` FROM `tokenSocialLinkTable` WHERE `tokenId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tokenId");
      // Returns early with every list left empty when the result has no tokenId column; the
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTokenId = 1;
      // The type column holds the converter's string form, which is turned back into the enum
      // below.
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfUrl = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows for ids that are not in the map are skipped.
          final ArrayList<TokenSocialLinkDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final SocialLinkTypeDb _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // If the converter returns null, the whole read fails with IllegalStateException
            // instead of skipping the link. The surrounding read transaction is then never marked
            // successful.
            final SocialLinkTypeDb _tmp_1 = __tokenDbTypeConverters.toSocialLinkType(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'io.dalledor.android.data.tokens.db.tables.SocialLinkTypeDb', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // The link goes into the list that the caller's TokenDb will hold.
            final TokenSocialLinkDb _item_1 = new TokenSocialLinkDb(_tmpId,_tmpTokenId,_tmpType,_tmpUrl);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  /**
   * Fills each token's list with the tokenRelevantResourceTable rows whose tokenId equals the map key. Tokens without
   * rows keep their empty list.
   */
  private void __fetchRelationshiptokenRelevantResourceTableAsTokenRelevantResourceDb(
      final ArrayMap<String, ArrayList<TokenRelevantResourceDb>> _map) {
    // Same flow again, for tokenRelevantResourceTable: an empty map returns, an oversized map is
    // chunked, and one IN query fills the lists.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptokenRelevantResourceTableAsTokenRelevantResourceDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects six columns, in the order that fixed indexes 0 to 5 below assume.
    _stringBuilder.append("SELECT `id`,`tokenId`,`name`,`displayableName`,`iconUrl`,`url` FROM `tokenRelevantResourceTable` WHERE `tokenId` IN (");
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
    // Like the other child queries, this read is covered by the calling Flowable's watched tables,
    // not observed on its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tokenId");
      // A result without a tokenId column leaves every list empty; the cursor is still closed by
      // the finally block.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTokenId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfDisplayableName = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfUrl = 5;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose tokenId has no list in the map are skipped.
          final ArrayList<TokenRelevantResourceDb> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final int _tmpId;
            // id is the only primitive field here. Every text field of a resource may come back
            // null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTokenId;
            if (_cursor.isNull(_cursorIndexOfTokenId)) {
              _tmpTokenId = null;
            } else {
              _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDisplayableName;
            if (_cursor.isNull(_cursorIndexOfDisplayableName)) {
              _tmpDisplayableName = null;
            } else {
              _tmpDisplayableName = _cursor.getString(_cursorIndexOfDisplayableName);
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
            final TokenRelevantResourceDb _item_1 = new TokenRelevantResourceDb(_tmpId,_tmpTokenId,_tmpName,_tmpDisplayableName,_tmpIconUrl,_tmpUrl);
            // The resource is appended in cursor order to the list that the caller's TokenDb
            // holds.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
