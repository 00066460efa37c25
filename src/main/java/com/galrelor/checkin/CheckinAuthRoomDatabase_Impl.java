/*
 * Room's open helper for the auth database, built by createOpenHelper. On a fresh file it creates
 * five tables. On an older version it runs migrations, after which onValidateSchema checks each
 * table's columns against the expected ones. On every open it records the database and starts
 * invalidation tracking. The five DAOs are created lazily and cached in volatile fields, one per
 * database object, and clearAllTables empties the tables in one transaction before compacting the
 * file. The create statements, the tracker's table list, the validation checks and the converter
 * map all name the same five tables and must change together.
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

import com.galrelor.checkin.business.BusinessDao;
import com.galrelor.checkin.business.BusinessDao_Impl;
import com.galrelor.checkin.location.LocationDao;
import com.galrelor.checkin.location.LocationDao_Impl;
import com.galrelor.checkin.universalaccount.UniversalAccountDao;
import com.galrelor.checkin.universalaccount.UniversalAccountDao_Impl;
import com.galrelor.checkin.user.UserDao;
import com.galrelor.checkin.user.UserDao_Impl;
import com.galrelor.checkin.userToken.OAuthTokenDao;
import com.galrelor.checkin.userToken.OAuthTokenDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The auth database (checkin-auth.db) at schema version 5; older files are moved up by the
 * migrations in CheckinAuthRoomDatabaseKt, and their result is checked against these tables on open.
 */
public final class CheckinAuthRoomDatabase_Impl extends CheckinAuthRoomDatabase {
  /**
   * Volatile, so that the unlocked first check in each DAO getter sees a fully built DAO published
   * by another thread.
   */
  private volatile UserDao _userDao;

  private volatile BusinessDao _businessDao;

  private volatile LocationDao _locationDao;

  private volatile OAuthTokenDao _oAuthTokenDao;

  private volatile UniversalAccountDao _universalAccountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 5 is the schema version. RoomOpenHelper compares it with the file's version to choose
    // between creating, migrating or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column types and nullability here must match onValidateSchema, or a migrated file fails
        // validation. IF NOT EXISTS keeps each statement harmless when its table is already
        // present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `type` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `business` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `mobileLogoUrl` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `oauthToken` (`accessToken` TEXT NOT NULL, `expiresIn` INTEGER NOT NULL, `refreshToken` TEXT, `scope` TEXT, `tokenType` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`accessToken`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `universalaccount` (`id` TEXT NOT NULL, `siteId` TEXT NOT NULL, `regionId` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper checks the identity hash stored here on later opens to tell whether the
        // file's schema matches this class.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c1b32ba5d8ab5f8e2e98d356ad7f395')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs only when Room falls back to dropping the data; the app's callbacks then hear of it
        // through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `business`");
        db.execSQL("DROP TABLE IF EXISTS `location`");
        db.execSQL("DROP TABLE IF EXISTS `oauthToken`");
        db.execSQL("DROP TABLE IF EXISTS `universalaccount`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        // mCallbacks may be null when none were registered, so each hook checks it before looping.
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // These callbacks run after createAllTables, and only on a newly created file.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the app callbacks run, so the
        // callbacks can already use the database and the DAOs.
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
        // Removes Room's full-text sync triggers before migrations run, so that migrations see
        // tables without them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Column arguments are name, type, not-null, primary key position and default. For
        // example, id is TEXT, not null and first in the primary key, while firstName is nullable
        // and not in the key.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read reads the table's actual columns and keys from the file, so a missing or
        // altered table compares unequal.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          // The first mismatching table ends validation, and Room then refuses the open with this
          // expected-versus-found text.
          return new RoomOpenHelper.ValidationResult(false, "user(com.galrelor.checkin.user.UserModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsBusiness = new HashMap<String, TableInfo.Column>(5);
        _columnsBusiness.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("mobileLogoUrl", new TableInfo.Column("mobileLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusiness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusiness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusiness = new TableInfo("business", _columnsBusiness, _foreignKeysBusiness, _indicesBusiness);
        final TableInfo _existingBusiness = TableInfo.read(db, "business");
        if (!_infoBusiness.equals(_existingBusiness)) {
          return new RoomOpenHelper.ValidationResult(false, "business(com.galrelor.checkin.business.BusinessModel).\n"
                  + " Expected:\n" + _infoBusiness + "\n"
                  + " Found:\n" + _existingBusiness);
        }
        // Here name is NOT NULL, unlike business.name, so a location row without a name fails to
        // insert.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(db, "location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(com.galrelor.checkin.location.LocationModel).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Same pattern as the tables above, but the key is accessToken rather than an id column.
        final HashMap<String, TableInfo.Column> _columnsOauthToken = new HashMap<String, TableInfo.Column>(6);
        _columnsOauthToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOauthToken.put("expiresIn", new TableInfo.Column("expiresIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOauthToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOauthToken.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOauthToken.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOauthToken.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOauthToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOauthToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOauthToken = new TableInfo("oauthToken", _columnsOauthToken, _foreignKeysOauthToken, _indicesOauthToken);
        final TableInfo _existingOauthToken = TableInfo.read(db, "oauthToken");
        if (!_infoOauthToken.equals(_existingOauthToken)) {
          return new RoomOpenHelper.ValidationResult(false, "oauthToken(com.galrelor.checkin.userToken.OAuthTokenModel).\n"
                  + " Expected:\n" + _infoOauthToken + "\n"
                  + " Found:\n" + _existingOauthToken);
        }
        // siteId is required and regionId is optional; the same pattern decides the table's match.
        final HashMap<String, TableInfo.Column> _columnsUniversalaccount = new HashMap<String, TableInfo.Column>(4);
        _columnsUniversalaccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalaccount.put("siteId", new TableInfo.Column("siteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalaccount.put("regionId", new TableInfo.Column("regionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalaccount.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniversalaccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniversalaccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniversalaccount = new TableInfo("universalaccount", _columnsUniversalaccount, _foreignKeysUniversalaccount, _indicesUniversalaccount);
        final TableInfo _existingUniversalaccount = TableInfo.read(db, "universalaccount");
        if (!_infoUniversalaccount.equals(_existingUniversalaccount)) {
          return new RoomOpenHelper.ValidationResult(false, "universalaccount(com.galrelor.checkin.universalaccount.UniversalAccountModel).\n"
                  + " Expected:\n" + _infoUniversalaccount + "\n"
                  + " Found:\n" + _existingUniversalaccount);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c1b32ba5d8ab5f8e2e98d356ad7f395", "c1a5b5456b30f68a0877c822442e8e2a");
    // The file name and the factory come from the builder's configuration. The callback above ties
    // Room's create, migrate and validate steps to the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches the five plain tables by name. A
    // table missing from this list would not notify observers of its changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","business","location","oauthToken","universalaccount");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since this method does
    // blocking writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together. If any of them fails, setTransactionSuccessful is
      // skipped and endTransaction rolls them all back.
      super.beginTransaction();
      // Deletes rows but keeps the tables, so the schema and the identity hash stay in place.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `business`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `oauthToken`");
      _db.execSQL("DELETE FROM `universalaccount`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after either a commit or a rollback. The full checkpoint folds the
      // write-ahead log into the main file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM inside a transaction, so the compaction is skipped when this was
      // called within an outer transaction.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file and gives back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs, so that Room can check they were all supplied
    // when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessDao.class, BusinessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OAuthTokenDao.class, OAuthTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UniversalAccountDao.class, UniversalAccountDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because there are no automatic migrations, so upgrades rely on migrations added to the
    // builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, matching the empty spec set above.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the common path reads the volatile field without a lock, and only
    // early callers synchronize. The second null check inside the lock keeps two threads from
    // building two DAOs.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // Each DAO receives this database and runs its queries through it.
          _userDao = new UserDao_Impl(this);
        }
        // Returns inside the lock, after the check, so the caller gets either the instance just
        // built or the one another thread built first.
        return _userDao;
      }
    }
  }

  @Override
  public BusinessDao businessDao() {
    // Same lazy pattern as userDao, giving one BusinessDao_Impl per database instance.
    if (_businessDao != null) {
      return _businessDao;
    } else {
      synchronized(this) {
        if(_businessDao == null) {
          _businessDao = new BusinessDao_Impl(this);
        }
        return _businessDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    // Same pattern, giving one LocationDao_Impl per database instance.
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public OAuthTokenDao oauthTokenDao() {
    // Same pattern, giving one OAuthTokenDao_Impl per database instance.
    if (_oAuthTokenDao != null) {
      return _oAuthTokenDao;
    } else {
      synchronized(this) {
        if(_oAuthTokenDao == null) {
          _oAuthTokenDao = new OAuthTokenDao_Impl(this);
        }
        return _oAuthTokenDao;
      }
    }
  }

  @Override
  public UniversalAccountDao universalAccountDao() {
    // Same pattern, giving one UniversalAccountDao_Impl per database instance.
    if (_universalAccountDao != null) {
      return _universalAccountDao;
    } else {
      synchronized(this) {
        if(_universalAccountDao == null) {
          _universalAccountDao = new UniversalAccountDao_Impl(this);
        }
        return _universalAccountDao;
      }
    }
  }
}
