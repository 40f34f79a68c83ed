/*
 * Backs LeDuffDatabase with SQLite. createOpenHelper gives Room a callback whose delegate creates,
 * drops and checks the CustomerEntity and CardInfoEntity tables, createInvalidationTracker names
 * the tables Room watches, and the DAO accessors build each DAO once on first use. On a new file
 * createAllTables runs first; on every open, onOpen stores the connection and starts invalidation
 * tracking before registered callbacks see it. clearAllTables empties both tables in one
 * transaction, then compacts the file.
 */
package fr.elvafen.leduff.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import fr.elvafen.leduff.db.card.CardInfoDao;
import fr.elvafen.leduff.db.card.CardInfoDao_Impl;
import fr.elvafen.leduff.db.customer.CustomerDao;
import fr.elvafen.leduff.db.customer.CustomerDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database implementation, found by Room.databaseBuilder from the class name. The identity
 * hash written in room_master_table must match the one given to RoomOpenHelper, or opening the
 * file fails; with fallbackToDestructiveMigration a version change drops and recreates the tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeDuffDatabase_Impl extends LeDuffDatabase {
  // Set once by customerDao; volatile so a thread reading it outside the lock sees a fully built
  // DAO.
  private volatile CustomerDao _customerDao;

  private volatile CardInfoDao _cardInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version; the two strings are the identity hash and
    // the legacy hash that RoomOpenHelper compares with the stored one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Types and NOT NULL flags here must agree with onValidateSchema below, or a checked file
        // fails validation; IF NOT EXISTS lets the call run over an existing table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `NAME` TEXT, `FIRSTNAME` TEXT, `LASTNAME` TEXT, `POOL` REAL, `NB_POINTS` INTEGER NOT NULL, `EMAIL` TEXT, `TITLE` TEXT, `BIRTH_DATE` TEXT, `TITLE_CODE` TEXT, `PHONE_NUMBER` TEXT, `DEFAULT_ADDRESS` TEXT, `PHYSICAL_CARD_NUMBER` TEXT, `VIRTUAL_CARD_NUMBER` TEXT, `EXPIRATION_POINT_AMOUNT` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardInfoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `alias` TEXT, `cardValidityDate` INTEGER, `cardFullName` TEXT, `cardType` TEXT)");
        // Room's bookkeeping table; its row with id 42 holds the identity hash checked on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d853cc6b0ad317cbfdce7399a9b179d')");
      }

      // Drops only the two entity tables; room_master_table stays and is rewritten when
      // createAllTables runs afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CustomerEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CardInfoEntity`");
      }

      // Runs once for a new file, after the tables exist, and forwards to each builder callback in
      // order; the null check covers a builder with none.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and tracking is set up before user callbacks run, so a callback
        // that queries or observes finds a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live tables with the entity definitions when RoomOpenHelper asks. The first
      // mismatch returns a failed result that lists the expected and found definitions, and
      // RoomOpenHelper turns it into an exception instead of opening the file.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 16 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsCustomerEntity = new HashMap<String, TableInfo.Column>(16);
        // Arguments are name, SQL type, NOT NULL, primary-key position (1 for id, 0 otherwise),
        // default and origin. TableInfo.equals compares them, so changing a column here without a
        // migration fails the check.
        _columnsCustomerEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("UID", new TableInfo.Column("UID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("FIRSTNAME", new TableInfo.Column("FIRSTNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("LASTNAME", new TableInfo.Column("LASTNAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("POOL", new TableInfo.Column("POOL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Besides id, only NB_POINTS and EXPIRATION_POINT_AMOUNT are NOT NULL, as in the CREATE
        // TABLE above.
        _columnsCustomerEntity.put("NB_POINTS", new TableInfo.Column("NB_POINTS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("BIRTH_DATE", new TableInfo.Column("BIRTH_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("TITLE_CODE", new TableInfo.Column("TITLE_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("PHONE_NUMBER", new TableInfo.Column("PHONE_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("DEFAULT_ADDRESS", new TableInfo.Column("DEFAULT_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("PHYSICAL_CARD_NUMBER", new TableInfo.Column("PHYSICAL_CARD_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("VIRTUAL_CARD_NUMBER", new TableInfo.Column("VIRTUAL_CARD_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEntity.put("EXPIRATION_POINT_AMOUNT", new TableInfo.Column("EXPIRATION_POINT_AMOUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerEntity = new TableInfo("CustomerEntity", _columnsCustomerEntity, _foreignKeysCustomerEntity, _indicesCustomerEntity);
        // Read from the open file; a missing table gives a TableInfo with no columns, which never
        // equals the expected one.
        final TableInfo _existingCustomerEntity = TableInfo.read(_db, "CustomerEntity");
        if (! _infoCustomerEntity.equals(_existingCustomerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerEntity(fr.elvafen.leduff.db.customer.CustomerEntity).\n"
                  + " Expected:\n" + _infoCustomerEntity + "\n"
                  + " Found:\n" + _existingCustomerEntity);
        }
        // The card table is checked only after CustomerEntity has passed.
        final HashMap<String, TableInfo.Column> _columnsCardInfoEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsCardInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardInfoEntity.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardInfoEntity.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardInfoEntity.put("cardValidityDate", new TableInfo.Column("cardValidityDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardInfoEntity.put("cardFullName", new TableInfo.Column("cardFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardInfoEntity.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardInfoEntity = new TableInfo("CardInfoEntity", _columnsCardInfoEntity, _foreignKeysCardInfoEntity, _indicesCardInfoEntity);
        final TableInfo _existingCardInfoEntity = TableInfo.read(_db, "CardInfoEntity");
        if (! _infoCardInfoEntity.equals(_existingCardInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CardInfoEntity(fr.elvafen.leduff.db.card.CardInfoEntity).\n"
                  + " Expected:\n" + _infoCardInfoEntity + "\n"
                  + " Found:\n" + _existingCardInfoEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9d853cc6b0ad317cbfdce7399a9b179d", "9d853cc6b0ad317cbfdce7399a9b179d");
    // Combines the builder's file name (null meaning in-memory) with the callback above, so every
    // create, upgrade and open passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both entity tables are watched; there are no FTS shadow tables or views, so both maps stay
  // empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomerEntity","CardInfoEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if the second fails the first is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CustomerEntity`");
      _db.execSQL("DELETE FROM `CardInfoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL pages into the main file so VACUUM can reclaim the freed space;
      // VACUUM cannot run inside a transaction, hence the check for an outer one still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked init: the unlocked read serves the common case, and the second check inside the
  // lock stops two threads that both saw null from building two DAOs.
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public CardInfoDao cardInfoDao() {
    if (_cardInfoDao != null) {
      return _cardInfoDao;
    } else {
      synchronized(this) {
        if(_cardInfoDao == null) {
          _cardInfoDao = new CardInfoDao_Impl(this);
        }
        return _cardInfoDao;
      }
    }
  }
}
