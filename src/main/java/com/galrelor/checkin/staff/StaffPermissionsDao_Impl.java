/*
 * Reads and writes staff permission rows through Room. Each write method opens a transaction, runs
 * one of the prepared adapters or statements held in the fields, and commits only if that step did
 * not throw. The suspending variants hand the work to CoroutinesRoom.execute and resume the given
 * Continuation with the result. The Sync variants run on the caller's thread after Room's
 * nested-transaction check. get maps every row back into a model, setting the timestamp after
 * construction.
 */
package com.galrelor.checkin.staff;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the staffPermissions table.
 */
public final class StaffPermissionsDao_Impl extends StaffPermissionsDao {
  /**
   * Every adapter and statement below is compiled against this database, and every method opens
   * its transactions on it.
   */
  private final RoomDatabase db;

  /**
   * Backs add, addSync, addOrIgnore and addSyncOrIgnore. When a row already holds the same
   * permission key, the new row is silently dropped and the stored one is kept.
   */
  private final EntityInsertionAdapter<StaffPermissionsModel> insertOrIgnoreAdapterOfStaffPermissionsModel;

  /**
   * Backs update and updateSync. INSERT OR REPLACE inserts a missing row, and on a key conflict
   * SQLite deletes the old row and inserts the new one, so these calls behave as an upsert.
   */
  private final EntityInsertionAdapter<StaffPermissionsModel> insertOrReplaceAdapterOfStaffPermissionsModel;

  /**
   * Backs remove. Only the permission is bound, so rows are matched on that column alone.
   */
  private final EntityDeletionOrUpdateAdapter<StaffPermissionsModel> deletionAdapterOfStaffPermissionsModel;

  /**
   * Backs updateOrAbort. Unlike update it never inserts, so a model whose permission has no row
   * changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<StaffPermissionsModel> updateAdapterOfStaffPermissionsModel;

  /**
   * One compiled DELETE for clear, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  public StaffPermissionsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertOrIgnoreAdapterOfStaffPermissionsModel = new EntityInsertionAdapter<StaffPermissionsModel>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes: permission is 1 and timestamp is 2.
        return "INSERT OR IGNORE INTO `staffPermissions` (`permission`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffPermissionsModel value) {
        // A null permission is bound as SQL NULL because bindString requires a non-null value.
        if (value.getPermission() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPermission());
        }
        stmt.bindLong(2, value.getTimestamp());
      }
    };
    this.insertOrReplaceAdapterOfStaffPermissionsModel = new EntityInsertionAdapter<StaffPermissionsModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `staffPermissions` (`permission`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffPermissionsModel value) {
        if (value.getPermission() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPermission());
        }
        stmt.bindLong(2, value.getTimestamp());
      }
    };
    this.deletionAdapterOfStaffPermissionsModel = new EntityDeletionOrUpdateAdapter<StaffPermissionsModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `staffPermissions` WHERE `permission` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffPermissionsModel value) {
        if (value.getPermission() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPermission());
        }
      }
    };
    this.updateAdapterOfStaffPermissionsModel = new EntityDeletionOrUpdateAdapter<StaffPermissionsModel>(__db) {
      @Override
      public String createQuery() {
        // Permission is bound twice, at 1 as the value written and at 3 as the WHERE key, both
        // from the same model. A model with permission P and timestamp 500 therefore runs SET
        // permission=P, timestamp=500 WHERE permission=P, which only rewrites the timestamp.
        return "UPDATE OR ABORT `staffPermissions` SET `permission` = ?,`timestamp` = ? WHERE `permission` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StaffPermissionsModel value) {
        if (value.getPermission() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPermission());
        }
        stmt.bindLong(2, value.getTimestamp());
        // With a null permission, WHERE permission = NULL is never true in SQL, so no row is
        // updated.
        if (value.getPermission() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPermission());
        }
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM staffPermissions";
        return _query;
      }
    };
  }

  @Override
  public Object add(final StaffPermissionsModel obj, final Continuation<? super Unit> $completion) {
    // Passing true routes the callable to Room's transaction executor, and its return value
    // resumes $completion.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back. endTransaction must run on every path or the transaction stays
        // open.
        db.beginTransaction();
        try {
          // The caller is not told whether the row was ignored; addOrIgnore reports that through
          // the returned id.
          insertOrIgnoreAdapterOfStaffPermissionsModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final List<? extends StaffPermissionsModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction, so an exception on any element undoes
          // the earlier ones. Within the list, OR IGNORE keeps the first model for a repeated
          // permission. An empty list commits an empty transaction.
          insertOrIgnoreAdapterOfStaffPermissionsModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void addSync(final StaffPermissionsModel obj) {
    // Runs on the calling thread. Room throws here if this blocking transaction would be opened
    // inside a suspending one.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfStaffPermissionsModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addSync(final List<? extends StaffPermissionsModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfStaffPermissionsModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object addOrIgnore(final StaffPermissionsModel obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId yields the new rowid, or -1 when the permission already existed and
          // OR IGNORE skipped the row. The value is boxed to Long for the coroutine result.
          final Long _result = insertOrIgnoreAdapterOfStaffPermissionsModel.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long addSyncOrIgnore(final StaffPermissionsModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same -1 convention as addOrIgnore, returned as a primitive long.
      final long _result = insertOrIgnoreAdapterOfStaffPermissionsModel.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object update(final StaffPermissionsModel obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A model whose permission already exists replaces that row whole, so the stored
          // timestamp becomes the model's.
          insertOrReplaceAdapterOfStaffPermissionsModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends StaffPermissionsModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrReplaceAdapterOfStaffPermissionsModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSync(final StaffPermissionsModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfStaffPermissionsModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSync(final List<? extends StaffPermissionsModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfStaffPermissionsModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object remove(final StaffPermissionsModel obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the model's permission and runs the DELETE. A permission with no row
          // deletes nothing and raises no error.
          deletionAdapterOfStaffPermissionsModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final List<? extends StaffPermissionsModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element, all inside this one transaction.
          deletionAdapterOfStaffPermissionsModel.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void removeSync(final StaffPermissionsModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfStaffPermissionsModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeSync(final List<? extends StaffPermissionsModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfStaffPermissionsModel.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateOrAbort(final StaffPermissionsModel obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // OR ABORT makes a constraint conflict throw. That skips setTransactionSuccessful, so
          // nothing is committed.
          updateAdapterOfStaffPermissionsModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSyncOrAbort(final StaffPermissionsModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfStaffPermissionsModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, after endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final Continuation<? super List<StaffPermissionsModel>> $completion) {
    // This is the read path: no transaction is opened, and false keeps the call off the
    // transaction executor.
    final String _sql = "SELECT * FROM staffPermissions";
    // The pooled query object has zero bind arguments and is released in the callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Given to CoroutinesRoom.execute, which cancels the signal if the waiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<StaffPermissionsModel>>() {
      @Override
      public List<StaffPermissionsModel> call() throws Exception {
        // With maybeCopy false the cursor is read directly rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is presized from the row count. An empty table yields an empty list, never
          // null.
          final List<StaffPermissionsModel> _result = new ArrayList<StaffPermissionsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StaffPermissionsModel _item;
            final String _tmpPermission;
            // isNull is checked first because Cursor.getString's result on a NULL column is
            // implementation-defined.
            if (_cursor.isNull(_cursorIndexOfPermission)) {
              _tmpPermission = null;
            } else {
              _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
            }
            // The constructor takes only the permission, so the timestamp is restored through the
            // setter afterwards. Without that call each item would keep the model's initial
            // timestamp.
            _item = new StaffPermissionsModel(_tmpPermission);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object returns to the pool, and both happen even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
  /**
   * Reports that no type converters are needed: each column maps directly to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
