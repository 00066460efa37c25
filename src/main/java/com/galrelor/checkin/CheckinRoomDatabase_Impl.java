/*
 * Defines the concrete Room database for the check-in data. It builds a SQLite open helper whose
 * callback creates six tables, one index and Room's master table, and checks on each open that
 * every table's columns and indices match what the code expects. It also sets up an invalidation
 * tracker over the same six tables, and hands out one lazily built DAO per accessor, guarded by
 * double-checked locking on volatile fields. The six table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, and must stay in
 * step: a table missing from one of them would be left uncreated, undropped, unchecked, unwatched
 * or uncleared.
 */
package com.galrelor.checkin;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galrelor.checkin.clazz.ClassDao;
import com.galrelor.checkin.clazz.ClassDao_Impl;
import com.galrelor.checkin.client.ClientDao;
import com.galrelor.checkin.client.ClientDao_Impl;
import com.galrelor.checkin.staff.StaffDao;
import com.galrelor.checkin.staff.StaffDao_Impl;
import com.galrelor.checkin.staff.StaffPermissionsDao;
import com.galrelor.checkin.staff.StaffPermissionsDao_Impl;
import com.galrelor.checkin.visit.ClientServiceDao;
import com.galrelor.checkin.visit.ClientServiceDao_Impl;
import com.galrelor.checkin.visit.VisitDao;
import com.galrelor.checkin.visit.VisitDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app data database (checkin.db); DatabaseModule lets Room drop and recreate it when the
 * version changes.
 */
public final class CheckinRoomDatabase_Impl extends CheckinRoomDatabase {
  /**
   * Each DAO field starts null and is written at most once, by its accessor while holding this
   * database's lock. Being volatile lets the lock-free first read in the accessor see a fully
   * built DAO once another thread has published it.
   */
  private volatile ClientDao _clientDao;

  private volatile ClassDao _classDao;

  private volatile StaffDao _staffDao;

  private volatile StaffPermissionsDao _staffPermissionsDao;

  private volatile VisitDao _visitDao;

  private volatile ClientServiceDao _clientServiceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) passes schema version 1. The first hash string after the delegate must equal the
    // one inserted into room_master_table in createAllTables, because RoomOpenHelper compares it
    // with the stored value on open to detect a schema that differs from this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every CREATE uses IF NOT EXISTS, so running it again on a database that already has the
        // table is a no-op. In ClientModel only id (the primary key) and timestamp are NOT NULL,
        // and all other columns accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClientModel` (`id` TEXT NOT NULL, `rssId` TEXT, `siteId` TEXT, `first` TEXT, `middle` TEXT, `last` TEXT, `email` TEXT, `imageUrl` TEXT, `masterId` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `classes` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `staffId` TEXT, `maxCapacity` INTEGER, `totalBooked` INTEGER, `room` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `staff` (`id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `name` TEXT, `image_url` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `staffPermissions` (`permission` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`permission`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `visit` (`id` TEXT NOT NULL, `clientId` TEXT, `classId` TEXT, `signedIn` INTEGER NOT NULL, `spot` TEXT, `spotIconUrl` TEXT, `timestamp` INTEGER NOT NULL, `serviceId` TEXT, `name` TEXT, `expirationDate` TEXT, `remaining` INTEGER, `total` INTEGER, PRIMARY KEY(`id`))");
        // onValidateSchema expects exactly this index name on visit.classId, non-unique and
        // ascending. Renaming it or changing its column here without changing the expected index
        // there makes validation fail on open.
        db.execSQL("CREATE INDEX IF NOT EXISTS `classId_index` ON `visit` (`classId`)");
        // Unlike the nullable serviceId, name, expirationDate, remaining and total columns in
        // visit, every column of client_service is NOT NULL, and serviceId is its key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `client_service` (`serviceId` TEXT NOT NULL, `name` TEXT NOT NULL, `expirationDate` TEXT NOT NULL, `remaining` INTEGER NOT NULL, `total` INTEGER NOT NULL, PRIMARY KEY(`serviceId`))");
        // room_master_table holds a single row. INSERT OR REPLACE on the fixed id 42 overwrites
        // that row instead of adding a second one when the tables are recreated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '619392ec097a0acdee8fe9041fd424b8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the six app tables in the order they were created. room_master_table is not
        // dropped here, so createAllTables later replaces its row rather than recreating the
        // table.
        db.execSQL("DROP TABLE IF EXISTS `ClientModel`");
        db.execSQL("DROP TABLE IF EXISTS `classes`");
        db.execSQL("DROP TABLE IF EXISTS `staff`");
        db.execSQL("DROP TABLE IF EXISTS `staffPermissions`");
        db.execSQL("DROP TABLE IF EXISTS `visit`");
        db.execSQL("DROP TABLE IF EXISTS `client_service`");
        // Reads mCallbacks once into a local so the null check and the loop use the same
        // reference; null means no callbacks were registered. onDestructiveMigration is only
        // reached after all six tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Registered callbacks run after the fresh schema exists, so they can insert seed rows
        // into any of the six tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is recorded and the invalidation tracker is set up before user callbacks
        // run. A callback that writes through this database therefore runs with tracking already
        // in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step to drop Room's FTS content-sync triggers. None of the six
        // tables here is declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to run after a migration for this schema.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks the tables in creation order and returns at the first mismatch, with a message
      // naming the table, its model class, and the expected and found layouts. Each Column takes a
      // name, a type, a NOT NULL flag, a primary-key position (1 for the single key column, 0
      // otherwise) and a default value, which is null here. For example, ("id", "TEXT", true, 1,
      // ...) means a NOT NULL text column that is the first primary-key column.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // The initial map capacity of 10 equals the ten ClientModel columns.
        final HashMap<String, TableInfo.Column> _columnsClientModel = new HashMap<String, TableInfo.Column>(10);
        _columnsClientModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientModel.put("rssId", new TableInfo.Column("rssId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientModel.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientModel.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientModel.put("middle", new TableInfo.Column("middle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientModel.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientModel.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientModel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientModel.put("masterId", new TableInfo.Column("masterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices. An extra index added
        // to the live table would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientModel = new TableInfo("ClientModel", _columnsClientModel, _foreignKeysClientModel, _indicesClientModel);
        // TableInfo.read loads the live layout from SQLite. equals compares the table name,
        // columns, foreign keys and indices, but not column order.
        final TableInfo _existingClientModel = TableInfo.read(db, "ClientModel");
        if (!_infoClientModel.equals(_existingClientModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ClientModel(com.galrelor.checkin.client.ClientModel).\n"
                  + " Expected:\n" + _infoClientModel + "\n"
                  + " Found:\n" + _existingClientModel);
        }
        // In classes, name, startTime and endTime are NOT NULL, while maxCapacity and totalBooked
        // are nullable integers, so a class can lack capacity figures.
        final HashMap<String, TableInfo.Column> _columnsClasses = new HashMap<String, TableInfo.Column>(9);
        _columnsClasses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClasses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClasses.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClasses.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClasses.put("staffId", new TableInfo.Column("staffId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClasses.put("maxCapacity", new TableInfo.Column("maxCapacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClasses.put("totalBooked", new TableInfo.Column("totalBooked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClasses.put("room", new TableInfo.Column("room", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClasses.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClasses = new TableInfo("classes", _columnsClasses, _foreignKeysClasses, _indicesClasses);
        final TableInfo _existingClasses = TableInfo.read(db, "classes");
        if (!_infoClasses.equals(_existingClasses)) {
          return new RoomOpenHelper.ValidationResult(false, "classes(com.galrelor.checkin.clazz.ClassModel).\n"
                  + " Expected:\n" + _infoClasses + "\n"
                  + " Found:\n" + _existingClasses);
        }
        // staff uses snake_case column names (first_name, last_name, image_url), unlike the
        // camelCase of the other tables. The names here must match the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsStaff = new HashMap<String, TableInfo.Column>(6);
        _columnsStaff.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaff = new TableInfo("staff", _columnsStaff, _foreignKeysStaff, _indicesStaff);
        final TableInfo _existingStaff = TableInfo.read(db, "staff");
        if (!_infoStaff.equals(_existingStaff)) {
          return new RoomOpenHelper.ValidationResult(false, "staff(com.galrelor.checkin.staff.StaffModel).\n"
                  + " Expected:\n" + _infoStaff + "\n"
                  + " Found:\n" + _existingStaff);
        }
        // staffPermissions is keyed by the permission text alone, so it stores each distinct
        // permission at most once, with its timestamp.
        final HashMap<String, TableInfo.Column> _columnsStaffPermissions = new HashMap<String, TableInfo.Column>(2);
        _columnsStaffPermissions.put("permission", new TableInfo.Column("permission", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffPermissions.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaffPermissions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaffPermissions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaffPermissions = new TableInfo("staffPermissions", _columnsStaffPermissions, _foreignKeysStaffPermissions, _indicesStaffPermissions);
        final TableInfo _existingStaffPermissions = TableInfo.read(db, "staffPermissions");
        if (!_infoStaffPermissions.equals(_existingStaffPermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "staffPermissions(com.galrelor.checkin.staff.StaffPermissionsModel).\n"
                  + " Expected:\n" + _infoStaffPermissions + "\n"
                  + " Found:\n" + _existingStaffPermissions);
        }
        // visit has twelve columns. Only id, signedIn and timestamp are NOT NULL, and signedIn is
        // stored as an INTEGER.
        final HashMap<String, TableInfo.Column> _columnsVisit = new HashMap<String, TableInfo.Column>(12);
        _columnsVisit.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("signedIn", new TableInfo.Column("signedIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("spot", new TableInfo.Column("spot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("spotIconUrl", new TableInfo.Column("spotIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("serviceId", new TableInfo.Column("serviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("remaining", new TableInfo.Column("remaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisit = new HashSet<TableInfo.Index>(1);
        // Mirrors the CREATE INDEX statement: name classId_index, not unique (false), over
        // classId, with ASC order.
        _indicesVisit.add(new TableInfo.Index("classId_index", false, Arrays.asList("classId"), Arrays.asList("ASC")));
        final TableInfo _infoVisit = new TableInfo("visit", _columnsVisit, _foreignKeysVisit, _indicesVisit);
        final TableInfo _existingVisit = TableInfo.read(db, "visit");
        if (!_infoVisit.equals(_existingVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "visit(com.galrelor.checkin.visit.VisitModel).\n"
                  + " Expected:\n" + _infoVisit + "\n"
                  + " Found:\n" + _existingVisit);
        }
        // Every column expected here has the NOT NULL flag set, matching the CREATE statement for
        // client_service.
        final HashMap<String, TableInfo.Column> _columnsClientService = new HashMap<String, TableInfo.Column>(5);
        _columnsClientService.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientService.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientService.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientService.put("remaining", new TableInfo.Column("remaining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientService.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientService = new TableInfo("client_service", _columnsClientService, _foreignKeysClientService, _indicesClientService);
        final TableInfo _existingClientService = TableInfo.read(db, "client_service");
        if (!_infoClientService.equals(_existingClientService)) {
          return new RoomOpenHelper.ValidationResult(false, "client_service(com.galrelor.checkin.visit.ClientServiceModel).\n"
                  + " Expected:\n" + _infoClientService + "\n"
                  + " Found:\n" + _existingClientService);
        }
        // Reached only when all six tables matched. A true result with no message lets the open
        // continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "619392ec097a0acdee8fe9041fd424b8", "26b0dcbb659976c16e91154448780478");
    // The helper configuration carries the context, the database name from config and the callback
    // above. The factory supplied in config decides which SQLite open helper implementation is
    // built from it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These six names are the tables whose writes the tracker reports to observers. A table left
    // out here would not trigger refreshes of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ClientModel","classes","staff","staffPermissions","visit","client_service");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, because the
    // deletes, checkpoint and VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ClientModel`");
      _db.execSQL("DELETE FROM `classes`");
      _db.execSQL("DELETE FROM `staff`");
      _db.execSQL("DELETE FROM `staffPermissions`");
      _db.execSQL("DELETE FROM `visit`");
      _db.execSQL("DELETE FROM `client_service`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it also runs after a failed delete. A FULL checkpoint copies the
      // write-ahead log into the main file, and the returned cursor is closed at once because only
      // the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open. That happens when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. Room uses this
    // map to check that the converters the DAOs need are available.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClientDao.class, ClientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassDao.class, ClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaffDao.class, StaffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaffPermissionsDao.class, StaffPermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VisitDao.class, VisitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientServiceDao.class, ClientServiceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list because no automatic migrations are declared for this single-version
    // schema.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ClientDao clientDao() {
    // Fast path without locking. Suppose two threads both see null here: the first to take the
    // lock builds ClientDao_Impl, and the second then finds it non-null at the inner check and
    // returns the same instance.
    if (_clientDao != null) {
      return _clientDao;
    } else {
      // Locks on this database object. The lock is shared by all six accessors, so building one
      // DAO briefly blocks first-time calls to the others.
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as clientDao. ClassDao_Impl is given this database to run its
   * queries.
   */
  @Override
  public ClassDao classDao() {
    if (_classDao != null) {
      return _classDao;
    } else {
      synchronized(this) {
        if(_classDao == null) {
          _classDao = new ClassDao_Impl(this);
        }
        return _classDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme. Once set, _staffDao is returned without locking.
   */
  @Override
  public StaffDao staffDao() {
    if (_staffDao != null) {
      return _staffDao;
    } else {
      synchronized(this) {
        if(_staffDao == null) {
          _staffDao = new StaffDao_Impl(this);
        }
        return _staffDao;
      }
    }
  }

  /**
   * Same scheme for the permissions DAO. The inner null check keeps a second thread from replacing
   * an instance another thread already stored.
   */
  @Override
  public StaffPermissionsDao staffPermissionsDao() {
    if (_staffPermissionsDao != null) {
      return _staffPermissionsDao;
    } else {
      synchronized(this) {
        if(_staffPermissionsDao == null) {
          _staffPermissionsDao = new StaffPermissionsDao_Impl(this);
        }
        return _staffPermissionsDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme, with VisitDao_Impl bound to this database.
   */
  @Override
  public VisitDao visitDao() {
    if (_visitDao != null) {
      return _visitDao;
    } else {
      synchronized(this) {
        if(_visitDao == null) {
          _visitDao = new VisitDao_Impl(this);
        }
        return _visitDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme. Every caller of clientServiceDao receives the one shared
   * ClientServiceDao_Impl for this database.
   */
  @Override
  public ClientServiceDao clientServiceDao() {
    if (_clientServiceDao != null) {
      return _clientServiceDao;
    } else {
      synchronized(this) {
        if(_clientServiceDao == null) {
          _clientServiceDao = new ClientServiceDao_Impl(this);
        }
        return _clientServiceDao;
      }
    }
  }
}
