/*
 * Implements the customer DAO against a Room database. The constructor prepares one adapter or
 * statement for each write, and every later call reuses it. Each write method opens a transaction,
 * runs its statement and marks the transaction successful. If the statement throws, endTransaction
 * rolls the write back. The lookup binds its argument at once but queries only when the returned
 * Single is subscribed, and it maps the first row through entityFromCursor. Insert and update bind
 * the sixteen columns in the same order; delete and update match rows on id, and the card-number
 * update matches on uid.
 */
package fr.elvafen.leduff.db.customer;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class CustomerDao_Impl implements CustomerDao {
  private final RoomDatabase db;

  /**
   * Built once in the constructor, so every insert call reuses the same prepared INSERT instead of
   * compiling it again.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustomerEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCustomerEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustomerEntity;

  /**
   * Holds the card-number UPDATE so repeated calls share one statement. A caller must acquire it
   * and release it afterwards, as updateCardNumber does.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCardNumber;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database chooses the key: an entity with
        // id 0 is inserted as NULL, while one with id 5 targets row 5. OR REPLACE deletes any row
        // that conflicts on a key and inserts this one in its place.
        return "INSERT OR REPLACE INTO `CustomerEntity`(`id`,`UID`,`NAME`,`FIRSTNAME`,`LASTNAME`,`POOL`,`NB_POINTS`,`EMAIL`,`TITLE`,`BIRTH_DATE`,`TITLE_CODE`,`PHONE_NUMBER`,`DEFAULT_ADDRESS`,`PHYSICAL_CARD_NUMBER`,`VIRTUAL_CARD_NUMBER`,`EXPIRATION_POINT_AMOUNT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        // Positions 1 to 16 follow the column order in createQuery, so adding or moving a column
        // means changing both together. Object fields that are null are bound as SQL NULL, while
        // id, NB_POINTS and EXPIRATION_POINT_AMOUNT are always bound as numbers.
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        // POOL is the only column bound as a floating-point value.
        if (value.getPool() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPool());
        }
        stmt.bindLong(7, value.getNbPoints());
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBirthDate());
        }
        if (value.getTitleCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitleCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhoneNumber());
        }
        if (value.getDefaultAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDefaultAddress());
        }
        if (value.getPhysicalCardNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhysicalCardNumber());
        }
        if (value.getVirtualCardNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVirtualCardNumber());
        }
        stmt.bindLong(16, value.getExpirationPointAmount());
      }
    };
    this.__deletionAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the entity's other fields play no part. An id that
        // matches no row deletes nothing and raises no error.
        return "DELETE FROM `CustomerEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set at position 1 and used in the WHERE clause at position 17, so the row
        // keeps its id and is found by it. OR ABORT makes a constraint clash fail the statement
        // instead of replacing another row.
        return "UPDATE OR ABORT `CustomerEntity` SET `id` = ?,`UID` = ?,`NAME` = ?,`FIRSTNAME` = ?,`LASTNAME` = ?,`POOL` = ?,`NB_POINTS` = ?,`EMAIL` = ?,`TITLE` = ?,`BIRTH_DATE` = ?,`TITLE_CODE` = ?,`PHONE_NUMBER` = ?,`DEFAULT_ADDRESS` = ?,`PHYSICAL_CARD_NUMBER` = ?,`VIRTUAL_CARD_NUMBER` = ?,`EXPIRATION_POINT_AMOUNT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getPool() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPool());
        }
        stmt.bindLong(7, value.getNbPoints());
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBirthDate());
        }
        if (value.getTitleCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitleCode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhoneNumber());
        }
        if (value.getDefaultAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDefaultAddress());
        }
        if (value.getPhysicalCardNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhysicalCardNumber());
        }
        if (value.getVirtualCardNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVirtualCardNumber());
        }
        stmt.bindLong(16, value.getExpirationPointAmount());
        // Fills the WHERE clause with the same id bound at position 1.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfUpdateCardNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names without regard to case, so uid here addresses the UID column
        // written by the insert.
        final String _query = "UPDATE CustomerEntity SET PHYSICAL_CARD_NUMBER= ? WHERE uid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(CustomerEntity customer) {
    // Because the transaction opens before the adapter runs, a failure skips
    // setTransactionSuccessful, and endTransaction in finally rolls the insert back.
    db.beginTransaction();
    try {
      __insertionAdapterOfCustomerEntity.insert(customer);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(CustomerEntity customer) {
    db.beginTransaction();
    try {
      __deletionAdapterOfCustomerEntity.handle(customer);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(CustomerEntity customer) {
    db.beginTransaction();
    try {
      // A customer whose id matches no row changes nothing; this path never inserts.
      __updateAdapterOfCustomerEntity.handle(customer);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateCardNumber(String physicalCardNumber, String uid) {
    // The shared statement is taken before the transaction and returned only in finally, after
    // endTransaction. It therefore goes back for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCardNumber.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null card number is stored as SQL NULL, clearing the column. A null uid never compares
      // equal under SQL, so no row is updated.
      if (physicalCardNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, physicalCardNumber);
      }
      _argIndex = 2;
      if (uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      // Every row whose uid matches is changed, and the count of changed rows is discarded.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateCardNumber.release(_stmt);
    }
  }

  @Override
  public Single<CustomerEntity> getbyId(String uid) {
    final String _sql = "SELECT * FROM CustomerEntity WHERE uid = ?";
    // The query object comes from Room's pool with one argument slot and is bound now, before any
    // subscriber exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // fromCallable runs the query again on each subscription, on the subscribing thread. Each run
    // emits exactly one customer or an error.
    return Single.fromCallable(new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final CustomerEntity _result;
          // Only the first row is read; if several rows share the uid, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            // An unknown uid therefore surfaces as an error in the Single rather than as a null
            // value, which an RxJava Single cannot emit.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when this callable is garbage-collected, so until then
        // every subscription reuses the same bound statement.
        _statement.release();
      }
    });
  }

  /**
   * Builds a customer from the cursor's current row, looking up each column by name.
   * getColumnIndex returns -1 for a column absent from the result; string fields then become null,
   * pool becomes null and the point count 0. For example, a projection without NB_POINTS yields
   * nbPoints 0.
   */
  private CustomerEntity entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfUid = _cursor.getColumnIndex("id");
    final int _cursorIndexOfUid1 = _cursor.getColumnIndex("UID");
    final int _cursorIndexOfName = _cursor.getColumnIndex("NAME");
    final int _cursorIndexOfFirstName = _cursor.getColumnIndex("FIRSTNAME");
    final int _cursorIndexOfLastName = _cursor.getColumnIndex("LASTNAME");
    final int _cursorIndexOfPool = _cursor.getColumnIndex("POOL");
    final int _cursorIndexOfNbPoints = _cursor.getColumnIndex("NB_POINTS");
    final int _cursorIndexOfEmail = _cursor.getColumnIndex("EMAIL");
    final int _cursorIndexOfTitle = _cursor.getColumnIndex("TITLE");
    final int _cursorIndexOfBirthDate = _cursor.getColumnIndex("BIRTH_DATE");
    final int _cursorIndexOfTitleCode = _cursor.getColumnIndex("TITLE_CODE");
    final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndex("PHONE_NUMBER");
    final int _cursorIndexOfDefaultAddress = _cursor.getColumnIndex("DEFAULT_ADDRESS");
    final int _cursorIndexOfPhysicalCardNumber = _cursor.getColumnIndex("PHYSICAL_CARD_NUMBER");
    final int _cursorIndexOfVirtualCardNumber = _cursor.getColumnIndex("VIRTUAL_CARD_NUMBER");
    final int _cursorIndexOfExpirationPointAmount = _cursor.getColumnIndex("EXPIRATION_POINT_AMOUNT");

    final String _result_uid;
    if (_cursorIndexOfUid1 == -1) {
      _result_uid = null;
    } else {
      _result_uid = _cursor.getString(_cursorIndexOfUid1);
    }
    final String _result_name;
    if (_cursorIndexOfName == -1) {
      _result_name = null;
    } else {
      _result_name = _cursor.getString(_cursorIndexOfName);
    }
    final String _result_firstName;
    if (_cursorIndexOfFirstName == -1) {
      _result_firstName = null;
    } else {
      _result_firstName = _cursor.getString(_cursorIndexOfFirstName);
    }
    final String _result_lastName;
    if (_cursorIndexOfLastName == -1) {
      _result_lastName = null;
    } else {
      _result_lastName = _cursor.getString(_cursorIndexOfLastName);
    }
    final Double _result_pool;
    // The extra isNull check keeps a SQL NULL in POOL as a null Double instead of a number read
    // from it.
    if (_cursorIndexOfPool == -1 || _cursor.isNull(_cursorIndexOfPool)) {
      _result_pool = null;
    } else {
      _result_pool = _cursor.getDouble(_cursorIndexOfPool);
    }
    final int _result_nbPoints;
    if (_cursorIndexOfNbPoints == -1) {
      _result_nbPoints = 0;
    } else {
      _result_nbPoints = _cursor.getInt(_cursorIndexOfNbPoints);
    }
    final String _result_email;
    if (_cursorIndexOfEmail == -1) {
      _result_email = null;
    } else {
      _result_email = _cursor.getString(_cursorIndexOfEmail);
    }
    final String _result_title;
    if (_cursorIndexOfTitle == -1) {
      _result_title = null;
    } else {
      _result_title = _cursor.getString(_cursorIndexOfTitle);
    }
    final String _result_titleCode;
    if (_cursorIndexOfTitleCode == -1) {
      _result_titleCode = null;
    } else {
      _result_titleCode = _cursor.getString(_cursorIndexOfTitleCode);
    }
    final String _result_physicalCardNumber;
    if (_cursorIndexOfPhysicalCardNumber == -1) {
      _result_physicalCardNumber = null;
    } else {
      _result_physicalCardNumber = _cursor.getString(_cursorIndexOfPhysicalCardNumber);
    }
    final String _result_virtualCardNummber;
    if (_cursorIndexOfVirtualCardNumber == -1) {
      _result_virtualCardNummber = null;
    } else {
      _result_virtualCardNummber = _cursor.getString(_cursorIndexOfVirtualCardNumber);
    }
    // The constructor takes eleven values in its own order, not the column order: points come
    // before pool, title code before title, and the virtual card number before the physical one.
    // Swapping two arguments of the same type here would store values in the wrong fields with no
    // error.
    final CustomerEntity _result = new CustomerEntity(_result_uid,_result_name,_result_firstName,_result_lastName,_result_nbPoints,_result_pool,_result_titleCode,_result_title,_result_email,_result_virtualCardNummber,_result_physicalCardNumber);
    // The id column, birth date, phone number, default address and expiration points are not
    // constructor arguments. They are set afterwards, and only when their column is present;
    // otherwise they keep whatever the constructor leaves.
    if (_cursorIndexOfUid != -1) {
      _result.setId(_cursor.getInt(_cursorIndexOfUid));
    }
    if(_cursorIndexOfBirthDate != -1) {
      final String _tmpBirthDate;
      _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
      _result.setBirthDate(_tmpBirthDate);
    }
    if(_cursorIndexOfPhoneNumber != -1) {
      final String _tmpPhoneNumber;
      _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
      _result.setPhoneNumber(_tmpPhoneNumber);
    }
    if(_cursorIndexOfDefaultAddress != -1) {
      final String _tmpDefaultAddress;
      _tmpDefaultAddress = _cursor.getString(_cursorIndexOfDefaultAddress);
      _result.setDefaultAddress(_tmpDefaultAddress);
    }
    if(_cursorIndexOfExpirationPointAmount != -1) {
      final int _tmpExpirationPointAmount;
      _tmpExpirationPointAmount = _cursor.getInt(_cursorIndexOfExpirationPointAmount);
      _result.setExpirationPointAmount(_tmpExpirationPointAmount);
    }

    return _result;
  }
}
