/*
 * Implements the location DAO on Room. Every write runs in an explicit database transaction and
 * comes in two forms: a suspending one handed to CoroutinesRoom.execute, and a blocking Sync one
 * for callers outside coroutines. The constructor prepares five statements that all writes share:
 * an insert that skips conflicting rows, an insert that replaces them, a delete by id, an update
 * by id and a delete of every row. The two reads select every column and rebuild LocationModel
 * objects from the cursor.
 */
package com.galrelor.checkin.location;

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
 * Room data access for the location table, which holds the one selected location.
 */
public final class LocationDao_Impl extends LocationDao {
  private final RoomDatabase db;

  /**
   * Serves every add method; a row that would break a uniqueness or other constraint is skipped
   * instead of raising an error.
   */
  private final EntityInsertionAdapter<LocationModel> insertOrIgnoreAdapterOfLocationModel;

  /**
   * Serves every update method through INSERT OR REPLACE, so a conflicting row is deleted and the
   * new one inserted.
   */
  private final EntityInsertionAdapter<LocationModel> insertOrReplaceAdapterOfLocationModel;

  private final EntityDeletionOrUpdateAdapter<LocationModel> deletionAdapterOfLocationModel;

  private final EntityDeletionOrUpdateAdapter<LocationModel> updateAdapterOfLocationModel;

  private final SharedSQLiteStatement preparedStmtOfClear;

  public LocationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertOrIgnoreAdapterOfLocationModel = new EntityInsertionAdapter<LocationModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `location` (`id`,`name`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
        // Positions 1 to 3 follow the column list id, name, timestamp. Strings are checked first
        // because bindString does not take null, so a null id or name is stored as SQL NULL; the
        // long timestamp needs no check.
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
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    this.insertOrReplaceAdapterOfLocationModel = new EntityInsertionAdapter<LocationModel>(__db) {
      @Override
      public String createQuery() {
        // Binds exactly like the skipping insert; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `location` (`id`,`name`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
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
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    this.deletionAdapterOfLocationModel = new EntityDeletionOrUpdateAdapter<LocationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `location` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
        // Only the id is bound, so name and timestamp play no part in which row goes. A null id
        // binds NULL, and id = NULL matches no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapterOfLocationModel = new EntityDeletionOrUpdateAdapter<LocationModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; an id with no
        // matching row simply changes nothing.
        return "UPDATE OR ABORT `location` SET `id` = ?,`name` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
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
        stmt.bindLong(3, value.getTimestamp());
        // Position 4 is the WHERE key, bound from the same id as position 1, so the row keeps its
        // id: id a, name Hall, timestamp 5 gives SET id='a', name='Hall', timestamp=5 WHERE
        // id='a'.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    // One reusable statement; each use must acquire it and release it afterwards.
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM location";
        return _query;
      }
    };
  }

  @Override
  public Object add(final LocationModel obj, final Continuation<? super Unit> $completion) {
    // true asks Room to run the callable on its transaction executor. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrIgnoreAdapterOfLocationModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final List<? extends LocationModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in one transaction. Conflicting rows are skipped while the rest
          // stay, but any other exception rolls back every row of the batch.
          insertOrIgnoreAdapterOfLocationModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void addSync(final LocationModel obj) {
    // Fails fast when the caller is inside a suspending Room transaction, before a blocking
    // transaction is started.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfLocationModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addSync(final List<? extends LocationModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrIgnoreAdapterOfLocationModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object addOrIgnore(final LocationModel obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the row.
          final Long _result = insertOrIgnoreAdapterOfLocationModel.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long addSyncOrIgnore(final LocationModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Gives the same row id or -1 result as addOrIgnore, returned on the calling thread.
      final long _result = insertOrIgnoreAdapterOfLocationModel.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object update(final LocationModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Works as an upsert: with no conflict it adds the object as a new row, otherwise the
          // conflicting row is deleted before the insert.
          insertOrReplaceAdapterOfLocationModel.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends LocationModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrReplaceAdapterOfLocationModel.insert(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSync(final LocationModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Performs the same upsert as update, blocking the calling thread until the transaction
      // ends.
      insertOrReplaceAdapterOfLocationModel.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSync(final List<? extends LocationModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertOrReplaceAdapterOfLocationModel.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object remove(final LocationModel obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here.
          deletionAdapterOfLocationModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final List<? extends LocationModel> objs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Deletes each element by its id inside the one transaction, so a failure leaves every
          // row in place.
          deletionAdapterOfLocationModel.handleMultiple(objs);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void removeSync(final LocationModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfLocationModel.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeSync(final List<? extends LocationModel> objs) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Blocking form of the batch delete; the same rollback rule applies.
      deletionAdapterOfLocationModel.handleMultiple(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object updateOrAbort(final LocationModel obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Unlike update, this never inserts: an id missing from the table leaves it unchanged,
          // and that is not an error.
          updateAdapterOfLocationModel.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateSyncOrAbort(final LocationModel obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle matches by the model's id and rewrites every column of that row.
      updateAdapterOfLocationModel.handle(obj);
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
        // Acquired outside the transaction and released in the outer finally, so the shared
        // statement goes back even when the delete or the commit fails.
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
  public Object getAll(final Continuation<? super List<LocationModel>> $completion) {
    final String _sql = "SELECT * FROM location";
    // There are zero bind arguments. The statement comes from Room's pool and is released in the
    // callable's finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction; the cancellation signal lets cancelling the coroutine stop a
    // running query.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<LocationModel>>() {
      @Override
      public List<LocationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up once by name and throw if a column is missing, which keeps the
          // loop below independent of column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // An empty table yields an empty list, not null.
          final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationModel _item;
            final String _tmpId;
            // Nullable text columns become null fields instead of failing.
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
            // The constructor takes only id and name, so the timestamp is set afterwards.
            _item = new LocationModel(_tmpId,_tmpName);
            final long _tmpTimestamp;
            // Timestamp is read without a null check because it maps to a primitive long.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final Continuation<? super LocationModel> $completion) {
    final String _sql = "SELECT * FROM location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<LocationModel>() {
      @Override
      public LocationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final LocationModel _result;
          // Only the first row is read; an empty table gives null.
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
            _result = new LocationModel(_tmpId,_tmpName);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String or a long.
    return Collections.emptyList();
  }
}
