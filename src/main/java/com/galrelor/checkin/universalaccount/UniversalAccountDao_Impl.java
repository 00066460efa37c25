/*
 * Stores and reads rows of the `universalaccount` table (id, siteId, regionId, timestamp) through
 * a Room database. The constructor builds one reusable statement per write shape: insert,
 * insert-or-ignore, delete by id, update by id and delete-all. Each public write wraps one of
 * these in a transaction. Methods ending in Sync block the calling thread. The others take a
 * Continuation and run as suspend calls through CoroutinesRoom or withTransaction. The addOrUpdate
 * pair runs the superclass logic inside a transaction, and get reads at most one row by siteId.
 */
package com.galrelor.checkin.universalaccount;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UniversalAccountDao_Impl extends UniversalAccountDao {
  private final RoomDatabase db;

  /**
   * Uses INSERT OR ABORT, so a row that breaks a table constraint throws. Because the throw comes
   * before setTransactionSuccessful, the whole enclosing transaction rolls back, including earlier
   * rows of a list insert.
   */
  private final EntityInsertionAdapter<UniversalAccountModel> insertionAdapterOfUniversalAccountModel;

  /**
   * Uses INSERT OR IGNORE, so a conflicting row is skipped without an exception. insertAndReturnId
   * then reports -1 instead of a new rowid, which callers can use to tell a skip from a real
   * insert.
   */
  private final EntityInsertionAdapter<UniversalAccountModel> insertOrIgnoreAdapterOfUniversalAccountModel;

  /**
   * Deletes by id only; the other fields of the passed object are never bound. A null id binds
   * NULL, and `id = NULL` is never true in SQL, so nothing is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<UniversalAccountModel> deletionAdapterOfUniversalAccountModel;

  /**
   * Matches the row by id and rewrites every column from the object. The id is bound both as the
   * new value and as the key, so it stays the same. An object whose id is absent or null changes
   * no row.
   */
  private final EntityDeletionOrUpdateAdapter<UniversalAccountModel> updateAdapterOfUniversalAccountModel;

  /**
   * Shared DELETE without a WHERE clause that empties the table. It must be acquired and released
   * around each use so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  public UniversalAccountDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfUniversalAccountModel = new EntityInsertionAdapter<UniversalAccountModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `universalaccount` (`id`,`siteId`,`regionId`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniversalAccountModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSiteId());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionId());
        }
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.insertOrIgnoreAdapterOfUniversalAccountModel = new EntityInsertionAdapter<UniversalAccountModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `universalaccount` (`id`,`siteId`,`regionId`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniversalAccountModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSiteId());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionId());
        }
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.deletionAdapterOfUniversalAccountModel = new EntityDeletionOrUpdateAdapter<UniversalAccountModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `universalaccount` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniversalAccountModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapterOfUniversalAccountModel = new EntityDeletionOrUpdateAdapter<UniversalAccountModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `universalaccount` SET `id` = ?,`siteId` = ?,`regionId` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniversalAccountModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSiteId());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionId());
        }
        stmt.bindLong(4, value.getTimestamp());
        // Position 5 feeds the WHERE clause, so the id is bound a second time after the SET
        // values.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM universalaccount";
        return _query;
      }
    };
  }

  @Override
  public void addSync(final UniversalAccountModel obj) {
    // Throws if this thread is inside a suspending transaction, which keeps blocking transactions
    // from mixing with coroutine ones.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back.
      insertionAdapterOfUniversalAccountModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addSync(final List<? extends UniversalAccountModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows go in one transaction, so a conflict on any row, say the third of five, undoes
      // the two already written.
      insertionAdapterOfUniversalAccountModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long addSyncOrIgnore(final UniversalAccountModel obj) {
    long _result;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the row was ignored because of a conflict.
      _result = insertOrIgnoreAdapterOfUniversalAccountModel.insertAndReturnId(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public Object addOrIgnore(final UniversalAccountModel obj,
      final Continuation<? super Long> $completion) {
    // Passing true runs the Callable on Room's transaction executor. The begin/end pair inside
    // still decides commit or rollback for this single call.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = insertOrIgnoreAdapterOfUniversalAccountModel.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final UniversalAccountModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfUniversalAccountModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final List<? extends UniversalAccountModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfUniversalAccountModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void removeSync(final UniversalAccountModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfUniversalAccountModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeSync(final List<? extends UniversalAccountModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object within this one transaction, so a failure
      // part way through keeps every row.
      deletionAdapterOfUniversalAccountModel.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object remove(final UniversalAccountModel obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapterOfUniversalAccountModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final List<? extends UniversalAccountModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapterOfUniversalAccountModel.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSync(final UniversalAccountModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfUniversalAccountModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSync(final List<? extends UniversalAccountModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfUniversalAccountModel.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSyncOrAbort(final UniversalAccountModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the same statement as updateSync, which already uses UPDATE OR ABORT, so a constraint
      // conflict throws and rolls back.
      updateAdapterOfUniversalAccountModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateOrAbort(final UniversalAccountModel obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapterOfUniversalAccountModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UniversalAccountModel obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapterOfUniversalAccountModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends UniversalAccountModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapterOfUniversalAccountModel.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void addOrUpdateSync(final List<? extends UniversalAccountModel> objs) {
    // The superclass decides per row whether to add or update. Wrapping it here makes all those
    // writes commit or roll back together.
    db.beginTransaction();
    try {
      super.addOrUpdateSync(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object addOrUpdate(final List<? extends UniversalAccountModel> objs,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends rather than blocks. The superclass call gets the transaction's
    // continuation, so the suspend DAO calls it makes join this transaction.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> {
      return UniversalAccountDao_Impl.super.addOrUpdate(objs, __cont);
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction starts. It is released in the finally
        // block after endTransaction, so it returns to the shared pool even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String siteId, final Continuation<? super UniversalAccountModel> $completion) {
    // Without ORDER BY, when several rows share a siteId, which one LIMIT 1 returns is not defined
    // by SQLite.
    final String _sql = "SELECT * FROM universalaccount WHERE siteId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null siteId binds NULL, which `siteId = NULL` never matches, so the lookup yields null.
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<UniversalAccountModel>() {
      @Override
      public UniversalAccountModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before reading; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final UniversalAccountModel _result;
          // An empty result makes moveToFirst false, and the method returns null instead of
          // throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            // The constructor takes only the three String columns, so timestamp is read separately
            // and applied through its setter.
            _result = new UniversalAccountModel(_tmpId,_tmpSiteId,_tmpRegionId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query object after the cursor is closed; it must not be touched
          // after release.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because no type converters are needed; every column maps to a String or
   * a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
