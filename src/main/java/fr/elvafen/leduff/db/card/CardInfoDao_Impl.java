/*
 * Turns CardInfoDao's four methods into SQLite calls on the shared RoomDatabase. The constructor
 * prepares an insertion adapter and a reusable DELETE statement, and insert and deleteAll wrap
 * them. Both queries read rows through entityFromCursor, which also converts the stored timestamp
 * back to a Date. The binding on insert mirrors that mapping column by column, so the two must
 * change together.
 */
package fr.elvafen.leduff.db.card;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.elvafen.leduff.db.LeDuffDatabase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation. Writes run in their own transaction; getAll is deferred until the
 * returned Single is subscribed.
 */
public final class CardInfoDao_Impl implements CardInfoDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfCardInfoEntity;

  /**
   * One compiled DELETE is reused across deleteAll calls; acquire hands it out and release returns
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CardInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCardInfoEntity = new EntityInsertionAdapter<CardInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL so AUTOINCREMENT assigns a fresh id. Any other id is kept as
        // given, and OR ABORT makes a duplicate id throw and undo the statement.
        return "INSERT OR ABORT INTO `CardInfoEntity`(`id`,`label`,`alias`,`cardValidityDate`,`cardFullName`,`cardType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardInfoEntity value) {
        // Positions follow the column list: 1 id, 2 label, 3 alias, 4 cardValidityDate, 5
        // cardFullName, 6 cardType.
        stmt.bindLong(1, value.id);
        // Nulls are bound with bindNull since bindString does not accept null.
        if (value.label == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.label);
        }
        if (value.alias == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.alias);
        }
        // The date goes through the database's converter and is stored as a timestamp.
        final Long _tmp;
        _tmp = LeDuffDatabase.Converters.dateToTimestamp(value.cardValidityDate);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.cardFullName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.cardFullName);
        }
        if (value.cardType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.cardType);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CardInfoEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(CardInfoEntity card) {
    // Commits only if setTransactionSuccessful is reached; an exception skips it and
    // endTransaction rolls back.
    db.beginTransaction();
    try {
      __insertionAdapterOfCardInfoEntity.insert(card);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released in finally so the shared statement goes back even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public CardInfoEntity findByalias(String alias) {
    final String _sql = "SELECT * FROM CardInfoEntity WHERE alias = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null alias is bound as NULL, and alias = NULL is never true in SQL, so the lookup then
    // returns null even if rows with a null alias exist.
    if (alias == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alias);
    }
    // Runs at once on the calling thread; no row gives null.
    final Cursor _cursor = db.query(_statement);
    try {
      final CardInfoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<CardInfoEntity>> getAll() {
    final String _sql = "SELECT * FROM CardInfoEntity";
    // Acquired when getAll is called, not at subscription; each subscription reruns the query with
    // this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<CardInfoEntity>>() {
      @Override
      public List<CardInfoEntity> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // An empty table gives an empty list, not an error.
          final List<CardInfoEntity> _result = new ArrayList<CardInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back when the callable is collected, since each subscription may
      // still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps the cursor's current row; a column absent from the cursor (index -1) leaves its field
   * null instead of throwing.
   */
  private CardInfoEntity entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfLabel = _cursor.getColumnIndex("label");
    final int _cursorIndexOfAlias = _cursor.getColumnIndex("alias");
    final int _cursorIndexOfCardValidityDate = _cursor.getColumnIndex("cardValidityDate");
    final int _cursorIndexOfCardFullName = _cursor.getColumnIndex("cardFullName");
    final int _cursorIndexOfCardType = _cursor.getColumnIndex("cardType");

    final String _result_label;
    if (_cursorIndexOfLabel == -1) {
      _result_label = null;
    } else {
      _result_label = _cursor.getString(_cursorIndexOfLabel);
    }
    final String _result_alias;
    if (_cursorIndexOfAlias == -1) {
      _result_alias = null;
    } else {
      _result_alias = _cursor.getString(_cursorIndexOfAlias);
    }
    final Date _result_cardValidityDate;
    final Long _tmp;
    // isNull is checked because getLong may give 0 for NULL, which would become a Date at the
    // epoch instead of null.
    if (_cursorIndexOfCardValidityDate == -1 || _cursor.isNull(_cursorIndexOfCardValidityDate)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getLong(_cursorIndexOfCardValidityDate);
    }
    _result_cardValidityDate = LeDuffDatabase.Converters.fromTimestamp(_tmp);
    final String _result_cardFullName;
    if (_cursorIndexOfCardFullName == -1) {
      _result_cardFullName = null;
    } else {
      _result_cardFullName = _cursor.getString(_cursorIndexOfCardFullName);
    }
    final String _result_cardType;
    if (_cursorIndexOfCardType == -1) {
      _result_cardType = null;
    } else {
      _result_cardType = _cursor.getString(_cursorIndexOfCardType);
    }
    final CardInfoEntity _result = new CardInfoEntity(_result_label,_result_alias,_result_cardValidityDate,_result_cardFullName,_result_cardType);
    // The constructor takes no id, so it is set afterwards when the cursor has an id column.
    if (_cursorIndexOfId != -1) {
      _result.id = _cursor.getInt(_cursorIndexOfId);
    }
    return _result;
  }
}
